/*
 * Bitmap span carrying a PayloadHolder model; its protected constructor gives BitmapSpan no
 * context or bitmap.
 */
package com.elririx.richeditor.span;

import com.elririx.richeditor.model.PayloadHolder;

/**
 * 自定义span，span中包含模型
 *
 */

public class ModelSpan extends BitmapSpan {

    private PayloadHolder model;

    public PayloadHolder getModel() {
        return model;
    }

    protected ModelSpan() {
        super(null, null);
    }

}
