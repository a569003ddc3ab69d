/*
 * Concrete title bar binding: the constructor finds the four views by id, and each setter writes
 * directly to the matching view rather than storing a value for later.
 */
package com.prilania.newtravelfour.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.swmcqyf.mxnt.R;

public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding {
    public LayoutTitleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.iv_title_back),
                root.findViewById(R.id.tv_title),
                root.findViewById(R.id.iv_title_right),
                root.findViewById(R.id.tv_title_right));
    }

    @Override
    public void setTitleStr(String titleStr) {
        tvTitle.setText(titleStr);
    }

    /** The right-hand text shows only when there is some. */
    @Override
    public void setTitleRight(String titleRight) {
        tvTitleRight.setText(titleRight);
        // TextUtils.isEmpty treats null and "" alike, so either hides the view with GONE and frees
        // its space; any non-empty text, such as "Save", shows it.
        tvTitleRight.setVisibility(TextUtils.isEmpty(titleRight) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // The same listener goes to the back icon, right icon and right text, so the handler must
        // check the clicked view's id to know which one was tapped.
        setClickListener(onClickListener, ivTitleBack, ivTitleRight, tvTitleRight);
    }
}
