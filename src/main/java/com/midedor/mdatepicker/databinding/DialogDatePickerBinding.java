/*
 * Binds the views of the date picker dialog layout to typed fields so callers can use them without
 * repeated lookups. The inflate methods expand the layout and hand the result to bind, which finds
 * each required child by id and throws, naming the first one it cannot find. The layout root
 * itself serves both as the root view and as the llDialog field, so the root must be a
 * LinearLayout. All fields are final and set once, in the private constructor.
 */
package com.midedor.mdatepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midedor.mdatepicker.MPickerView;
import com.midedor.mdatepicker.R$id;
import com.midedor.mdatepicker.R$layout;

/**
 * Instances come only from bind, so every field is non-null once an instance exists.
 */
public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogTopCancel;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llDialogBottom;

  @NonNull
  public final RelativeLayout llDialogTop;

  @NonNull
  public final MPickerView mpvDialogDay;

  @NonNull
  public final MPickerView mpvDialogHour;

  @NonNull
  public final MPickerView mpvDialogMinute;

  @NonNull
  public final MPickerView mpvDialogMonth;

  @NonNull
  public final MPickerView mpvDialogYear;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDialogBottomCancel;

  @NonNull
  public final TextView tvDialogBottomConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvDialogTopCancel;

  @NonNull
  public final TextView tvDialogTopConfirm;

  /**
   * Private, so bind is the only way in, and bind runs it only after every lookup has succeeded.
   */
  private DialogDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogTopCancel, @NonNull LinearLayout llDialog,
      @NonNull LinearLayout llDialogBottom, @NonNull RelativeLayout llDialogTop,
      @NonNull MPickerView mpvDialogDay, @NonNull MPickerView mpvDialogHour,
      @NonNull MPickerView mpvDialogMinute, @NonNull MPickerView mpvDialogMonth,
      @NonNull MPickerView mpvDialogYear, @NonNull TextView tvConfirm,
      @NonNull TextView tvDialogBottomCancel, @NonNull TextView tvDialogBottomConfirm,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvDialogTopCancel,
      @NonNull TextView tvDialogTopConfirm) {
    this.rootView = rootView;
    this.ivDialogTopCancel = ivDialogTopCancel;
    this.llDialog = llDialog;
    this.llDialogBottom = llDialogBottom;
    this.llDialogTop = llDialogTop;
    this.mpvDialogDay = mpvDialogDay;
    this.mpvDialogHour = mpvDialogHour;
    this.mpvDialogMinute = mpvDialogMinute;
    this.mpvDialogMonth = mpvDialogMonth;
    this.mpvDialogYear = mpvDialogYear;
    this.tvConfirm = tvConfirm;
    this.tvDialogBottomCancel = tvDialogBottomCancel;
    this.tvDialogBottomConfirm = tvDialogBottomConfirm;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDialogTopCancel = tvDialogTopCancel;
    this.tvDialogTopConfirm = tvDialogTopConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, which is also the object held in llDialog.
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R$layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been attached, so if a view is missing, the exception comes
    // after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found.
      id = R$id.ivDialogTopCancel;
      ImageView ivDialogTopCancel = rootView.findViewById(id);
      if (ivDialogTopCancel == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      LinearLayout llDialog = (LinearLayout) rootView;

      id = R$id.llDialogBottom;
      LinearLayout llDialogBottom = rootView.findViewById(id);
      if (llDialogBottom == null) {
        break missingId;
      }

      id = R$id.llDialogTop;
      RelativeLayout llDialogTop = rootView.findViewById(id);
      if (llDialogTop == null) {
        break missingId;
      }

      id = R$id.mpvDialogDay;
      MPickerView mpvDialogDay = rootView.findViewById(id);
      if (mpvDialogDay == null) {
        break missingId;
      }

      id = R$id.mpvDialogHour;
      MPickerView mpvDialogHour = rootView.findViewById(id);
      if (mpvDialogHour == null) {
        break missingId;
      }

      id = R$id.mpvDialogMinute;
      MPickerView mpvDialogMinute = rootView.findViewById(id);
      if (mpvDialogMinute == null) {
        break missingId;
      }

      id = R$id.mpvDialogMonth;
      MPickerView mpvDialogMonth = rootView.findViewById(id);
      if (mpvDialogMonth == null) {
        break missingId;
      }

      id = R$id.mpvDialogYear;
      MPickerView mpvDialogYear = rootView.findViewById(id);
      if (mpvDialogYear == null) {
        break missingId;
      }

      // Looked up as R$id.tv_confirm, unlike the camel-case ids around it, so the layout must
      // define that exact id.
      id = R$id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R$id.tvDialogBottomCancel;
      TextView tvDialogBottomCancel = rootView.findViewById(id);
      if (tvDialogBottomCancel == null) {
        break missingId;
      }

      id = R$id.tvDialogBottomConfirm;
      TextView tvDialogBottomConfirm = rootView.findViewById(id);
      if (tvDialogBottomConfirm == null) {
        break missingId;
      }

      id = R$id.tvDialogTitle;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R$id.tvDialogTopCancel;
      TextView tvDialogTopCancel = rootView.findViewById(id);
      if (tvDialogTopCancel == null) {
        break missingId;
      }

      id = R$id.tvDialogTopConfirm;
      TextView tvDialogTopConfirm = rootView.findViewById(id);
      if (tvDialogTopConfirm == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the root is cast again for rootView, and the same
      // object also fills llDialog.
      return new DialogDatePickerBinding((LinearLayout) rootView, ivDialogTopCancel, llDialog,
          llDialogBottom, llDialogTop, mpvDialogDay, mpvDialogHour, mpvDialogMinute, mpvDialogMonth,
          mpvDialogYear, tvConfirm, tvDialogBottomCancel, tvDialogBottomConfirm, tvDialogTitle,
          tvDialogTopCancel, tvDialogTopConfirm);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name
    // for the message and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
