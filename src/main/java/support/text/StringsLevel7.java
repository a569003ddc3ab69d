/*
 * Empty intermediate class in the chain toward StringsTrim.
 */
package support.text;

class StringsLevel7 extends StringsLevel6  {

}
