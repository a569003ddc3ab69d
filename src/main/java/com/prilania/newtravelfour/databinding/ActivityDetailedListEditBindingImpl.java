/*
 * Builds the packing-list editor binding by looking up its inputs, lists and time texts in the
 * inflated root. It then sets the editor title and routes the click listener to the title bar and
 * three other views.
 */
package com.prilania.newtravelfour.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.swmcqyf.mxnt.R;

public class ActivityDetailedListEditBindingImpl extends ActivityDetailedListEditBinding {
    public ActivityDetailedListEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                new LayoutTitleBarBindingImpl(bindingComponent, root.findViewById(R.id.include)),
                root.findViewById(R.id.et_title),
                root.findViewById(R.id.et_budget),
                root.findViewById(R.id.rv_classes),
                root.findViewById(R.id.rv_item),
                root.findViewById(R.id.tv_start_time),
                root.findViewById(R.id.tv_end_time));
        // Runs after super, because include is only assigned there.
        include.setTitleStr(root.getContext().getString(R.string.detailed_list_edit_title));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        include.setOnClickListener(onClickListener);
        // tv_start_time and tv_end_time are the same views held in tvStartTime and tvEndTime,
        // looked up again by id.
        setClickListener(onClickListener,
                getRoot().findViewById(R.id.tv_add),
                getRoot().findViewById(R.id.tv_start_time),
                getRoot().findViewById(R.id.tv_end_time));
    }
}
