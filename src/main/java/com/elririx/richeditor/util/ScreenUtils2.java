/*
 * Reads the default display's metrics through WindowManager and returns its size in pixels.
 */
package com.elririx.richeditor.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 屏幕尺寸封装获取工具类
 *
 */
public class ScreenUtils2 {

    /**
     * 获取屏幕尺寸
     *
     * @param context 上下文对象
     * @return 屏幕尺寸
     */
    public static int[] getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);

        // Index 0 holds the width and index 1 the height.
        return new int[]{displayMetrics.widthPixels, displayMetrics.heightPixels};
    }

}
