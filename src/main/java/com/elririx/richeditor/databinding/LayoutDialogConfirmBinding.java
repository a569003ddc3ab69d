/*
 * Declares the confirm dialog's binding. It keeps the content text view found at construction and
 * leaves it to subclasses which buttons get the listener from setOnClickListener.
 */
package com.elririx.richeditor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDialogConfirmBinding extends ViewDataBinding {
    public final TextView content;

    protected LayoutDialogConfirmBinding(DataBindingComponent bindingComponent, View root, TextView content) {
        super(bindingComponent, root);
        this.content = content;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
