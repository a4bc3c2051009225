/*
 * Holds one integer layout resource ID; the private constructor blocks instantiation.
 */
package oms.mmc.version.update;

public final class R$layout {
  public static final int dialog_update = 2131492981;

  private R$layout() {
  }
}
