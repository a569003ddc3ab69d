/*
 * Counts a char as blank when either Java whitespace or Unicode space-separator tests accept it.
 */
package support.text;

class CharHelper {
    public static final boolean isWhitespaceOrSpace(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }
}
