/*
 * Stand-in for the template base library's com.viterbi.common.widget.dialog.PermissionsDialog (no
 * registry serves that library): the first-start consent dialog. Its privacy link
 * (android.R.id.text1) and agreement link (android.R.id.text2) leave it open; Refuse
 * (android.R.id.button2) and Agree (android.R.id.button1) close it. Back does not.
 */
package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog extends AlertDialog {

    public interface Callback {
        void onPrivacyClick();

        void onAgreementClick();

        void onRefuse();

        void onAgree();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding / 2, padding, 0);
        TextView message = new TextView(context);
        message.setText("欢迎使用本应用。使用前请阅读并同意以下协议，我们会按照协议保护您的个人信息。");
        layout.addView(message);
        layout.addView(link(context, android.R.id.text1, "《隐私政策》", v -> callback.onPrivacyClick()));
        layout.addView(link(context, android.R.id.text2, "《用户协议》", v -> callback.onAgreementClick()));
        setTitle("隐私政策与用户协议");
        setView(layout);
        setButton(BUTTON_NEGATIVE, "拒绝", (dialog, which) -> callback.onRefuse());
        setButton(BUTTON_POSITIVE, "同意", (dialog, which) -> callback.onAgree());
        setCancelable(false);
    }

    private static TextView link(Context context, int id, String text, android.view.View.OnClickListener listener) {
        TextView view = new TextView(context);
        view.setId(id);
        view.setText(text);
        view.setTextColor(Color.rgb(0x1C, 0x65, 0xFF));
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, 0);
        view.setOnClickListener(listener);
        return view;
    }
}
