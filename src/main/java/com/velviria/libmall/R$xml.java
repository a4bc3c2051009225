/*
 * Holds three int constants for xml entries, each a compile-time constant, in a non-instantiable
 * class.
 */
package com.velviria.libmall;

public final class R$xml {
  public static final int apk_paths = 2132082689;
  
  public static final int network_security_config = 2132082694;
  
  public static final int sdk_share_provider = 2132082695;
  
  private R$xml() {}
}
