// Stand-in for Adjust's attribution SDK entry point (com.adjust.sdk, not served by the registry):
// keeps the config it is started with; nothing is tracked or sent.
package com.adjust.sdk;

public final class Adjust {
    private static AdjustConfig config;
    private static boolean resumed;

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    /** An activity came to the front: a session is active from now on. */
    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }
}
