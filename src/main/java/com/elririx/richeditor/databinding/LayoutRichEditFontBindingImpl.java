/*
 * Fills the font panel binding. setOnClickListener gives one listener to iv_close, iv_confirm and
 * the four style toggles, looking up close and confirm afresh on each call.
 */
package com.elririx.richeditor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elririx.richeditor.R;

public class LayoutRichEditFontBindingImpl extends LayoutRichEditFontBinding {
    public LayoutRichEditFontBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The four style ids must be ImageViews in the layout, or construction throws.
        super(bindingComponent, root, root.findViewById(R.id.ivBold), root.findViewById(R.id.ivItalic),
                root.findViewById(R.id.ivStrikeThrough), root.findViewById(R.id.ivUnderline));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        setClickListener(onClickListener, getRoot().findViewById(R.id.iv_close), getRoot().findViewById(R.id.iv_confirm),
                ivBold, ivItalic, ivStrikeThrough, ivUnderline);
    }
}
