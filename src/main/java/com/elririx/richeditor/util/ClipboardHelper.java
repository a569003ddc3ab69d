/*
 * Wraps the system clipboard in a lazily created single instance and joins the text of every item
 * in the primary clip. The first getInstance call fixes the context used for the service lookup
 * and for text coercion, and later calls return that same instance whatever context they pass.
 */
package com.elririx.richeditor.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 获取剪贴板内容
 */
public class ClipboardHelper {

    private static ClipboardHelper instance;
    private static ClipboardManager clipboardManager;
    private Context context;

    private ClipboardHelper(Context context) {
        this.context = context;
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static ClipboardHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ClipboardHelper(context);
        }
        return instance;
    }

    /*
     *  拼接剪贴板中所有条目的文本内容
     */
    public String getClipboardText() {
        // With no primary clip, or a null one, the result is an empty string rather than null.
        if (!clipboardManager.hasPrimaryClip()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        ClipData clipData = clipboardManager.getPrimaryClip();
        if (clipData == null) {
            return "";
        }
        int count = clipData.getItemCount();
        for (int i = 0; i < count; i++) {
            // Items are appended with no separator, so the clips "ab" and "cd" give "abcd".
            builder.append(clipData.getItemAt(i).coerceToText(context));
        }
        return builder.toString();
    }
}
