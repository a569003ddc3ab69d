/*
 * Fills the confirm dialog binding from its root view. The one listener passed to
 * setOnClickListener goes to both btn_cancel and btn_confirm, so a caller tells them apart by the
 * clicked view.
 */
package com.elririx.richeditor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elririx.richeditor.R;

public class LayoutDialogConfirmBindingImpl extends LayoutDialogConfirmBinding {
    public LayoutDialogConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.content));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        setClickListener(onClickListener, getRoot().findViewById(R.id.btn_cancel), getRoot().findViewById(R.id.btn_confirm));
    }
}
