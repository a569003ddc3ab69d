/*
 * Fills the my page's binding with its cache text and switch, and registers one listener for five
 * row layouts found by id.
 */
package com.prilania.newtravelfour.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.swmcqyf.mxnt.R;

public class FraMainMyBindingImpl extends FraMainMyBinding {
    public FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.tv_cache),
                root.findViewById(R.id.st_gxh));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Each call looks up the five rows again; the shared listener must tell them apart by the
        // clicked view.
        setClickListener(onClickListener,
                getRoot().findViewById(R.id.ll_mine_about_us),
                getRoot().findViewById(R.id.ll_mine_message),
                getRoot().findViewById(R.id.ll_mine_clear),
                getRoot().findViewById(R.id.ll_mine_tiaokuan),
                getRoot().findViewById(R.id.ll_mine_yinsi));
    }
}
