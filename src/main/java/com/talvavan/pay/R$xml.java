/*
 * Maps two xml resource names to fixed int ids.
 */
package com.talvavan.pay;

public final class R$xml {
   public static final int com_android_billingclient_phenotype = 2132082691;
   public static final int sdk_share_provider = 2132082695;

   private R$xml() {
   }
}
