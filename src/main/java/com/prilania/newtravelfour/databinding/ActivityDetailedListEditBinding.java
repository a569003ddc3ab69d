/*
 * Holds the packing-list editor's views: the title bar binding, title and budget inputs, two
 * RecyclerViews for classes and items, and start and end time texts. All are final and set once
 * through a subclass constructor.
 */
package com.prilania.newtravelfour.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout activity_detailed_list_edit. */
public abstract class ActivityDetailedListEditBinding extends ViewDataBinding {
    public final LayoutTitleBarBinding include;
    public final EditText etTitle;
    public final EditText etBudget;
    public final RecyclerView rvClasses;
    public final RecyclerView rvItem;
    /**
     * Both time fields are plain TextViews, not inputs; the Impl passes them, together with
     * tv_add, to setClickListener.
     */
    public final TextView tvStartTime;
    public final TextView tvEndTime;

    protected ActivityDetailedListEditBinding(DataBindingComponent bindingComponent, View root,
            LayoutTitleBarBinding include,
            EditText etTitle,
            EditText etBudget,
            RecyclerView rvClasses,
            RecyclerView rvItem,
            TextView tvStartTime,
            TextView tvEndTime) {
        super(bindingComponent, root);
        this.include = include;
        this.etTitle = etTitle;
        this.etBudget = etBudget;
        this.rvClasses = rvClasses;
        this.rvItem = rvItem;
        this.tvStartTime = tvStartTime;
        this.tvEndTime = tvEndTime;
    }

    /**
     * The subclass chooses which views get the listener.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
