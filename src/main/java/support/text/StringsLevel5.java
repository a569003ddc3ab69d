/*
 * Empty class that passes StringsLevel4's members up unchanged.
 */
package support.text;

class StringsLevel5 extends StringsLevel4 {

}
