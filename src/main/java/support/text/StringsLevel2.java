/*
 * Empty link in the chain; declares no fields or methods.
 */
package support.text;

class StringsLevel2 extends StringsLevel1 {

}
