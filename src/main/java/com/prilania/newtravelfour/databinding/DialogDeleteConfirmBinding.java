/*
 * Holds the delete-confirmation dialog's four texts: title, content, cancel and confirm. All are
 * final and set once through the constructor.
 */
package com.prilania.newtravelfour.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dialog_delete_confirm. */
public abstract class DialogDeleteConfirmBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvContent;
    /**
     * The cancel and confirm texts are also the views the Impl registers for clicks. One listener
     * serves both, so it tells them apart by the clicked view.
     */
    public final TextView tvCancel;
    public final TextView tvConfirm;

    protected DialogDeleteConfirmBinding(DataBindingComponent bindingComponent, View root,
            TextView tvTitle,
            TextView tvContent,
            TextView tvCancel,
            TextView tvConfirm) {
        super(bindingComponent, root);
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
