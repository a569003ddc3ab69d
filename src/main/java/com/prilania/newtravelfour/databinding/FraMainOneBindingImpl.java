/*
 * Fills the first page's binding by looking up its three lists and its container in the inflated
 * root, and registers one listener on three texts found by id.
 */
package com.prilania.newtravelfour.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.swmcqyf.mxnt.R;

public class FraMainOneBindingImpl extends FraMainOneBinding {
    public FraMainOneBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.rv01),
                root.findViewById(R.id.rv02),
                root.findViewById(R.id.rv),
                root.findViewById(R.id.container5));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // These views are found again each time this method is called.
        setClickListener(onClickListener,
                getRoot().findViewById(R.id.tv_more_01),
                getRoot().findViewById(R.id.tv_more_02),
                getRoot().findViewById(R.id.tv_packing_list));
    }
}
