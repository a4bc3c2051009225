package preload;

import android.content.Context;

import app.login.LoginManager;
import callback.StringCallback;

import com.velviria.talvavan.login.http.TalvavanUserApi;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.velviria.talvavan.login.http.TalvavanUserInFoParser;

import netmodel.HttpResponse;

import org.json.JSONObject;

/**
 * Run by LoginManager.init when asked to pre-init: with a valid login, the user info is fetched
 * again and saved, so the screens start with the server's current account.
 */
public class LoginPreloader {

    public static void preload(final Context context) {
        final LoginManager manager = LoginManager.getInstance();
        if (!manager.isValidLogin()) return;
        TalvavanUserApi.requestUserInfo(context, manager.getAccessToken(), new StringCallback() {
            @Override
            public void onSuccess(HttpResponse<String> response) {
                try {
                    String data = new JSONObject(response.body()).getString("data");
                    TalvavanUserInFo info = TalvavanUserInFoParser.parse(data);
                    manager.saveUserInfo(context, data, info);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
