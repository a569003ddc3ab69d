/*
 * Empty root of the class chain that ends in Strings.
 */
package support.text;

class StringsBase {

}
