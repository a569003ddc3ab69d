/*
 * Builds the item_article2 binding from an inflated root by finding iv, tv_title and tv_content by
 * id and passing them in the order the parent constructor expects.
 */
package com.prilania.newtravelfour.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.swmcqyf.mxnt.R;

public class ItemArticle2BindingImpl extends ItemArticle2Binding {
    public ItemArticle2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.iv),
                root.findViewById(R.id.tv_title),
                root.findViewById(R.id.tv_content));
    }
}
