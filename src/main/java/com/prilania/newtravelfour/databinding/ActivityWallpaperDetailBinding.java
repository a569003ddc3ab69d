/*
 * Holds the wallpaper-detail layout's views: the included title bar as a nested binding and the
 * ImageView iv. Both are final and set once through the constructor.
 */
package com.prilania.newtravelfour.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_wallpaper_detail. */
public abstract class ActivityWallpaperDetailBinding extends ViewDataBinding {
    public final LayoutTitleBarBinding include;
    public final ImageView iv;

    protected ActivityWallpaperDetailBinding(DataBindingComponent bindingComponent, View root,
            LayoutTitleBarBinding include,
            ImageView iv) {
        super(bindingComponent, root);
        this.include = include;
        this.iv = iv;
    }

    /**
     * A subclass chooses which views get the listener.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
