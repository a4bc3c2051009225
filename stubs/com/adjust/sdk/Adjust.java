// Stand-in for Adjust's attribution SDK entry point (com.adjust.sdk, not served by the registry):
// keeps the config it is started with; nothing is tracked or sent.
package com.adjust.sdk;

public final class Adjust {
    private static AdjustConfig config;

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }
}
