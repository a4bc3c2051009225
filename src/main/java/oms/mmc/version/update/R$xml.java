/*
 * Holds one integer XML resource ID; the private constructor blocks instantiation.
 */
package oms.mmc.version.update;

public final class R$xml {
  public static final int apk_paths = 2132082689;

  private R$xml() {
  }
}
