/*
 * Declares the image screen's binding. The view iv is fixed once at construction, and each
 * subclass decides which views receive the listener passed to setOnClickListener.
 */
package com.elririx.richeditor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityImageShowBinding extends ViewDataBinding {
    public final ImageView iv;

    protected ActivityImageShowBinding(DataBindingComponent bindingComponent, View root, ImageView iv) {
        super(bindingComponent, root);
        this.iv = iv;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
