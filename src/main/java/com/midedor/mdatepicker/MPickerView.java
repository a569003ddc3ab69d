package com.midedor.mdatepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * One scrolling column of the date picker (year, month, day, hour or minute).
 */
public class MPickerView extends NumberPicker {

    public MPickerView(Context context) {
        super(context);
    }

    public MPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
