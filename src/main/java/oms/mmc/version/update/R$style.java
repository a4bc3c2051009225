/*
 * Holds one integer style resource ID; the private constructor blocks instantiation.
 */
package oms.mmc.version.update;

public final class R$style {
  public static final int UpdateDialog = 2131952454;

  private R$style() {
  }
}
