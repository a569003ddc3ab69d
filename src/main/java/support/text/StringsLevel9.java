/*
 * Empty layer that inherits trim from StringsTrim and passes it toward Strings.
 */
package support.text;

class StringsLevel9 extends StringsTrim {

}
