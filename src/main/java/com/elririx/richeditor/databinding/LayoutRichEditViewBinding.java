/*
 * Gives the editor screen's owner typed access to its views. Every field is final and set once by
 * the subclass constructor. The toolbar comes as its own binding, so its buttons are wired apart
 * from this binding's.
 */
package com.elririx.richeditor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elririx.richeditor.RichEditText;
import com.elririx.richeditor.recorder.view.MP3RecordView;

/** Binding of layout_rich_edit_view: title, date line, body, recorder and the bottom tools. */
public abstract class LayoutRichEditViewBinding extends ViewDataBinding {
    public final EditText etTitle;
    public final TextView tvSave;
    public final TextView tvDate;
    public final RichEditText richEditText;
    /**
     * The recorder view; taps on whichever view is passed to its setRootView start and stop
     * recording.
     */
    public final MP3RecordView viewRecord;
    /**
     * Wiring this binding's listener does not wire the toolbar;
     * layoutBottomTools.setOnClickListener has to be called as well.
     */
    public final LayoutRichEditBottomToolsBinding layoutBottomTools;

    protected LayoutRichEditViewBinding(DataBindingComponent bindingComponent, View root, EditText etTitle,
                                        TextView tvSave, TextView tvDate, RichEditText richEditText,
                                        MP3RecordView viewRecord, LayoutRichEditBottomToolsBinding layoutBottomTools) {
        super(bindingComponent, root);
        this.etTitle = etTitle;
        this.tvSave = tvSave;
        this.tvDate = tvDate;
        this.richEditText = richEditText;
        this.viewRecord = viewRecord;
        this.layoutBottomTools = layoutBottomTools;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
