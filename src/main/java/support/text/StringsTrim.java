/*
 * Scans inward from both ends in a single loop and returns sequence.subSequence over the non-blank
 * middle. The blank test is CharHelper's, so Unicode space separators are stripped as well as
 * ordinary whitespace.
 */
package support.text;

import support.runtime.internal.Checks;

class StringsTrim extends StringsLevel8 {

    /**
     * 去掉两端的空白字符
     * */
    public static CharSequence trim(CharSequence sequence) {
        Checks.checkParameterNotNull(sequence, "<this>");
        int end = sequence.length() - 1;
        int start = 0;
        boolean startFound = false;

        // The loop runs in two phases. First it advances start to the first non-blank char, then
        // it moves end back to the last non-blank one. Example: " ab " (length 4): start goes from
        // 0 to 1, then end drops from 3 to 2 and stops at 'b', giving subSequence(1, 3) = "ab".
        while (start <= end) {
            boolean isSpace = CharHelper.isWhitespaceOrSpace(sequence.charAt(!startFound ? start : end));
            if (!startFound) {
                if (!isSpace) {
                    startFound = true;
                } else {
                    ++start;
                }
            } else if (!isSpace) {
                break;
            } else {
                --end;
            }
        }

        // If every char is blank, start passes end and this yields subSequence(start, start),
        // which is empty. An empty input skips the loop and gives subSequence(0, 0).
        return sequence.subSequence(start, end + 1);
    }

}
