package com.elririx.richeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The note editor: title, date/category line, rich text body and the bottom toolbar.
 */
public class RichEditView extends LinearLayout {

    /** Called when the editor's own save button is tapped. */
    public interface OnSaveClickListener {
        void onSaveClick();
    }

    private OnSaveClickListener savaClickListener;
    private String title = "";
    private String json = "";
    private String classes = "";
    private long dateTime;
    private String hint = "";

    public RichEditView(Context context) {
        this(context, null);
    }

    public RichEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setSavaClickListener(OnSaveClickListener listener) {
        this.savaClickListener = listener;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public void setJson(String json) {
        this.json = json == null ? "" : json;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public void setData(String classes) {
        this.classes = classes == null ? "" : classes;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void initEditor() {
    }

    public void undo() {
    }

    public void redo() {
    }

    public boolean isContentValid() {
        return !title.isEmpty() || !json.isEmpty();
    }

    public String getNoteClasses() {
        return classes;
    }

    public String getTitle() {
        return title;
    }

    public String getContentJson() {
        return json;
    }
}
