/*
 * A centred dialog that shows a caller's title and message with cancel and confirm, built in
 * onCreate from the dialog_delete_confirm binding. The constructor only stores its three
 * arguments; they reach the views when onCreate runs on first show. Every click that reaches
 * onClick closes the dialog, and only the view with id tv_confirm then calls the listener.
 */
package com.prilania.newtravelfour.dialog;

import android.app.Dialog;
import android.content.Context;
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
import com.swmcqyf.mxnt.R;
import com.prilania.newtravelfour.databinding.DialogDeleteConfirmBinding;

/**
 * Asks the user to confirm a deletion: a title, a message, cancel and confirm. The listener runs
 * only for confirm, after the dialog is dismissed.
 */
public class DeleteConfirmDialog extends Dialog {

    /**
     * Called on the UI thread after the dialog has already been dismissed.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }

    private final String title;
    private final String content;
    private final OnConfirmListener listener;

    public DeleteConfirmDialog(@NonNull Context context, String title, String content, OnConfirmListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // requestFeature must run before setContentView, or Android throws; removing the title
        // keeps the default title strip off the dialog.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setGravity(Gravity.CENTER);
        // A transparent window background lets the layout draw its own shape instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DialogDeleteConfirmBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_delete_confirm, null, false);
        setContentView(binding.getRoot());
        WindowManager.LayoutParams lp = window.getAttributes();
        // Leaves a 60 dp margin split across both sides; for example, a 1080 px screen at density
        // 3 gives 1080 - 180 = 900 px.
        lp.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
        window.setAttributes(lp);
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        // A method reference on this dialog, so onClick sees the clicked view and can compare its
        // id.
        binding.setOnClickListener(this::onClick);
    }

    private void onClick(View view) {
        // Dismissing first means the dialog is already closed when the listener runs, even if the
        // listener opens another dialog.
        dismiss();
        // A null listener is allowed: confirm then just closes the dialog, like cancel.
        if (view.getId() == R.id.tv_confirm && listener != null) {
            listener.onConfirm();
        }
    }
}
