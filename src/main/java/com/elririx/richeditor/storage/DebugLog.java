/*
 * Writes info-level messages to the Android log only while the static debugEnabled flag is true.
 */
package com.elririx.richeditor.storage;

import android.util.Log;

/**
 * 日志输出管理类
 */
public class DebugLog {
    public static boolean debugEnabled;

    public static void logInfo(String tag, String msg) {
        if (debugEnabled) {
            Log.i(tag, msg);
        }
    }
}
