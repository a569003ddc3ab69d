/*
 * Abstract binding for the item_article2 layout that holds the item's image, title text and
 * content text in public final fields. A subclass looks the three views up and passes them to the
 * protected constructor, which stores them once.
 */
package com.prilania.newtravelfour.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_article2. */
public abstract class ItemArticle2Binding extends ViewDataBinding {
    public final ImageView iv;
    public final TextView tvTitle;
    public final TextView tvContent;

    /**
     * Views are taken in the order image, title, content and stored as given; a view findViewById
     * did not find arrives as null.
     */
    protected ItemArticle2Binding(DataBindingComponent bindingComponent, View root,
            ImageView iv,
            TextView tvTitle,
            TextView tvContent) {
        super(bindingComponent, root);
        this.iv = iv;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
    }
}
