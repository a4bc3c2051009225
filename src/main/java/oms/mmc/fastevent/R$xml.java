/*
 * Holds one static int constant, 0x7f150007, and cannot be instantiated.
 */
package oms.mmc.fastevent;

public final class R$xml {
  public static final int sdk_share_provider = 0x7f150007;

  private R$xml() {
  }
}
