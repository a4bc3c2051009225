/*
 * Holds one named int constant, sdk_share_provider, in a class that cannot be instantiated.
 */
package com.example.liba_datapick;

public final class R$xml {
  public static final int sdk_share_provider = 0x7f150007;

  private R$xml() {
  }
}
