/*
 * Holds the single int resource identifier for the sdk_share_provider XML resource.
 */
package oms.mmc.act.provider;

public final class R$xml {
    public static final int sdk_share_provider = 0x7f150007;

    private R$xml() {
    }
}
