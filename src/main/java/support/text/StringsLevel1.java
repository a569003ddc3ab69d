/*
 * Empty first link above StringsBase; adds no members.
 */
package support.text;

class StringsLevel1 extends StringsBase {

}
