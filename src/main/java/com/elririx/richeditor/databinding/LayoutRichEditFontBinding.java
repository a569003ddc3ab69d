/*
 * Declares the font panel's binding, with its bold, italic, strike-through and underline image
 * views filled once at construction. Subclasses choose which views get the listener.
 */
package com.elririx.richeditor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRichEditFontBinding extends ViewDataBinding {
    public final ImageView ivBold;
    public final ImageView ivItalic;
    public final ImageView ivStrikeThrough;
    public final ImageView ivUnderline;

    protected LayoutRichEditFontBinding(DataBindingComponent bindingComponent, View root, ImageView ivBold,
                                        ImageView ivItalic, ImageView ivStrikeThrough, ImageView ivUnderline) {
        super(bindingComponent, root);
        this.ivBold = ivBold;
        this.ivItalic = ivItalic;
        this.ivStrikeThrough = ivStrikeThrough;
        this.ivUnderline = ivUnderline;
    }

    /**
     * The listener given here is shared by every panel button the subclass wires.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
