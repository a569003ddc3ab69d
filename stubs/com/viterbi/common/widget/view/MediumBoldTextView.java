/*
 * Stand-in for the template base library's com.viterbi.common.widget.view.MediumBoldTextView (no
 * registry serves that library): a TextView drawn a little heavier than normal, lighter than bold.
 */
package com.viterbi.common.widget.view;

import android.content.Context;
import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatTextView;

public class MediumBoldTextView extends AppCompatTextView {
    public MediumBoldTextView(Context context) {
        super(context);
        getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        getPaint().setStrokeWidth(0.8f);
    }
}
