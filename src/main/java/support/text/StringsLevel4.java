/*
 * Empty step in the inheritance chain, adding nothing inherited.
 */
package support.text;

class StringsLevel4 extends StringsLevel3 {

}
