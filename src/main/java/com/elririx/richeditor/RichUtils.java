package com.elririx.richeditor;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import com.elririx.richeditor.model.SpanViewConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The text styles of a {@link RichEditText}: bold, italic, strike-through, underline and colour,
 * applied to the selection, or, with nothing selected, to what is typed next.
 */
public class RichUtils {
    public static final String BOLD = "bold";
    public static final String ITALIC = "italic";
    public static final String STRIKE_THROUGH = "strike_through";
    public static final String UNDERLINE = "underline";
    public static final String COLOR = "color";
    public static final List<String> STYLES = Arrays.asList(BOLD, ITALIC, STRIKE_THROUGH, UNDERLINE);

    private final RichEditText editText;
    /** Styles for the text typed next at a collapsed cursor. */
    private final Set<String> typingStyles = new HashSet<>();
    /** Colour for the text typed next; null is the editor's own text colour. */
    private Integer typingColor;

    RichUtils(RichEditText editText) {
        this.editText = editText;
    }

    /**
     * The state of the four styles: for a selection, whether all of it has the style; for a
     * collapsed cursor, whether what is typed next gets it.
     */
    public Map<String, SpanViewConfig> getStyleStates() {
        Map<String, SpanViewConfig> map = new HashMap<>();
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        for (String style : STYLES) {
            boolean pressed = start < end ? covers(editText.getText(), style, null, start, end)
                    : typingStyles.contains(style);
            map.put(style, new SpanViewConfig(pressed));
        }
        return map;
    }

    /** Toggles one style on the selection, or for what is typed next. */
    public void toggleStyle(String style) {
        if (!STYLES.contains(style)) {
            return;
        }
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        if (start < end) {
            Editable text = editText.getText();
            if (covers(text, style, null, start, end)) {
                removeStyle(text, style, start, end);
            } else {
                applyStyle(text, style, null, start, end);
            }
            editText.recordHistory();
        } else if (!typingStyles.remove(style)) {
            typingStyles.add(style);
        }
    }

    /** Colours the selection, or what is typed next. */
    public void setTextColor(int color) {
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        if (start < end) {
            Editable text = editText.getText();
            removeStyle(text, COLOR, start, end);
            applyStyle(text, COLOR, color, start, end);
            editText.recordHistory();
        } else {
            typingColor = color;
        }
    }

    /** Gives text just typed at [start, end) exactly the typing styles and colour. */
    void onTextInserted(Editable text, int start, int end) {
        for (String style : STYLES) {
            if (typingStyles.contains(style)) {
                applyStyle(text, style, null, start, end);
            } else {
                removeStyle(text, style, start, end);
            }
        }
        removeStyle(text, COLOR, start, end);
        if (typingColor != null) {
            applyStyle(text, COLOR, typingColor, start, end);
        }
    }

    /** Takes the typing styles from the character before a collapsed cursor. */
    void syncTypingStyles(Spanned text, int cursor) {
        typingStyles.clear();
        typingColor = null;
        if (cursor <= 0 || cursor > text.length()) {
            return;
        }
        for (CharacterStyle span : text.getSpans(cursor - 1, cursor, CharacterStyle.class)) {
            String style = styleOf(span);
            if (style != null && text.getSpanStart(span) < cursor && text.getSpanEnd(span) >= cursor) {
                if (COLOR.equals(style)) {
                    typingColor = ((ForegroundColorSpan) span).getForegroundColor();
                } else {
                    typingStyles.add(style);
                }
            }
        }
    }

    /** The style name of one of this editor's spans, or null for any other span. */
    public static String styleOf(Object span) {
        if (span instanceof StyleSpan) {
            int style = ((StyleSpan) span).getStyle();
            return style == Typeface.BOLD ? BOLD : style == Typeface.ITALIC ? ITALIC : null;
        } else if (span instanceof StrikethroughSpan) {
            return STRIKE_THROUGH;
        } else if (span instanceof UnderlineSpan) {
            return UNDERLINE;
        } else if (span instanceof ForegroundColorSpan) {
            return COLOR;
        }
        return null;
    }

    /** A new span for a style (color is read only for "color"). */
    public static CharacterStyle newSpan(String style, Integer color) {
        switch (style) {
            case BOLD:
                return new StyleSpan(Typeface.BOLD);
            case ITALIC:
                return new StyleSpan(Typeface.ITALIC);
            case STRIKE_THROUGH:
                return new StrikethroughSpan();
            case UNDERLINE:
                return new UnderlineSpan();
            case COLOR:
                return new ForegroundColorSpan(color == null ? 0xFF000000 : color);
            default:
                return null;
        }
    }

    /** Spans of the style (and colour, when given) overlapping [start, end); IME composing spans left out. */
    private static List<CharacterStyle> spansOf(Spanned text, String style, Integer color, int start, int end) {
        List<CharacterStyle> result = new ArrayList<>();
        for (CharacterStyle span : text.getSpans(start, end, CharacterStyle.class)) {
            if (style.equals(styleOf(span)) && (text.getSpanFlags(span) & Spanned.SPAN_COMPOSING) == 0
                    && (color == null || ((ForegroundColorSpan) span).getForegroundColor() == color)) {
                result.add(span);
            }
        }
        return result;
    }

    /** Whether every character of [start, end) has the style. */
    static boolean covers(Spanned text, String style, Integer color, int start, int end) {
        boolean[] covered = new boolean[end - start];
        for (CharacterStyle span : spansOf(text, style, color, start, end)) {
            for (int i = Math.max(start, text.getSpanStart(span)); i < Math.min(end, text.getSpanEnd(span)); i++) {
                covered[i - start] = true;
            }
        }
        for (boolean c : covered) {
            if (!c) {
                return false;
            }
        }
        return true;
    }

    /** Puts the style on [start, end) as one span, merged with the same style touching it. */
    static void applyStyle(Spannable text, String style, Integer color, int start, int end) {
        if (start >= end) {
            return;
        }
        int from = start;
        int to = end;
        for (CharacterStyle span : spansOf(text, style, color, Math.max(0, start - 1), Math.min(text.length(), end + 1))) {
            from = Math.min(from, text.getSpanStart(span));
            to = Math.max(to, text.getSpanEnd(span));
            text.removeSpan(span);
        }
        text.setSpan(newSpan(style, color), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** Takes the style off [start, end), keeping the parts of its spans outside that range. */
    static void removeStyle(Spannable text, String style, int start, int end) {
        if (start >= end) {
            return;
        }
        for (CharacterStyle span : spansOf(text, style, null, start, end)) {
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            if (spanEnd <= start || spanStart >= end) {
                continue;
            }
            Integer color = span instanceof ForegroundColorSpan ? ((ForegroundColorSpan) span).getForegroundColor() : null;
            text.removeSpan(span);
            if (spanStart < start) {
                text.setSpan(newSpan(style, color), spanStart, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (spanEnd > end) {
                text.setSpan(newSpan(style, color), end, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
