/*
 * Fills the edit-dialog binding from the inflated root and shares one listener between cancel and
 * confirm.
 */
package com.prilania.newtravelfour.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.swmcqyf.mxnt.R;

public class DialogEditBindingImpl extends DialogEditBinding {
    public DialogEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.tv_title),
                root.findViewById(R.id.et_content),
                root.findViewById(R.id.tv_cancel),
                root.findViewById(R.id.tv_confirm));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Cancel and confirm are looked up again by id rather than read from tvCancel and
        // tvConfirm; the listener gets the clicked view, which tells them apart.
        setClickListener(onClickListener,
                getRoot().findViewById(R.id.tv_cancel),
                getRoot().findViewById(R.id.tv_confirm));
    }
}
