/*
 * Supplies the user parameter object that the web bridge hands to page scripts. It takes the
 * parent's JSONObject and adds account fields when the login is valid, or only visitor and ltv ids
 * when it is not. VIP dates are copied into the nested Vip holder and serialized by Gson into a
 * JSON string. The constructor and init set the same four inherited fields, and init returns this
 * so the call can be chained.
 */
package com.velviria.base.util;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.velviria.talvavan.login.http.TalvavanUserInFo;

import java.io.Serializable;

import app.login.LoginManager;
import ltv.LtvManager;
import oms.mmc.web.JsCallBridge;
import oms.mmc.web.WebIntentParams;

import org.json.JSONObject;

public class BaZiSimJsCallJavaImpl extends JsCallBridge {

    public BaZiSimJsCallJavaImpl(FragmentActivity activity, Class<?> clazz, WebView webView, WebIntentParams webIntentParams) {
        this.activity = activity;
        this.clazz = clazz;
        this.webView = webView;
        this.webIntentParams = webIntentParams;
    }

    @Override
    public JSONObject getUserParams() {
        // The parent's object is extended in place and returned, so keys it already holds can be
        // overwritten by the puts below.
        JSONObject u = super.getUserParams();
        if (LoginManager.getInstance().isValidLogin()) { // 登录
            TalvavanUserInFo userInfo = LoginManager.getInstance().getUserInfo();
            // Any exception stops the remaining puts, but keys added before it stay in the object,
            // and the partly filled object is still returned.
            try {
                u.put("userid", userInfo.getUserId());
                u.put("username", userInfo.getAccount());
                u.put("nickname", userInfo.getNickName());
                u.put("birthday", userInfo.getBirthday());
                u.put("country", userInfo.getArea());
                u.put("email", userInfo.getEmail());
                u.put("avatar", userInfo.getAvatar());
                u.put("marriagestatus", userInfo.getMarried());
                u.put("mobilephone", userInfo.getPhone());
                u.put("score", userInfo.getScore());
                u.put("sex", userInfo.getGender());
                u.put("workstatus", userInfo.getWorkStatus());
                // The token is read from LoginManager, not from the user info object.
                u.put("token", LoginManager.getInstance().getAccessToken());
                u.put("userCenterId",userInfo.getUserCenterId());
                u.put("ltvId",LtvManager.getInstance().getLtvId());

                // "vip" holds a string, not a nested JSON object, for example
                // {"endDate":"…","startDate":"…"}; non-VIP users get the literal string "{}", so
                // the key is present in both cases.
                if(userInfo.isVip()){
                    Vip Vip = new Vip();
                    Vip.setStartDate(String.valueOf(userInfo.getVipStartDate()));
                    Vip.setEndDate(String.valueOf(userInfo.getVipEndDate()));
                    Gson gson = new Gson();
                    u.put("vip", gson.toJson(Vip));
                }else {
                    u.put("vip", "{}");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            try {
                // Logged-out callers receive only these two keys added to the parent's data.
                u.put("visitorId",LtvManager.getInstance().getVisitorId());
                u.put("ltvId",LtvManager.getInstance().getLtvId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return u;
    }

    /**
     * Gson uses the field names endDate and startDate as the JSON keys, so renaming a field
     * changes what the page reads.
     */
    public class Vip implements Serializable {
        private String endDate;
        private String startDate;

        public String getEndDate() {
            return endDate;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }
    }

    @Override
    public BaZiSimJsCallJavaImpl init(FragmentActivity activity, Class<?> clazz, WebView webView, WebIntentParams webIntentParams) {
        this.activity = activity;
        this.clazz = clazz;
        this.webView = webView;
        this.webIntentParams = webIntentParams;
        return this;
    }
}
