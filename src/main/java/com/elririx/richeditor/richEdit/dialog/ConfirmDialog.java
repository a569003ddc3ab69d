/*
 * Centered confirmation dialog that shows one message with cancel and confirm buttons. The message
 * and listener are fixed by the constructor. onCreate sizes the window, inflates the layout,
 * routes every button click through onButtonClick and then fills in the text. Either button
 * dismisses the dialog, and only confirm then reports to the listener.
 */
package com.elririx.richeditor.richEdit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.elririx.richeditor.R;
import com.elririx.richeditor.databinding.LayoutDialogConfirmBinding;

public class ConfirmDialog extends Dialog implements DialogInterface.OnDismissListener {

    private final Context context;

    private LayoutDialogConfirmBinding binding;

    private String content;

    private ConfirmListener listener;

    public ConfirmDialog(@NonNull Context context, String content, ConfirmListener listener) {
        super(context);
        this.context = context;
        this.content = content;
        this.listener = listener;
    }

    /**
     * Needs binding, so it works only after onCreate has inflated the layout.
     */
    private void refreshContent() {
        binding.content.setText(content);
    }

    public void onButtonClick(View view) {
        // Dismissal comes before the branch, so cancel and confirm both close the dialog; with a
        // null listener, confirm just closes it.
        dismiss();
        if (view.getId() == R.id.btn_cancel) {

        } else if (view.getId() == R.id.btn_confirm) {
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);

        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Must come before setContentView below, because Android rejects feature requests once
        // content has been added.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Leaves a 20dp margin on each side: on a 1080px-wide screen at density 3, this gives 1080
        // - 120 = 960px.
        lp.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40);
        window.setAttributes(lp);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_dialog_confirm, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onButtonClick);
        setOnDismissListener(this);
        refreshContent();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
