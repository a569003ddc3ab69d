/*
 * Looks up the article list's RecyclerView and title bar in the inflated root and hands them to
 * the parent constructor; clicks are forwarded only to the title bar binding.
 */
package com.prilania.newtravelfour.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.swmcqyf.mxnt.R;

public class ActivityArticleListBindingImpl extends ActivityArticleListBinding {
    public ActivityArticleListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                new LayoutTitleBarBindingImpl(bindingComponent, root.findViewById(R.id.include)),
                root.findViewById(R.id.rv));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        include.setOnClickListener(onClickListener);
    }
}
