/*
 * Empty layer between StringsLevel9 and the public Strings class.
 */
package support.text;

class StringsLevel10 extends StringsLevel9 {

}
