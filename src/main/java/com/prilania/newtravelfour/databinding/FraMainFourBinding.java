/*
 * Holds the fourth main page's views: a RecyclerView and an empty-data text, both final and set
 * once through the constructor.
 */
package com.prilania.newtravelfour.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout fra_main_four. */
public abstract class FraMainFourBinding extends ViewDataBinding {
    public final RecyclerView rv;
    public final TextView tvDataEmpty;

    protected FraMainFourBinding(DataBindingComponent bindingComponent, View root,
            RecyclerView rv,
            TextView tvDataEmpty) {
        super(bindingComponent, root);
        this.rv = rv;
        this.tvDataEmpty = tvDataEmpty;
    }

    /**
     * The Impl wires two add views, iv_add and tv_add, which are not held as fields.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
