/*
 * Holds the note editor's views: the included title bar as a nested binding and a RichEditView.
 * Both are final and set once through the constructor.
 */
package com.prilania.newtravelfour.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elririx.richeditor.RichEditView;

/** Binding of layout activity_note_edit. */
public abstract class ActivityNoteEditBinding extends ViewDataBinding {
    public final LayoutTitleBarBinding include;
    public final RichEditView richEditView;

    protected ActivityNoteEditBinding(DataBindingComponent bindingComponent, View root,
            LayoutTitleBarBinding include,
            RichEditView richEditView) {
        super(bindingComponent, root);
        this.include = include;
        this.richEditView = richEditView;
    }

    /**
     * Subclasses pick the views that receive clicks.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
