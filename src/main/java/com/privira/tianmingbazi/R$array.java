/*
 * Holds one array resource identifier for Android's Resources array lookups.
 */
package com.privira.tianmingbazi;

public final class R$array {

    public static final int oms_mmc_time2 = 2130903134;

    private R$array() {
    }
}
