/*
 * Builds the item binding by looking up its image view under the root.
 */
package com.prilania.newtravelfour.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.swmcqyf.mxnt.R;

public class LayoutWallpaperListItemBindingImpl extends LayoutWallpaperListItemBinding {
    public LayoutWallpaperListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A missing id yields null, which becomes iv.
        super(bindingComponent, root,
                root.findViewById(R.id.iv));
    }
}
