/*
 * Holds the main screen's views: a ViewPager2 and five radio buttons, rbOne to rbFour and rbMy.
 * All are final and set once through the constructor. The binding does not link the buttons to
 * pages and declares no click setter.
 */
package com.prilania.newtravelfour.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/** Binding of layout activity_main. */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * A ViewPager2 needs an adapter, which this binding does not set.
     */
    public final ViewPager2 mainPage;
    public final RadioButton rbOne;
    public final RadioButton rbTwo;
    public final RadioButton rbThree;
    public final RadioButton rbFour;
    public final RadioButton rbMy;

    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root,
            ViewPager2 mainPage,
            RadioButton rbOne,
            RadioButton rbTwo,
            RadioButton rbThree,
            RadioButton rbFour,
            RadioButton rbMy) {
        super(bindingComponent, root);
        this.mainPage = mainPage;
        this.rbOne = rbOne;
        this.rbTwo = rbTwo;
        this.rbThree = rbThree;
        this.rbFour = rbFour;
        this.rbMy = rbMy;
    }
}
