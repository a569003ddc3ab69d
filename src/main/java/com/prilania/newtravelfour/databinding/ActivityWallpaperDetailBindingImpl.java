/*
 * Fills the wallpaper-detail binding from the inflated root, titles it with the wallpaper_detail
 * string, and sends clicks only to the title bar.
 */
package com.prilania.newtravelfour.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.swmcqyf.mxnt.R;

public class ActivityWallpaperDetailBindingImpl extends ActivityWallpaperDetailBinding {
    public ActivityWallpaperDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                new LayoutTitleBarBindingImpl(bindingComponent, root.findViewById(R.id.include)),
                root.findViewById(R.id.iv));
        // This call comes after super because include is assigned by the parent constructor.
        include.setTitleStr(root.getContext().getString(R.string.wallpaper_detail));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        include.setOnClickListener(onClickListener);
    }
}
