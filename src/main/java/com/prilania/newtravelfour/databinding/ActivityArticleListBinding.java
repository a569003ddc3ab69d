/*
 * Holds the article-list layout's views: the included title bar as a nested binding and a
 * RecyclerView. Both are final and set once by a subclass.
 */
package com.prilania.newtravelfour.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout activity_article_list. */
public abstract class ActivityArticleListBinding extends ViewDataBinding {
    public final LayoutTitleBarBinding include;
    public final RecyclerView rv;

    protected ActivityArticleListBinding(DataBindingComponent bindingComponent, View root,
            LayoutTitleBarBinding include,
            RecyclerView rv) {
        super(bindingComponent, root);
        this.include = include;
        this.rv = rv;
    }

    /**
     * Which views take clicks is up to the subclass.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
