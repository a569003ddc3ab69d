/*
 * Abstract binding for the title bar that holds its back icon, title text, right icon and right
 * text. It declares three setters that a subclass implements: the title, the right-hand text and
 * one click listener shared by the bar's tappable views.
 */
package com.prilania.newtravelfour.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_title_bar, the title bar the screens include. */
public abstract class LayoutTitleBarBinding extends ViewDataBinding {
    public final ImageView ivTitleBack;
    public final TextView tvTitle;
    public final ImageView ivTitleRight;
    public final TextView tvTitleRight;

    /**
     * Parameter order is back icon, title, right icon, right text; the subclass must pass the
     * views in exactly this order.
     */
    protected LayoutTitleBarBinding(DataBindingComponent bindingComponent, View root, ImageView ivTitleBack,
                                    TextView tvTitle, ImageView ivTitleRight, TextView tvTitleRight) {
        super(bindingComponent, root);
        this.ivTitleBack = ivTitleBack;
        this.tvTitle = tvTitle;
        this.ivTitleRight = ivTitleRight;
        this.tvTitleRight = tvTitleRight;
    }

    /**
     * LayoutTitleBarBindingImpl writes the string straight into tvTitle.
     */
    public abstract void setTitleStr(String titleStr);

    public abstract void setTitleRight(String titleRight);

    /**
     * The implementation hands one listener to several views, so a handler must tell them apart by
     * view id.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
