/*
 * Holds the views of the my page that code updates: the cache text tvCache and the switch stGxh.
 * The tappable rows are not fields; the Impl finds them by id.
 */
package com.prilania.newtravelfour.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fra_main_my. */
public abstract class FraMainMyBinding extends ViewDataBinding {
    public final TextView tvCache;
    public final SwitchCompat stGxh;

    protected FraMainMyBinding(DataBindingComponent bindingComponent, View root, TextView tvCache, SwitchCompat stGxh) {
        super(bindingComponent, root);
        this.tvCache = tvCache;
        this.stGxh = stGxh;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
