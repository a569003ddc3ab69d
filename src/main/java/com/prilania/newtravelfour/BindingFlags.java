/*
 * Exposes a single constant flag, enabled, fixed at Boolean.TRUE.
 */
package com.prilania.newtravelfour;

public final class BindingFlags {
  public static final Boolean enabled = Boolean.TRUE;
}
