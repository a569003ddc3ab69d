/*
 * Fills the fourth page's binding from the inflated root and registers one listener for its two
 * add views, iv_add and tv_add. Neither has a field, so both are found by id on each call.
 */
package com.prilania.newtravelfour.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.swmcqyf.mxnt.R;

public class FraMainFourBindingImpl extends FraMainFourBinding {
    public FraMainFourBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.rv),
                root.findViewById(R.id.tv_data_empty));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        setClickListener(onClickListener,
                getRoot().findViewById(R.id.iv_add),
                getRoot().findViewById(R.id.tv_add));
    }
}
