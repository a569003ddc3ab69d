/*
 * Gates logging on a public static level. With level 1, both d and e print because Log.VERBOSE is
 * 2 and Log.WARN is 5; with level 6, neither prints.
 */
package com.elririx.richeditor.util;

import android.util.Log;

/**
 * 日志打印管理
 *
 */
public class Logger {
    // 调试模式下输出全部日志，否则不输出
    public static int level = DebugConfig.isDebug() ? 1 : 6;

    public static void d(String tag, String msg) {
        if (level <= Log.VERBOSE) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (level <= Log.WARN) {
            Log.e(tag, msg);
        }
    }

}
