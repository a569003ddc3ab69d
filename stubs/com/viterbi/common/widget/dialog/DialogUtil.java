/*
 * Stand-in for the template base library's com.viterbi.common.widget.dialog.DialogUtil (no
 * registry serves that library): shows the library's confirm dialog.
 */
package com.viterbi.common.widget.dialog;

import android.content.Context;

public class DialogUtil {
    public static void showConfirmDialog(Context context, String title, String content,
                                         ConfirmDialog.OnConfirmListener listener) {
        new ConfirmDialog(context, title, content, listener).show();
    }
}
