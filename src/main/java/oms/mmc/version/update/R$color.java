/*
 * Holds one integer color resource ID; the private constructor blocks instantiation.
 */
package oms.mmc.version.update;

public final class R$color {
  public static final int update_theme_color = 2131100646;

  private R$color() {
  }
}
