/*
 * A centred dialog asking for one line of text, built in onCreate from the dialog_edit binding.
 * The constructor only stores the title, hint and listener; onCreate applies them and keeps the
 * binding so the click handler can read the input later. Any click closes the dialog, and
 * tv_confirm then passes the trimmed text to the listener.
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
import com.prilania.newtravelfour.databinding.DialogEditBinding;

/**
 * Asks for one line of text: a title, an input with a hint, cancel and confirm. Confirm hands the
 * entered text (possibly empty) to the listener after the dialog is dismissed; cancel only closes.
 */
public class EditDialog extends Dialog {

    public interface OnTextListener {
        void onText(String text);
    }

    private final String title;
    private final String hint;
    private final OnTextListener listener;
    /**
     * Null until onCreate runs; onClick relies on it being set, which holds because clicks can
     * only come from the created views.
     */
    private DialogEditBinding binding;

    public EditDialog(@NonNull Context context, String title, String hint, OnTextListener listener) {
        super(context);
        this.title = title;
        this.hint = hint;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // requestFeature must run before setContentView, or Android throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_edit, null, false);
        setContentView(binding.getRoot());
        WindowManager.LayoutParams lp = window.getAttributes();
        // Screen width minus 60 dp, for example 1080 - 180 = 900 px at density 3.
        lp.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
        window.setAttributes(lp);
        binding.tvTitle.setText(title);
        // Only the hint is set; the field starts empty each time the dialog is created.
        binding.etContent.setHint(hint);
        binding.setOnClickListener(this::onClick);
    }

    private void onClick(View view) {
        // The dialog closes before the listener runs, so the listener may open another dialog.
        dismiss();
        if (view.getId() == R.id.tv_confirm && listener != null) {
            // trim strips leading and trailing whitespace: "  Paris " becomes "Paris", and input
            // made only of spaces becomes "", which is still passed to the listener.
            listener.onText(binding.etContent.getText().toString().trim());
        }
    }
}
