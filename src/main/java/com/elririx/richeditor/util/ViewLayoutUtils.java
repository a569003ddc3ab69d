package com.elririx.richeditor.util;

import android.view.View;

/**
 * view布局工具类
 *
 */
public class ViewLayoutUtils {


    /**
     * 测量并布局View
     *
     * @param view View
     * @param w    宽
     * @param h    高
     */
    public static void measureAndLayout(View view, int w, int h) { // EXACTLY ：精确尺寸；UNSPECIFIED ：0，未指定大小；AT_MOST ：wrap_content；
        // The view is first placed at w×h, then measured with exact width and height capped at h,
        // then re-laid out to its measured size, which may be shorter than h.
        view.layout(0, 0, w, h);
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

    }
}
