/*
 * Holds the article-detail layout's views: the included title bar as its own binding, a frame
 * container and a linear content area. All fields are final and set once by a subclass through the
 * constructor.
 */
package com.prilania.newtravelfour.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_article_detail. */
public abstract class ActivityArticleDetailBinding extends ViewDataBinding {
    public final LayoutTitleBarBinding include;
    public final FrameLayout container;
    public final LinearLayout llContent;

    protected ActivityArticleDetailBinding(DataBindingComponent bindingComponent, View root,
            LayoutTitleBarBinding include,
            FrameLayout container,
            LinearLayout llContent) {
        super(bindingComponent, root);
        this.include = include;
        this.container = container;
        this.llContent = llContent;
    }

    /**
     * Subclasses decide which views receive the listener.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
