/*
 * Stand-in for the template base library's com.viterbi.common.widget.dialog.ConfirmDialog (no
 * registry serves that library): a title, a message, Cancel (android.R.id.button2) and Confirm
 * (android.R.id.button1), reported to an OnConfirmListener.
 */
package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class ConfirmDialog extends AlertDialog {

    public interface OnConfirmListener {
        void confirm();

        void cancel();
    }

    /** Either button dismisses the dialog; back counts as cancel. */
    public ConfirmDialog(Context context, String title, String content, OnConfirmListener listener) {
        super(context);
        setTitle(title);
        setMessage(content);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> listener.confirm());
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> listener.cancel());
        setOnCancelListener(dialog -> listener.cancel());
    }
}
