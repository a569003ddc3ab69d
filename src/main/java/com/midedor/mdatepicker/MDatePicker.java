package com.midedor.mdatepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.midedor.mdatepicker.databinding.DialogDatePickerBinding;

import java.util.Calendar;

/**
 * Builds the date picker dialog: year, month and day columns, optional hour and minute columns,
 * a title row and cancel/confirm buttons either in the top bar or in a bottom bar. Confirm hands the
 * picked moment to the listener in epoch milliseconds; cancel closes without calling it.
 */
public class MDatePicker {

    /**
     * Receives the picked moment in epoch milliseconds, once, when the user confirms.
     */
    public interface OnDateResultListener {
        void onDateResult(long millis);
    }

    private static final int MIN_YEAR = 1970;
    private static final int MAX_YEAR = 2100;

    private final Context context;
    private boolean canceledOnTouchOutside = true;
    private int gravity = android.view.Gravity.BOTTOM;
    private boolean showTime = true;
    private boolean bottomButtons = false;
    private boolean large = true;
    private Integer confirmColor;
    private OnDateResultListener listener;

    private MDatePicker(Context context) {
        this.context = context;
    }

    public static MDatePicker create(Context context) {
        return new MDatePicker(context);
    }

    /** Whether a touch outside the dialog closes it (as cancel does). */
    public MDatePicker setCanceledTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    /** Where the dialog sits on the screen, a {@link android.view.Gravity} value. */
    public MDatePicker setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** Whether the hour and minute columns are shown; without them the time is 00:00. */
    public MDatePicker setSupportTime(boolean showTime) {
        this.showTime = showTime;
        return this;
    }

    /** True puts cancel/confirm in a bottom bar, false puts them in the top bar beside the title. */
    public MDatePicker setBottomButtons(boolean bottomButtons) {
        this.bottomButtons = bottomButtons;
        return this;
    }

    /** The dialog's size: "large" spans the screen's width, any other value wraps the wheels. */
    public MDatePicker setSize(String size) {
        this.large = "large".equals(size);
        return this;
    }

    /** The colour of the confirm texts. */
    public MDatePicker setConfirmTextColor(int color) {
        this.confirmColor = color;
        return this;
    }

    public MDatePicker setOnDateResultListener(OnDateResultListener listener) {
        this.listener = listener;
        return this;
    }

    /** Creates the dialog, its columns set to now. */
    public Dialog build() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final DialogDatePickerBinding binding = DialogDatePickerBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(gravity);
            window.setLayout(large ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        Calendar now = Calendar.getInstance();
        setRange(binding.mpvDialogYear, MIN_YEAR, MAX_YEAR, now.get(Calendar.YEAR));
        setRange(binding.mpvDialogMonth, 1, 12, now.get(Calendar.MONTH) + 1);
        setRange(binding.mpvDialogDay, 1, daysOf(binding), now.get(Calendar.DAY_OF_MONTH));
        setRange(binding.mpvDialogHour, 0, 23, now.get(Calendar.HOUR_OF_DAY));
        setRange(binding.mpvDialogMinute, 0, 59, now.get(Calendar.MINUTE));
        // The day column follows the month's length, e.g. 31 March becomes 30 when April is picked.
        MPickerView.OnValueChangeListener monthChanged = (picker, oldVal, newVal) ->
                binding.mpvDialogDay.setMaxValue(daysOf(binding));
        binding.mpvDialogYear.setOnValueChangedListener(monthChanged);
        binding.mpvDialogMonth.setOnValueChangedListener(monthChanged);
        int timeVisibility = showTime ? View.VISIBLE : View.GONE;
        binding.mpvDialogHour.setVisibility(timeVisibility);
        binding.mpvDialogMinute.setVisibility(timeVisibility);

        binding.llDialogBottom.setVisibility(bottomButtons ? View.VISIBLE : View.GONE);
        binding.tvDialogTopCancel.setVisibility(bottomButtons ? View.GONE : View.VISIBLE);
        binding.tvDialogTopConfirm.setVisibility(bottomButtons ? View.GONE : View.VISIBLE);
        binding.ivDialogTopCancel.setVisibility(bottomButtons ? View.VISIBLE : View.GONE);
        binding.tvConfirm.setVisibility(View.GONE);

        View.OnClickListener cancel = v -> dialog.dismiss();
        binding.ivDialogTopCancel.setOnClickListener(cancel);
        binding.tvDialogTopCancel.setOnClickListener(cancel);
        binding.tvDialogBottomCancel.setOnClickListener(cancel);
        View.OnClickListener confirm = v -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(binding.mpvDialogYear.getValue(), binding.mpvDialogMonth.getValue() - 1,
                    binding.mpvDialogDay.getValue(),
                    showTime ? binding.mpvDialogHour.getValue() : 0,
                    showTime ? binding.mpvDialogMinute.getValue() : 0);
            dialog.dismiss();
            if (listener != null) {
                listener.onDateResult(picked.getTimeInMillis());
            }
        };
        for (TextView confirmText : new TextView[]{binding.tvDialogTopConfirm,
                binding.tvDialogBottomConfirm, binding.tvConfirm}) {
            confirmText.setOnClickListener(confirm);
            if (confirmColor != null) {
                confirmText.setTextColor(confirmColor);
            }
        }
        return dialog;
    }

    private static void setRange(MPickerView picker, int min, int max, int value) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
    }

    private static int daysOf(DialogDatePickerBinding binding) {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(binding.mpvDialogYear.getValue(), binding.mpvDialogMonth.getValue() - 1, 1);
        return month.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
