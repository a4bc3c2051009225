package com.velviria.talvavan.login.http;

import android.content.Context;

import app.http.HttpManager;

/**
 * Made by LoginManager.init: sets up the login module's request queue (HttpManager) on the
 * application context.
 */
public class HttpInitializer {

    public HttpInitializer(Context context) {
        HttpManager.getInstance(context);
    }
}
