/*
 * Public entry point for text helpers; trim delegates to StringsTrim.
 */
package support.text;

public final class Strings extends StringsLevel10 {
    public static CharSequence trim(CharSequence sequence) {
        return StringsTrim.trim(sequence);
    }
}
