package com.elririx.richeditor;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.richeditor.model.Article;

import com.elririx.richeditor.databinding.LayoutRichEditViewBinding;
import com.elririx.richeditor.richEdit.presenter.RichEditPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The note editor: title, the note's date and category, the rich text body and the bottom
 * toolbar (driven by {@link RichEditPresenter}, which hands inserts back to this view). The body
 * is saved and restored as the JSON list of {@link Article} blocks.
 */
public class RichEditView extends LinearLayout implements RichEditPresenter.InsertListener {

    /** Called when the editor's own save button is tapped. */
    public interface OnSaveClickListener {
        void onSaveClick();
    }

    private final LayoutRichEditViewBinding binding;
    private RichEditPresenter presenter;
    private OnSaveClickListener savaClickListener;
    private long dateTime;
    private String classes = "";

    public RichEditView(Context context) {
        this(context, null);
    }

    public RichEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_rich_edit_view, this, true);
        binding.setOnClickListener(v -> {
            if (savaClickListener != null) {
                savaClickListener.onSaveClick();
            }
        });
    }

    /**
     * Sets up the toolbar. It registers for activity results, so it must run while the activity
     * is being created.
     */
    public void initEditor() {
        presenter = new RichEditPresenter(getContext(), binding, this);
        presenter.init();
    }

    public void setSavaClickListener(OnSaveClickListener listener) {
        this.savaClickListener = listener;
    }

    public void setTitle(String title) {
        binding.etTitle.setText(title);
    }

    public String getTitle() {
        return binding.etTitle.getText().toString().trim();
    }

    /** Hint of the body. */
    public void setHint(String hint) {
        binding.richEditText.setHint(hint);
    }

    /** The note's time (milliseconds), shown on the date line. */
    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
        updateDateLine();
    }

    /** The note's category, shown on the date line and returned by getNoteClasses. */
    public void setData(String classes) {
        this.classes = classes == null ? "" : classes;
        updateDateLine();
    }

    public String getNoteClasses() {
        return classes;
    }

    private void updateDateLine() {
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(dateTime));
        binding.tvDate.setText(TextUtils.isEmpty(classes) ? date : date + "  " + classes);
    }

    /** Fills the body from the JSON list of blocks (empty or null gives an empty body). */
    public void setJson(String json) {
        List<Article> articles = TextUtils.isEmpty(json) ? null
                : new Gson().fromJson(json, new TypeToken<List<Article>>() {
                }.getType());
        binding.richEditText.setArticles(articles == null ? Collections.emptyList() : articles);
    }

    /** The body as the JSON list of blocks. */
    public String getContentJson() {
        return new Gson().toJson(binding.richEditText.getArticles());
    }

    /** False when both the title and the body are empty. */
    public boolean isContentValid() {
        return !TextUtils.isEmpty(getTitle()) || binding.richEditText.hasContent();
    }

    public void undo() {
        binding.richEditText.undo();
    }

    public void redo() {
        binding.richEditText.redo();
    }

    @Override
    public void insertImage(String path) {
        binding.richEditText.insertImage(path);
    }

    @Override
    public void insertAudio(String path, long duration) {
        binding.richEditText.insertAudio(path, duration);
    }

    @Override
    public void insertTime(String time) {
        binding.richEditText.insertText(time);
    }

    @Override
    public void insertDate(String date) {
        binding.richEditText.insertText(date);
    }
}
