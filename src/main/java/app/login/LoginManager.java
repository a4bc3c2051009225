/*
 * Holds process-wide login state. init loads the stored token and user-info JSON into memory,
 * prepares a scratch data directory and starts HTTP setup; after that, the getters answer from
 * memory. Login validity is computed from the token's login time and expiry, shortened by an hour.
 * Refreshing an expired token is delegated to the LoginProvider set through setLoginProvider,
 * whose default writes the new token back through saveToken. clear and onAppExit drop both memory
 * and storage.
 */
package app.login;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.velviria.talvavan.login.http.HttpInitializer;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.velviria.talvavan.login.http.LoginApi;
import com.velviria.talvavan.login.http.LoginParser;
import com.velviria.talvavan.login.http.TokenModel;

import java.io.File;

import preload.LoginPreloader;

import util.LoginStorage;
import util.SessionHelper;
import util.StringUtil;

/**
 * 登陆Manager
 */
public class LoginManager {

    /**
     * Must be set before refreshAccessToken can run a refresh; it stays null otherwise.
     */
    private LoginProvider loginProvider;

    private static volatile LoginManager instance;

    /**
     * Cached from storage by init and replaced by saveToken and saveUserInfo.
     */
    private TokenModel token;
    private TalvavanUserInFo userInfo;
    private File dataDir;

    private LoginManager() {

    }

    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    public LoginProvider getLoginProvider() {
        return loginProvider;
    }

    public String getPhone() {
        // Null unless logged in with a valid token; an empty phone also gives null.
        if (!isValidLogin()) {
            return null;
        }
        String userPhone = getUserInfo().getPhone();
        return StringUtil.isEmpty(userPhone) ? null : userPhone;
    }

    public String getAccessToken() {
        return getToken() != null ? getToken().getAccessToken() : null;
    }

    public TokenModel getToken() {
        return token;
    }

    public String loadTokenJson(Context context) {
        return LoginStorage.getTokenJson(context);
    }

    public String getUserId() {
        return isValidLogin() ? getUserInfo().getUserId() : null;
    }

    public File getDataDir() {
        return dataDir;
    }

    public interface LoginCallback {
        void onResult(boolean success);
    }

    public TalvavanUserInFo getUserInfo() {
        return userInfo;
    }

    public String loadUserInfoJson(Context context) {
        return LoginStorage.getUserInfoJson(context);
    }

    public void refreshAccessToken(Context context, LoginCallback callback) {
        // A stored refresh flag is consumed: it reports failure once and is then cleared.
        // Otherwise a refresh runs only when logged in with an expired token and a provider is
        // set; in every other case the callback is never called.
        boolean is = LoginStorage.hasRefreshFlag(context);
        if (is) {
            callback.onResult(false);
            LoginStorage.clearRefreshFlag(context);
            return;
        }
        if (isTokenExpired()) {
            LoginProvider loginProvider = getLoginProvider();
            if (loginProvider != null) {
                loginProvider.loginWithToken(context, getToken().getAccessToken(), getToken().getRefreshToken(), callback);
            }
        }
    }

    public boolean isLoggedIn() {
        return getToken() != null && getUserInfo() != null;
    }

    public void init(Context context) {
        init(context, false);
    }

    public void init(Context context, boolean isDebug) {
        init(context, isDebug, false);
    }

    public void init(final Context context, boolean isDebug, boolean isPreInit) {
        LoginApi.setDebug(isDebug);
        String tokenJson = loadTokenJson(context);
        if (!TextUtils.isEmpty(tokenJson)) {
            token = LoginParser.parseToken(tokenJson);
        }
        String userInfoJson = loadUserInfoJson(context);
        if (!TextUtils.isEmpty(userInfoJson)) {
            userInfo = LoginParser.parseUserInfo(userInfoJson);
        }
        // Files already in talvavan_login are deleted on each init, so its contents last only
        // until the next start.
        File dataFile = context.getExternalFilesDir(null);
        dataDir = new File(dataFile, "talvavan_login");
        if (!dataDir.exists()) {
            dataDir.mkdirs();
        } else {
            File[] files = dataDir.listFiles();
            for (File file : files) {
                file.delete();
            }
        }
        new HttpInitializer(context.getApplicationContext());
        // Preloading runs off the calling thread; exceptions thrown while submitting it are
        // swallowed.
        if (isPreInit) {
            try {
                AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        LoginPreloader.preload(context.getApplicationContext());
                    }
                });
            } catch (Exception e) {
            }
        }
    }

    /**
     * Valid and expired exclude each other, and both are false when not logged in.
     */
    public boolean isValidLogin() {
        return isLoggedIn() && isTokenValid();
    }

    public boolean isTokenExpired() {
        return isLoggedIn() && !isTokenValid();
    }

    public void onAppExit(Context context) {
        SessionHelper.release(context);
        getInstance().clear(context);
    }

    public void clear(Context context) {
        // Clears memory first and then the stored JSON, so the getters return null right away.
        token = null;
        userInfo = null;
        LoginStorage.clear(context);
    }

    public synchronized void saveToken(Context context, String tokenJson, TokenModel model) {
        // A null model is ignored and the old token is kept; otherwise the JSON is persisted
        // before the in-memory token changes.
        if (model != null) {
            LoginStorage.saveTokenJson(context, tokenJson);
            token = model;
        }
    }

    public synchronized void saveUserInfo(Context context, String userInfoJson, TalvavanUserInFo user) {
        if (user != null) {
            LoginStorage.saveUserInfoJson(context, userInfoJson);
            userInfo = user;
        }
    }

    public void setLoginProvider(LoginProvider loginProvider) {
        this.loginProvider = loginProvider;
    }

    /**
     * 通过token有效期判断是否登录有效
     */
    public boolean isTokenValid() {
        TokenModel tokenModel = getToken();
        if (tokenModel != null) {
            //使accessToken过期时间继续缩短一小时
            long expire = getToken().getExpireTime() * 1000L;
            long loginStartt = getToken().getLoginTime();
            if ((System.currentTimeMillis() - loginStartt) <= (expire - 3600 * 1000)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
