/*
 * Empty link between StringsLevel5 and StringsLevel7; no members.
 */
package support.text;

class StringsLevel6 extends StringsLevel5 {

}
