package com.lzy.okgo.utils;

import java.io.IOException;

import okhttp3.HttpUrl;

/**
 * Stand-in for the OkGo fork's host manager com.lzy.okgo.utils.MMCHostManage. Here it is the one
 * setting for every host the app names (api.example, api.mall.example, generalapi.fxz365.com,
 * service.example, calendar-api.example, ...): the system property {@code app.server} (or the
 * environment variable APP_SERVER), e.g. "http://127.0.0.1:8765", is where every request goes,
 * path and query kept; the original host travels in the X-Original-Host header. With no
 * setting, requests fail instead of leaving this machine.
 */
public class MMCHostManage {
    public static final String SERVER_PROPERTY = "app.server";
    public static final String ORIGINAL_HOST_HEADER = "X-Original-Host";

    private static final MMCHostManage INSTANCE = new MMCHostManage();

    private volatile HttpUrl server;

    public interface OnRefreshListener {
        void onRefresh(String server);
    }

    public static MMCHostManage getInstance() {
        return INSTANCE;
    }

    private MMCHostManage() {
        refreshLocalHostData(null);
    }

    /** Reads the setting again (a test may publish the server's port after start). */
    public void refreshLocalHostData(OnRefreshListener listener) {
        String value = System.getProperty(SERVER_PROPERTY);
        if (value == null || value.isEmpty()) value = System.getenv("APP_SERVER");
        server = value == null || value.isEmpty() ? null : HttpUrl.parse(value);
        if (listener != null) listener.onRefresh(server == null ? null : server.toString());
    }

    /** The server base, e.g. http://127.0.0.1:8765, or null when unset. */
    public String getServer() {
        if (server == null) refreshLocalHostData(null);
        HttpUrl s = server;
        return s == null ? null : s.scheme() + "://" + s.host() + ":" + s.port();
    }

    public HttpUrl mapToServer(HttpUrl url) throws IOException {
        if (server == null) refreshLocalHostData(null);
        HttpUrl s = server;
        if (s == null) {
            throw new IOException("no server set (-D" + SERVER_PROPERTY + "=http://127.0.0.1:PORT); not sending " + url.host());
        }
        return url.newBuilder().scheme(s.scheme()).host(s.host()).port(s.port()).build();
    }

    public String mapToServer(String url) throws IOException {
        return mapToServer(HttpUrl.get(url)).toString();
    }
}
