/*
 * Exposes the date picker's view ids as aliases of the app's R.id values, so code in this package
 * looks up the picker's views in a layout the app packages. Each constant is a straight copy, and
 * the private constructor leaves the class as a holder of constants only.
 */
package com.midedor.mdatepicker;

/**
 * The date picker's view ids, read by DialogDatePickerBinding. The picker's layout lives in the
 * app's resources, so each id is the app's own.
 */
public final class R$id {
  /**
   * Same int as the app's field of the same name, so a lookup by either id finds the same view.
   */
  public static final int ivDialogTopCancel = com.swmcqyf.mxnt.R.id.ivDialogTopCancel;

  public static final int llDialogBottom = com.swmcqyf.mxnt.R.id.llDialogBottom;

  public static final int llDialogTop = com.swmcqyf.mxnt.R.id.llDialogTop;

  public static final int mpvDialogDay = com.swmcqyf.mxnt.R.id.mpvDialogDay;

  public static final int mpvDialogHour = com.swmcqyf.mxnt.R.id.mpvDialogHour;

  public static final int mpvDialogMinute = com.swmcqyf.mxnt.R.id.mpvDialogMinute;

  public static final int mpvDialogMonth = com.swmcqyf.mxnt.R.id.mpvDialogMonth;

  public static final int mpvDialogYear = com.swmcqyf.mxnt.R.id.mpvDialogYear;

  public static final int tv_confirm = com.swmcqyf.mxnt.R.id.tv_confirm;

  public static final int tvDialogBottomCancel = com.swmcqyf.mxnt.R.id.tvDialogBottomCancel;

  public static final int tvDialogBottomConfirm = com.swmcqyf.mxnt.R.id.tvDialogBottomConfirm;

  public static final int tvDialogTitle = com.swmcqyf.mxnt.R.id.tvDialogTitle;

  public static final int tvDialogTopCancel = com.swmcqyf.mxnt.R.id.tvDialogTopCancel;

  public static final int tvDialogTopConfirm = com.swmcqyf.mxnt.R.id.tvDialogTopConfirm;

  private R$id() {}
}
