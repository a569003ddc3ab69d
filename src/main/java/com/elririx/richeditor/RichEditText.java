/*
 * Holds a note body as one Editable in which each image or recording is a single
 * object-replacement character carrying a RichImageSpan, on a line of its own. While restoring is
 * unset, a TextWatcher passes each edit to RichUtils, which styles newly typed text, and then
 * records an undo snapshot. Programmatic replacements set restoring so the watcher skips them, and
 * they record history themselves. getArticles cuts the text at the media characters into text,
 * image and audio blocks, and setArticles rebuilds the text from such blocks with fresh history.
 */
package com.elririx.richeditor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import app.richeditor.model.Article;
import app.richeditor.model.AudioVm;
import app.richeditor.model.ImageVm;

import com.elririx.richeditor.listener.SpanClickListener;
import com.elririx.richeditor.model.SpanItem;
import com.elririx.richeditor.model.StyleItem;
import com.elririx.richeditor.richEdit.AudioPlayActivity;
import com.elririx.richeditor.richEdit.ImageShowActivity;
import com.elririx.richeditor.span.RichImageSpan;
import com.elririx.richeditor.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The rich text body: styled text with images and audio recordings as blocks of their own line,
 * an edit history for undo/redo, and the conversion to and from the note's list of
 * {@link Article} blocks.
 */
public class RichEditText extends AppCompatEditText implements SpanClickListener {
    /**
     * Title that marks a text block in the Article list. setArticles reads any other title as an
     * image or audio block, or skips the block.
     */
    public static final String BLOCK_TEXT = "block_normal_text";
    /**
     * U+FFFC, the object replacement character. Each media item is exactly one of these with a
     * RichImageSpan on it, and getArticles splits the text only where both are present.
     */
    private static final char MEDIA_CHAR = '\uFFFC';
    /**
     * Snapshots kept at most. Recording the 101st drops the oldest, so at most 99 undo steps are
     * available.
     */
    private static final int MAX_HISTORY = 100;

    /** Width available to images (the view's width less its padding); wider images are scaled to it. */
    public static int gRichEditTextWidthWithoutPadding;

    private RichUtils richUtils;
    private final List<Snapshot> history = new ArrayList<>();
    /**
     * Index of the snapshot that matches the text on screen. Entries after it are redo steps, and
     * the index is -1 only while the history is empty.
     */
    private int historyIndex = -1;
    /** Set while the text is replaced from history or JSON, or media are inserted. */
    private boolean restoring;
    private boolean undoRedoEnable = true;
    /**
     * Start and length of the text added by the latest change, saved in onTextChanged and read in
     * afterTextChanged. A pure deletion leaves the length at 0, so it only adds a history step.
     */
    private int insertStart;
    private int insertCount;

