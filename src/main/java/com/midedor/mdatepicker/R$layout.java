package com.midedor.mdatepicker;

/**
 * The date picker's layout id, read by DialogDatePickerBinding; the layout is in the app's
 * resources.
 */
public final class R$layout {
  public static final int dialog_date_picker = com.swmcqyf.mxnt.R.layout.dialog_date_picker;

  private R$layout() {}
}
