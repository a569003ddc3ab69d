/*
 * Empty link whose subclass StringsTrim supplies the trim method.
 */
package support.text;

class StringsLevel8 extends StringsLevel7 {

}
