/*
 * Image span over a bitmap that holds a SpanItem, fits its drawable to the editor's text width,
 * and hit-tests touch points for clicks. draw stores the last drawing position and getDrawable
 * caches a drawable; containsPoint needs both to have run. onClick hands the span to the listener
 * given through setClickListener.
 */
package com.elririx.richeditor.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.elririx.richeditor.RichEditText;
import com.elririx.richeditor.listener.SpanClickListener;
import com.elririx.richeditor.model.SpanItem;

/**
 * 富文本图片span
 *
 */

public class RichImageSpan extends BitmapSpan {

    /**
     * Set once in the constructor, since setImageData is private.
     */
    private SpanItem imageData;
    /**
     * Left x and line top from the latest draw call, added to the drawable bounds to get on-screen
     * coordinates; both stay 0 before any draw.
     */
    private float lastX;
    private float lastY;
    private SpanClickListener clickListener;
    /**
     * Null until getDrawable runs, and containsPoint returns false in that case.
     */
    private Drawable drawable;

    public RichImageSpan(Context context, Bitmap bitmap, @NonNull SpanItem imageData) {
        super(context, bitmap);
        setImageData(imageData);
    }

    private void setImageData(@NonNull SpanItem imageData) {
        this.imageData = imageData;
    }

    public SpanItem getImageData() {
        return imageData;
    }

    /**
     * 是否包含点
     */
    public boolean containsPoint(int x, int y) {
        boolean containsPoint = false;
        if (drawable != null) {
            Rect bounds = drawable.getBounds();
            // For bounds 0..500 wide, drawn at x=10, x must lie in 55..510 because the left edge
            // is moved 45 right; edges count as inside.
            if (x <= bounds.right + lastX &&
                    (x >= bounds.left + lastX + 45.0F) &&
                    y <= bounds.bottom + lastY &&
                    y >= bounds.top + lastY) {
                containsPoint = true;
            }
        }

        return containsPoint;
    }

    /**
     * 点击了.
     */
    public void onClick(View widget) {
        // With no listener set, the click is ignored.
        if (clickListener != null) {
            clickListener.onSpanClicked(this);
        }
    }

    /**
     * 绘制.
     */
    @Override
    public void draw(
            @NonNull Canvas canvas,
            CharSequence text,
            int start,
            int end,
            float x,
            int top,
            int y,
            int bottom,
            @NonNull Paint paint
    ) {
        super.draw(canvas, text, start, end, x, top, y, bottom, paint);
        lastX = x;
        lastY = top;
    }

    /**
     * 在这里对Drawable做额为的处理
     */
    @Override
    public Drawable getDrawable() {
        Drawable d = super.getDrawable();
        int w = d.getIntrinsicWidth();
        int h = d.getIntrinsicHeight();

        // Read on every call, so a new width applies to images fetched later.
        int widthWithoutPadding = RichEditText.gRichEditTextWidthWithoutPadding;
        // Wider images are scaled to the text width, keeping aspect ratio: 2000x1000 with width
        // 1000 gives bounds 1000x500. Others take their own size, also after the width grows.
        if (w > widthWithoutPadding) {
            d.setBounds(0, 0, widthWithoutPadding, (int) (h * ((float) widthWithoutPadding / w)));
        } else {
            d.setBounds(0, 0, w, h);
        }
        // The first drawable fetched is kept and returned on every call.
        if (drawable == null) {
            drawable = d;
        }
        return drawable;
    }

    /**
     * 设置span单机事件.
     */
    public void setClickListener(SpanClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
