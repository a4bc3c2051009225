/*
 * Holds one int constant for a menu, in a non-instantiable class.
 */
package com.velviria.libmall;

public final class R$menu {
  public static final int oms_mmc_main = 2131623936;
  
  private R$menu() {}
}
