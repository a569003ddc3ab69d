/*
 * Callback receiving the clicked RichImageSpan, invoked from its onClick method.
 */
package com.elririx.richeditor.listener;

import com.elririx.richeditor.span.RichImageSpan;

/**
 * span单击事件监听器
 *
 */

public interface SpanClickListener {

    void onSpanClicked(RichImageSpan imageSpan);
}
