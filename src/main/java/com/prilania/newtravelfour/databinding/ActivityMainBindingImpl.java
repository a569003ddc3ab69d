/*
 * Looks up the pager and the five radio buttons in the inflated root and passes them to the parent
 * constructor in field order; an id absent from the layout yields null.
 */
package com.prilania.newtravelfour.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.swmcqyf.mxnt.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.main_page),
                root.findViewById(R.id.rb_one),
                root.findViewById(R.id.rb_two),
                root.findViewById(R.id.rb_three),
                root.findViewById(R.id.rb_four),
                root.findViewById(R.id.rb_my));
    }
}
