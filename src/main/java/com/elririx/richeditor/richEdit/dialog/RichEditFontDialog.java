/*
 * Bottom toolbar dialog for toggling bold, italic, strikethrough and underline. When the dialog is
 * created, the caller's map of SpanViewConfig entries sets four local on/off flags, and
 * updateIcons turns those flags into highlighted or normal icons. Each tap on a style button first
 * sends that style's key to the listener, then flips the matching flag and redraws the icons.
 * Close and confirm only dismiss the dialog.
 */
package com.elririx.richeditor.richEdit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.elririx.richeditor.model.SpanViewConfig;
import com.elririx.richeditor.R;
import com.elririx.richeditor.databinding.LayoutRichEditFontBinding;

import java.util.Map;
import java.util.Set;

public class RichEditFontDialog extends Dialog implements DialogInterface.OnDismissListener {

    private final Context context;

    private LayoutRichEditFontBinding binding;

    /**
     * Keyed by the same strings that are sent to the listener, and read only by loadStyles during
     * onCreate.
     */
    private Map<String, SpanViewConfig> styles;

    /**
     * Receives the key of each tapped style; the dialog itself changes only its icons.
     */
    StyleListener listener;

    public interface StyleListener {

        void onStyleChanged(String style);
    }

    public RichEditFontDialog(@NonNull Context context, Map<String, SpanViewConfig> styles, StyleListener listener) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.styles = styles;
        this.listener = listener;
    }

    private void notifyListener(String style) {
        if (listener != null) {
            listener.onStyleChanged(style);
        }
    }

    /**
     * Copies the pressed state of the four known keys into the flags. Unknown keys and null
     * configs are skipped, and a null map leaves every flag false, so every icon shows its normal
     * state.
     */
    private void loadStyles() {
        if (styles != null) {
            Set<String> keys = styles.keySet();
            for (String key : keys) {
                SpanViewConfig config = styles.get(key);

                if (config != null) {
                    if (TextUtils.equals(key, "bold")) {
                        bold = config.isPressed();
                    } else if (TextUtils.equals(key, "italic")) {
                        italic = config.isPressed();
                    } else if (TextUtils.equals(key, "strike_through")) {
                        strikeThrough = config.isPressed();
                    } else if (TextUtils.equals(key, "underline")) {
                        underline = config.isPressed();
                    }
                }
            }
        }

        updateIcons();
    }

    /**
     * Icon state only, false by default, so a style missing from the map starts unhighlighted.
     */
    private boolean bold;
    private boolean italic;
    private boolean strikeThrough;
    private boolean underline;

    /**
     * Each flag selects the light icon when true and the normal icon when false.
     */
    private void updateIcons() {
        binding.ivBold.setImageResource(bold ? R.mipmap.icon_bold_light : R.mipmap.icon_bold_normal);
        binding.ivItalic.setImageResource(italic ? R.mipmap.icon_italic_light : R.mipmap.icon_italic_normal);
        binding.ivStrikeThrough.setImageResource(strikeThrough ? R.mipmap.icon_strikethrough_light : R.mipmap.icon_strikethrough_normal);
        binding.ivUnderline.setImageResource(underline ? R.mipmap.icon_underline_light : R.mipmap.icon_underline_normal);
    }

    public void onToolClick(View view) {
        if (view.getId() == R.id.iv_close || view.getId() == R.id.iv_confirm) {
            dismiss();
        } else if (view.getId() == R.id.ivBold) {
            // The listener hears of the tap before the flag flips, and the flip happens whatever
            // the listener does, so the icon inverts on every tap.
            notifyListener("bold");
            bold = !bold;
            updateIcons();
        } else if (view.getId() == R.id.ivItalic) {
            notifyListener("italic");
            italic = !italic;
            updateIcons();
        } else if (view.getId() == R.id.ivStrikeThrough) {
            notifyListener("strike_through");
            strikeThrough = !strikeThrough;
            updateIcons();
        } else if (view.getId() == R.id.ivUnderline) {
            notifyListener("underline");
            underline = !underline;
            updateIcons();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Pinned to the bottom edge at full screen width, with no padding and a transparent
        // background, so only the layout's own drawing shows.
        window.setGravity(Gravity.BOTTOM);

        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Has to come before setContentView, as Android requires for feature requests.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        window.setAttributes(lp);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_rich_edit_font, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onToolClick);
        setOnDismissListener(this);

        // Runs last because it sets images on views in the binding that was just inflated.
        loadStyles();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
