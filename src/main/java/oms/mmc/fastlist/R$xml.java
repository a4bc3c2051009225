/*
 * Holds the one int id of the sdk_share_provider XML resource.
 */
package oms.mmc.fastlist;

public final class R$xml {
  public static final int sdk_share_provider = 2132082695;

  private R$xml() {
  }
}
