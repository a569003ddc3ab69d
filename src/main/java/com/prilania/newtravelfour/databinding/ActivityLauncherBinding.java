/*
 * Holds the launcher layout's two views, a masker view and a frame container, both set once
 * through the constructor. It declares no setOnClickListener, so no clicks are wired through it.
 */
package com.prilania.newtravelfour.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_launcher. */
public abstract class ActivityLauncherBinding extends ViewDataBinding {
    public final View masker;
    public final FrameLayout container;

    protected ActivityLauncherBinding(DataBindingComponent bindingComponent, View root,
            View masker,
            FrameLayout container) {
        super(bindingComponent, root);
        this.masker = masker;
        this.container = container;
    }
}
