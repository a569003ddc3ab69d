/*
 * Fills the editor screen binding. The toolbar binding is created from the layoutBottomTools
 * subview, so its lookups search only that subtree. setOnClickListener wires only tvSave.
 */
package com.elririx.richeditor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elririx.richeditor.R;

public class LayoutRichEditViewBindingImpl extends LayoutRichEditViewBinding {
    public LayoutRichEditViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.et_title), root.findViewById(R.id.tv_save),
                root.findViewById(R.id.tv_date), root.findViewById(R.id.richEditText), root.findViewById(R.id.viewRecord),
                new LayoutRichEditBottomToolsBindingImpl(bindingComponent, root.findViewById(R.id.layoutBottomTools)));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        setClickListener(onClickListener, tvSave);
    }
}
