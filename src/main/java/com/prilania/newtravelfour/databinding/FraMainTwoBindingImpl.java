/*
 * Concrete binding for a layout holding an rv view and a container view: the constructor finds
 * both by id in the inflated root and hands them to FraMainTwoBinding, and the click setter does
 * nothing.
 */
package com.prilania.newtravelfour.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.swmcqyf.mxnt.R;

public class FraMainTwoBindingImpl extends FraMainTwoBinding {
    public FraMainTwoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.rv),
                root.findViewById(R.id.container));
    }

    /**
     * A no-op by design, so a caller's listener is dropped and nothing in this layout reacts to
     * it.
     */
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // no view of this layout binds the click listener
    }
}
