/*
 * Holds one int constant for a mipmap, in a non-instantiable class.
 */
package com.velviria.libmall;

public final class R$mipmap {
  public static final int base_def_img_rect = 2131689472;
  
  private R$mipmap() {}
}
