/*
 * Holds one int constant for plurals, in a non-instantiable class.
 */
package com.velviria.libmall;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131755008;
  
  private R$plurals() {}
}
