/*
 * Fills the packing-list binding from the inflated root and gives it a title; clicks go to the
 * title bar and to an add button found by id.
 */
package com.prilania.newtravelfour.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.swmcqyf.mxnt.R;

public class ActivityDetailedListBindingImpl extends ActivityDetailedListBinding {
    public ActivityDetailedListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                new LayoutTitleBarBindingImpl(bindingComponent, root.findViewById(R.id.include)),
                root.findViewById(R.id.rv),
                root.findViewById(R.id.tv_data_empty),
                root.findViewById(R.id.tv02),
                root.findViewById(R.id.tv04));
        // This call must come after super, because super assigns include; the title comes from the
        // packing_list string.
        include.setTitleStr(root.getContext().getString(R.string.packing_list));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        include.setOnClickListener(onClickListener);
        // iv_add is looked up again on each call, because no field keeps it.
        setClickListener(onClickListener,
                getRoot().findViewById(R.id.iv_add));
    }
}
