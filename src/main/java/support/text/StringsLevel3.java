/*
 * Empty intermediate class; it only extends StringsLevel2.
 */
package support.text;

class StringsLevel3 extends StringsLevel2 {

}
