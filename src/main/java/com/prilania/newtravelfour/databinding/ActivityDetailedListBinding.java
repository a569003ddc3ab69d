/*
 * Holds the packing-list screen's views: the title bar binding, a RecyclerView, an empty-data
 * text, and two further texts, tv02 and tv04. Every field is final and assigned once through the
 * constructor.
 */
package com.prilania.newtravelfour.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout activity_detailed_list. */
public abstract class ActivityDetailedListBinding extends ViewDataBinding {
    public final LayoutTitleBarBinding include;
    public final RecyclerView rv;
    public final TextView tvDataEmpty;
    public final TextView tv02;
    public final TextView tv04;

    protected ActivityDetailedListBinding(DataBindingComponent bindingComponent, View root,
            LayoutTitleBarBinding include,
            RecyclerView rv,
            TextView tvDataEmpty,
            TextView tv02,
            TextView tv04) {
        super(bindingComponent, root);
        this.include = include;
        this.rv = rv;
        this.tvDataEmpty = tvDataEmpty;
        this.tv02 = tv02;
        this.tv04 = tv04;
    }

    /**
     * The add button has no field here; the Impl finds it by id when wiring clicks.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
