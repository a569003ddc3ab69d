/*
 * Holds the first main page's views: three RecyclerViews (rv01, rv02 and rv) and the frame
 * container container5. All are final and set once through the constructor.
 */
package com.prilania.newtravelfour.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout fra_main_one. */
public abstract class FraMainOneBinding extends ViewDataBinding {
    public final RecyclerView rv01;
    public final RecyclerView rv02;
    public final RecyclerView rv;
    public final FrameLayout container5;

    protected FraMainOneBinding(DataBindingComponent bindingComponent, View root,
            RecyclerView rv01,
            RecyclerView rv02,
            RecyclerView rv,
            FrameLayout container5) {
        super(bindingComponent, root);
        this.rv01 = rv01;
        this.rv02 = rv02;
        this.rv = rv;
        this.container5 = container5;
    }

    /**
     * The Impl routes clicks to three texts, tv_more_01, tv_more_02 and tv_packing_list, none of
     * which is held as a field.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