    public RichEditText(Context context) {
        super(context);
        init();
    }

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        richUtils = new RichUtils(this);
        if (gRichEditTextWidthWithoutPadding <= 0) {
            // Until the first layout the screen width stands in for the view's width.
            gRichEditTextWidthWithoutPadding = getResources().getDisplayMetrics().widthPixels
                    - getPaddingLeft() - getPaddingRight();
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                insertStart = start;
                insertCount = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (restoring) {
                    return;
                }
                if (insertCount > 0) {
                    richUtils.onTextInserted(s, insertStart, insertStart + insertCount);
                }
                recordHistory();
                syncTypingStyles();
            }
        });
        // The empty starting text becomes history entry 0, the floor that undo never goes below.
        recordHistory();
    }

    public RichUtils getRichUtils() {
        return richUtils;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0) {
            gRichEditTextWidthWithoutPadding = w - getPaddingLeft() - getPaddingRight();
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Also called from TextView's constructor, before this class's fields exist.
        if (richUtils != null && !restoring) {
            syncTypingStyles();
        }
    }

    private void syncTypingStyles() {
        // Typing styles follow the character before the cursor only when nothing is selected. A
        // selection leaves them as they were.
        if (getSelectionStart() == getSelectionEnd()) {
            richUtils.syncTypingStyles(getText(), getSelectionStart());
        }
    }

    // ---- undo / redo ----

    public boolean isUndoRedoEnable() {
        return undoRedoEnable;
    }

    /** Steps back to the previous text (with its styles and media); false when there is none. */
    public boolean undo() {
        if (historyIndex <= 0) {
            return false;
        }
        restore(history.get(--historyIndex));
        return true;
    }

    /** Steps forward again after an undo; false when there is nothing to redo. */
    public boolean redo() {
        if (historyIndex >= history.size() - 1) {
            return false;
        }
        restore(history.get(++historyIndex));
        return true;
    }

    /** Adds the current text as the newest history step, dropping anything that could be redone. */
    void recordHistory() {
        if (history == null) {
            return;
        }
        // Recording after an undo discards the redo branch. With 5 entries at index 2, entries 4
        // and 3 are removed before the new one becomes entry 3.
        while (history.size() > historyIndex + 1) {
            history.remove(history.size() - 1);
        }
        // A SpannableStringBuilder copy keeps the spans as they are now, so later edits to the
        // live text do not change the snapshot. restore copies again for the same reason.
        history.add(new Snapshot(new SpannableStringBuilder(getText()), getSelectionEnd()));
        if (history.size() > MAX_HISTORY) {
            history.remove(0);
        }
        historyIndex = history.size() - 1;
    }

    private void restore(Snapshot snapshot) {
        restoring = true;
        setText(new SpannableStringBuilder(snapshot.text));
        setSelection(Math.min(Math.max(snapshot.selection, 0), length()));
        restoring = false;
        syncTypingStyles();
    }

    private static class Snapshot {
        final CharSequence text;
        final int selection;

        Snapshot(CharSequence text, int selection) {
            this.text = text;
            this.selection = selection;
        }
    }

    // ---- inserting ----

    /** Inserts plain text at the cursor, replacing the selection. */
    public void insertText(String text) {
        // A missing cursor (-1) becomes 0, and min/max put a backwards selection in order. The
        // replace then passes through the text watcher like typing, so it takes the typing styles
        // and a history step.
        int start = Math.max(getSelectionStart(), 0);
        int end = Math.max(getSelectionEnd(), 0);
        getText().replace(Math.min(start, end), Math.max(start, end), text);
    }

    /** Inserts an image file as a block of its own line at the cursor. */
    public void insertImage(String path) {
        insertMedia(new SpanItem(SpanItem.TYPE_IMAGE, path, 0, newId()));
    }

    /** Inserts an audio recording (duration in milliseconds) as a block of its own line at the cursor. */
    public void insertAudio(String path, long duration) {
        insertMedia(new SpanItem(SpanItem.TYPE_AUDIO, path, duration, newId()));
    }

    private void insertMedia(SpanItem item) {
        Editable text = getText();
        int start = Math.max(Math.min(getSelectionStart(), getSelectionEnd()), 0);
        int end = Math.max(Math.max(getSelectionStart(), getSelectionEnd()), 0);
        SpannableStringBuilder block = new SpannableStringBuilder();
        // A line break is added first unless the cursor already starts a line, and one always
        // follows. Inserting at offset 2 of "ab" gives a three-character block and leaves the
        // cursor at 5.
        if (start > 0 && text.charAt(start - 1) != '\n') {
            block.append('\n');
        }
        appendMedia(block, item);
        block.append('\n');
        // The watcher is bypassed so the block gets no typing styles. The single history step is
        // recorded below, once the cursor is placed.
        restoring = true;
        text.replace(start, end, block);
        setSelection(start + block.length());
        restoring = false;
        recordHistory();
        syncTypingStyles();
    }

    private void appendMedia(SpannableStringBuilder builder, SpanItem item) {
        Bitmap bitmap = item.isAudio() ? audioBitmap(item.getDuration()) : imageBitmap(item.getPath());
        RichImageSpan span = new RichImageSpan(getContext(), bitmap, item);
        span.setClickListener(this);
        int start = builder.length();
        builder.append(MEDIA_CHAR);
        // EXCLUSIVE_EXCLUSIVE keeps text typed right before or after the character from joining
        // the span.
        builder.setSpan(span, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** The image scaled down near the editor's width; a grey placeholder when it can't be read. */
    private Bitmap imageBitmap(String path) {
        int width = Math.max(gRichEditTextWidthWithoutPadding, 1);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Doubles the sample size while the halved width would still be at least the target, so
        // the decoded width stays at or above it. A 4000 px image for a 1000 px editor gives 2,
        // then 4 (1000 px), and stops before 8 (500 px).
        while (options.outWidth / (options.inSampleSize * 2) >= width) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, Math.max(width / 2, 1), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.LTGRAY);
        }
        return bitmap;
    }

    /** A play chip showing the recording's length. */
    private Bitmap audioBitmap(long duration) {
        float density = getResources().getDisplayMetrics().density;
        int w = (int) (160 * density);
        int h = (int) (40 * density);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFE8EEF9);
        canvas.drawRoundRect(new RectF(0, 0, w, h), h / 2f, h / 2f, paint);
        paint.setColor(0xFF1C65FF);
        paint.setTextSize(16 * density);
        // The duration arrives in milliseconds and is formatted as whole seconds. The text starts
        // half the chip's height in from the left edge.
        canvas.drawText("\u25B6  " + DateTimeUtils.formatDuration((int) (duration / 1000)), h / 2f, h * 0.65f, paint);
        return bitmap;
    }

    private static String newId() {
        return UUID.randomUUID().toString();
    }

    // ---- taps on media ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Converts the touch into the layout's coordinates by removing the padding and adding
            // the scroll offset. The spans are then asked about the point in that space.
            int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
            int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
            for (RichImageSpan span : getText().getSpans(0, length(), RichImageSpan.class)) {
                if (span.containsPoint(x, y)) {
                    // The first span hit takes the tap, and the event is consumed before the
                    // EditText's own handling.
                    span.onClick(this);
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /** An image opens full screen; an audio block opens its player. */
    @Override
    public void onSpanClicked(RichImageSpan imageSpan) {
        SpanItem item = imageSpan.getImageData();
        if (item.isAudio()) {
            Intent intent = new Intent(getContext(), AudioPlayActivity.class);
            intent.putExtra("audio_path", item.getPath());
            getContext().startActivity(intent);
        } else {
            ImageShowActivity.startActivity(getContext(), item.getPath());
        }
    }

    // ---- content as Article blocks ----

    /**
     * The content as blocks: text runs ("block_normal_text" with their styles as items), images
     * and audio recordings. The line break that sets a media block apart from its neighbours is
     * not part of the neighbouring text.
     */
    public List<Article> getArticles() {
        Editable text = getText();
        List<Article> articles = new ArrayList<>();
        int segmentStart = 0;
        RichImageSpan previous = null;
        // The loop runs one step past the end. When i equals the length, it acts as a final
        // boundary that flushes the trailing text.
        for (int i = 0; i <= text.length(); i++) {
            RichImageSpan media = null;
            if (i < text.length() && text.charAt(i) == MEDIA_CHAR) {
                RichImageSpan[] spans = text.getSpans(i, i + 1, RichImageSpan.class);
                media = spans.length > 0 ? spans[0] : null;
                if (media == null) {
                    continue;
                }
            } else if (i < text.length()) {
                continue;
            }
            // The segment since the last boundary is emitted with flags telling whether a media
            // block lies on either side, so the separating line breaks can be dropped.
            addTextBlock(articles, text, segmentStart, i, previous != null, media != null);
            if (media != null) {
                articles.add(mediaBlock(media.getImageData()));
            }
            previous = media;
            // For example, "ab\n", then a media character, then "\ncd" yields a text block "ab",
            // the image block, and then a text block "cd".
            segmentStart = i + 1;
        }
        return articles;
    }

    private void addTextBlock(List<Article> articles, Spanned text, int start, int end,
                              boolean afterMedia, boolean beforeMedia) {
        int required = (afterMedia ? 1 : 0) + (beforeMedia ? 1 : 0);
        int from = start;
        int to = end;
        int consumed = 0;
        if (afterMedia && from < to && text.charAt(from) == '\n') {
            from++;
            consumed++;
        }
        if (beforeMedia && from < to && text.charAt(to - 1) == '\n') {
            to--;
            consumed++;
        }
        // An empty result is kept only when every neighbour's break was removed, which marks a
        // real empty line. Between two adjacent media, one "\n" serves both, consumed stays 1
        // below required 2, and no block is made.
        if (from == to && (required == 0 || consumed < required)) {
            return;
        }
        Article article = new Article();
        article.setTitle(BLOCK_TEXT);
        article.setText(text.subSequence(from, to).toString());
        List<StyleItem> items = new ArrayList<>();
        // getSpans returns the spans overlapping the block. Each is clipped to the block, and its
        // offsets are made relative to the block start.
        for (CharacterStyle span : text.getSpans(from, to, CharacterStyle.class)) {
            String style = RichUtils.styleOf(span);
            int s = Math.max(text.getSpanStart(span), from);
            int e = Math.min(text.getSpanEnd(span), to);
            // Spans of other kinds, spans clipped to nothing and the input method's composing
            // spans are left out.
            if (style != null && s < e && (text.getSpanFlags(span) & Spanned.SPAN_COMPOSING) == 0) {
                Integer color = span instanceof ForegroundColorSpan ? ((ForegroundColorSpan) span).getForegroundColor() : null;
                items.add(new StyleItem(style, s - from, e - from, color));
            }
        }
        if (!items.isEmpty()) {
            article.setItems(items);
        }
        articles.add(article);
    }

    private static Article mediaBlock(SpanItem item) {
        Article article = new Article();
        if (item.isAudio()) {
            article.setTitle(SpanItem.TYPE_AUDIO);
            article.setAudio(new AudioVm(item.getPath(), item.getDuration(), item.getId()));
        } else {
            article.setTitle(SpanItem.TYPE_IMAGE);
            article.setImage(new ImageVm(item.getPath(), item.getId()));
        }
        return article;
    }

    /** Replaces the content with the blocks (one line break between blocks) and starts a new history. */
    public void setArticles(List<Article> articles) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        boolean first = true;
        for (Article article : articles) {
            // Null articles, and those with an unknown title or without their image or audio data,
            // are skipped before first is cleared, so they add no line break.
            if (article == null) {
                continue;
            }
            if (BLOCK_TEXT.equals(article.getTitle())) {
                // Each kept block after the first is preceded by one break, the same break that
                // addTextBlock strips again next to media.
                appendSeparator(builder, first);
                int start = builder.length();
                builder.append(article.getText() == null ? "" : article.getText());
                if (article.getItems() != null) {
                    for (StyleItem item : article.getItems()) {
                        appendStyle(builder, item, start);
                    }
                }
            } else if (SpanItem.TYPE_IMAGE.equals(article.getTitle()) && article.getImage() != null) {
                appendSeparator(builder, first);
                ImageVm image = article.getImage();
                appendMedia(builder, new SpanItem(SpanItem.TYPE_IMAGE, image.getPath(), 0, image.getId()));
            } else if (SpanItem.TYPE_AUDIO.equals(article.getTitle()) && article.getAudio() != null) {
                appendSeparator(builder, first);
                AudioVm audio = article.getAudio();
                appendMedia(builder, new SpanItem(SpanItem.TYPE_AUDIO, audio.getPath(), audio.getDuration(), audio.getId()));
            } else {
                continue;
            }
            first = false;
        }
        restoring = true;
        setText(builder);
        setSelection(length());
        restoring = false;
        // Clearing and then recording leaves the loaded content as entry 0, so undo cannot return
        // to what was shown before.
        history.clear();
        historyIndex = -1;
        recordHistory();
        syncTypingStyles();
    }

    private static void appendSeparator(SpannableStringBuilder builder, boolean first) {
        if (!first) {
            builder.append('\n');
        }
    }

    private static void appendStyle(Spannable text, StyleItem item, int offset) {
        if (item == null || item.getStyle() == null) {
            return;
        }
        int start = offset + item.getStart();
        // Offsets in the item are relative to its block. The end is clamped to the text built so
        // far, which ends where this block ends. A negative start, an empty range or an unknown
        // style name sets no span.
        int end = Math.min(offset + item.getEnd(), text.length());
        CharacterStyle span = RichUtils.newSpan(item.getStyle(), item.getColor());
        if (span != null && item.getStart() >= 0 && start < end) {
            text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** Whether the body holds any text other than blanks, or any image or recording. */
    public boolean hasContent() {
        // String.trim removes only characters up to U+0020. A body holding only media characters
        // therefore counts as content, while one of only spaces and line breaks does not.
        return !TextUtils.isEmpty(getText().toString().trim());
    }
}
