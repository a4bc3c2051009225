package util;

import android.content.Context;
import android.webkit.CookieManager;

/**
 * The signed-in session outside LoginManager's own store: the web pages' cookies. release ends
 * it when the app signs out (LoginManager.onAppExit).
 */
public class SessionHelper {

    public static void release(Context context) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }
}
