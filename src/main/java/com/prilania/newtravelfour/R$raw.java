/*
 * Holds two raw resource IDs, entries 0 and 1 under type 0x0e.
 */
package com.prilania.newtravelfour;

public final class R$raw {
  public static final int keep = 0x7f0e0000;

  public static final int zeus_keep_res_live = 0x7f0e0001;

  private R$raw() {
  }
}
