// Stand-in for Umeng push's PushAgent (com.umeng.message, not served by the registry): one agent per
// process that accepts the app's setup calls; no push channel is opened.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public static void setup(Context context, String appKey, String messageSecret) {
    }

    public void onAppStart() {
    }

    public void setPackageListenerEnable(boolean enable) {
    }
}
