/*
 * Fills the image screen binding from an inflated root. iv is looked up once in the constructor,
 * but iv_title_back is looked up again on every setOnClickListener call.
 */
package com.elririx.richeditor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elririx.richeditor.R;

public class ActivityImageShowBindingImpl extends ActivityImageShowBinding {
    public ActivityImageShowBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.iv));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        setClickListener(onClickListener, getRoot().findViewById(R.id.iv_title_back));
    }
}
