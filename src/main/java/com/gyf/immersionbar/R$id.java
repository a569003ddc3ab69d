/*
 * Holds constant integer resource identifiers for views, referenced by name in code; the private
 * constructor stops instances from being made.
 */
package com.gyf.immersionbar;

public final class R$id {
  public static final int action_bar_container = 0x7f080033;

  public static final int immersion_fits_layout_overlap = 0x7f0800f4;

  public static final int immersion_navigation_bar_view = 0x7f0800f5;

  public static final int immersion_status_bar_view = 0x7f0800f6;

  private R$id() {}
}
