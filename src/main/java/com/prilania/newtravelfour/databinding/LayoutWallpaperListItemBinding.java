/*
 * Exposes the item layout's one image view as a field, set once when a subclass builds the
 * binding.
 */
package com.prilania.newtravelfour.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_wallpaper_list_item. */
public abstract class LayoutWallpaperListItemBinding extends ViewDataBinding {
    /**
     * Final: fixed to the view the constructor receives.
     */
    public final ImageView iv;

    protected LayoutWallpaperListItemBinding(DataBindingComponent bindingComponent, View root, ImageView iv) {
        super(bindingComponent, root);
        this.iv = iv;
    }
}
