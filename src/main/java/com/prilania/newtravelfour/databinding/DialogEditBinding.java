/*
 * Holds the edit dialog's views: a title, an EditText for input, and cancel and confirm texts. All
 * are final and set once through the constructor.
 */
package com.prilania.newtravelfour.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dialog_edit. */
public abstract class DialogEditBinding extends ViewDataBinding {
    public final TextView tvTitle;
    /**
     * The binding keeps no copy of the entered text; read it from this view when needed.
     */
    public final EditText etContent;
    public final TextView tvCancel;
    public final TextView tvConfirm;

    protected DialogEditBinding(DataBindingComponent bindingComponent, View root,
            TextView tvTitle,
            EditText etContent,
            TextView tvCancel,
            TextView tvConfirm) {
        super(bindingComponent, root);
        this.tvTitle = tvTitle;
        this.etContent = etContent;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
