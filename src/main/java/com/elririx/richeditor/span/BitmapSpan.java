package com.elririx.richeditor.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.style.ImageSpan;

/**
 * An image span drawn from a bitmap, aligned to the line's bottom. Context and bitmap may both be
 * null (ModelSpan), which gives an empty drawable.
 */
public class BitmapSpan extends ImageSpan {

    public BitmapSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }
}
