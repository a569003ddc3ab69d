/*
 * Holds the third main page's views: a RecyclerView and a frame container, both final and set once
 * through the constructor. A subclass decides whether any view takes a click listener.
 */
package com.prilania.newtravelfour.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout fra_main_three. */
public abstract class FraMainThreeBinding extends ViewDataBinding {
    public final RecyclerView rv;
    public final FrameLayout container;

    protected FraMainThreeBinding(DataBindingComponent bindingComponent, View root,
            RecyclerView rv,
            FrameLayout container) {
        super(bindingComponent, root);
        this.rv = rv;
        this.container = container;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
