/*
 * Default login provider. Most navigation methods launch LoginDisplayActivity with a fragment
 * class and an argument Bundle, either plainly or for a result. loginWithToken exchanges stored
 * tokens through LoginApi and hands the parsed token to LoginManager before reporting success.
 * Feature switches return fixed defaults, and getOtherApps builds the other-app list from two
 * parallel string-array resources. Subclasses must supply isDebugEnabled, the one LoginProvider
 * method not implemented here.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import callback.StringCallback;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.fragment.CancellationConfirmAgreementFragment;
import com.velviria.talvavan.login.fragment.CancellationConfirmFragment;
import com.velviria.talvavan.login.fragment.EmailForgetFragment;
import com.velviria.talvavan.login.fragment.ForgetFragment;
import com.velviria.talvavan.login.fragment.ImgCropFragment;
import com.velviria.talvavan.login.fragment.LoginFragment;
import com.velviria.talvavan.login.fragment.ModifiedFragment;
import com.velviria.talvavan.login.fragment.PhoneFragment;
import com.velviria.talvavan.login.fragment.PrivacyFragment;
import com.velviria.talvavan.login.fragment.ProfileFragment;
import com.velviria.talvavan.login.fragment.QuickLoginFragment;
import com.velviria.talvavan.login.fragment.RegisterFragment;
import com.velviria.talvavan.login.http.LoginApi;
import com.velviria.talvavan.login.http.LoginParser;
import com.velviria.talvavan.login.http.TokenModel;
import com.velviria.talvavan.login.ui.LoginDisplayActivity;

import netmodel.HttpResponse;

import oms.mmc.util.AppMetaData;

import org.json.JSONException;
import org.json.JSONObject;

import util.DefaultLoginStyle;
import util.LoginStyle;

public abstract class DefaultLoginProvider implements LoginProvider {

    /**
     * Shared cache returned by getOtherApps; entries are added on each call and never removed
     * here, so callers receive and can change this same map.
     */
    protected ArrayMap<String, String> otherPacks = new ArrayMap<>();

    @Override
    public void openRegister(Context context) {
        LoginDisplayActivity.open(context, RegisterFragment.class);
    }

    /**
     * Pairs the two resource arrays by index, package to display name, and skips the app's own
     * package; the name array must be at least as long as the package array.
     */
    public SimpleArrayMap<String, String> loadOtherPacks(final Context context) {
        SimpleArrayMap<String, String> values = new ArrayMap<>();
        String pckName = context.getPackageName();
        Resources res = context.getResources();
        String[] pks = res.getStringArray(R.array.talvavan_login_other_packs);
        String[] pkName = res.getStringArray(R.array.talvavan_login_other_packs_name);
        for (int i = 0; i < pks.length; i++) {
            String key = pks[i];
            String vName = pkName[i];
            if (key.equals(pckName)) {
                continue;
            }
            values.put(key, vName);
        }
        return values;
    }

    @Override
    public void openQuickLogin(Context context) {
        LoginDisplayActivity.open(context, QuickLoginFragment.class);
    }

    @Override
    public void openLogin(Context context) {
        Bundle args = new Bundle();
        args.putBoolean("display_fragment_is_login", true);
        LoginDisplayActivity.openWithArgs(context, LoginFragment.class, args);
    }

    @Override
    public void openModify(Context context) {
        LoginDisplayActivity.open(context, ModifiedFragment.class);
    }

    @Override
    public void openForget(Context context) {
        LoginDisplayActivity.open(context, ForgetFragment.class);
    }

    @Override
    public boolean isOverseasVersion(Context context) {
        return false;
    }

    /**
     * Empty hook; subclasses override it to react to logout.
     */
    @Override
    public void onLogout(Context context) {

    }

    /**
     * Fixed product id "1"; subclasses override it to change the value.
     */
    @Override
    public String getProductId() {
        return "1";
    }

    @Override
    public boolean isNeedAgreement(Context context) {
        return false;
    }

    @Override
    public void openCancellationConfirm(Context context, String logoutAccount, int requestCode,
                                        CancellationConfirmAgreementFragment agreementFragment,
                                        CancellationConfirmFragment confirmFragment) {
        // The context is cast to Activity, so this must be called from an Activity. The confirm
        // fragment travels only as its class name and the agreement fragment only as its class, so
        // neither instance is launched itself. A null agreement fragment falls back to the base
        // class.
        Bundle args = new Bundle();
        args.putString("LOGOUT_ACCOUNT", logoutAccount);
        if (confirmFragment != null) {
            args.putString("CANCELLATION_CONFIRM_FRAGMENT",
                    confirmFragment.getClass().getName());
        }
        LoginDisplayActivity.openForResult((Activity) context,
                agreementFragment != null ? agreementFragment.getClass() : CancellationConfirmAgreementFragment.class,
                args, requestCode);
    }

    @Override
    public void onAccountCancelled(Activity activity) {

    }

    @Override
    public void openProfile(Context context, boolean isFormLogin) {
        Bundle args = new Bundle();
        // ext_data carries the isFormLogin flag to the profile fragment.
        args.putBoolean("ext_data", isFormLogin);
        LoginDisplayActivity.openWithArgs(context, ProfileFragment.class, args);
    }

    @Override
    public LoginStyle createStyle() {
        return new DefaultLoginStyle();
    }

    @Override
    public void loginWithToken(final Context context, String accessToken,
                               String refreshToken, final LoginManager.LoginCallback callback) {
        // The refresh response's data field is decoded, parsed into a TokenModel and saved through
        // LoginManager. The callback gets true only when that model is non-null, and false on a
        // restricted app, a null model, a JSON error or a request error.
        LoginApi.refreshToken(context, accessToken, refreshToken, new StringCallback() {
            @Override
            public void onSuccess(HttpResponse<String> response) {
                // Restricted apps report failure without touching the stored token.
                if (AppMetaData.isRestricted(context)) {
                    if (callback != null) callback.onResult(false);
                    return;
                }
                try {
                    String tokenjson = LoginParser.decodeData(new JSONObject(response.body()).getString("data"));
                    TokenModel model = LoginParser.parseToken(tokenjson);
                    if (model != null) {
                        LoginManager.getInstance().saveToken(context, tokenjson, model);
                        if (callback != null) callback.onResult(true);
                    } else {
                        if (callback != null) callback.onResult(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (callback != null) callback.onResult(false);
                }
            }

            @Override
            public void onError(HttpResponse<String> response) {
                if (callback != null) callback.onResult(false);
            }
        });
    }

    @Override
    public String getCountryCode(Context context) {
        return "";
    }

    @Override
    public boolean isSmsLoginSupported(Context context) {
        return true;
    }

    @Override
    public void openEmailForget(Context context) {
        LoginDisplayActivity.open(context, EmailForgetFragment.class);
    }

    @Override
    public boolean isWeChatEnabled(Context context) {
        return false;
    }

    /**
     * Shows a toast only; url is not used.
     */
    @Override
    public void openWebPage(Context context, String url) {
        Toast.makeText(context, "打开网页", Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean isShareEnabled(Context context) {
        return true;
    }

    @Override
    public void openCustomerService(Context context) {
        Toast.makeText(context, "打开客服", Toast.LENGTH_LONG).show();
    }

    /**
     * Uses plain open, so requestCode is not passed on and no result comes back.
     */
    @Override
    public void openPrivacy(Activity activity, int requestCode) {
        LoginDisplayActivity.open(activity, PrivacyFragment.class);
    }

    @Override
    public void openImageCrop(Activity activity, String path, int requestCode) {
        Bundle args = new Bundle();
        args.putString("ext_uri", path);
        LoginDisplayActivity.openForResult(activity, ImgCropFragment.class, args, requestCode);
    }

    @Override
    public void openPhoneLogin(Context context, boolean fromClearLogin, int requestCode) {
        Bundle args = new Bundle();
        args.putBoolean("ext_data", fromClearLogin);
        // Only an Activity can start a screen for a result; any other context opens without one
        // and requestCode is dropped.
        if (context instanceof Activity) {
            LoginDisplayActivity.openForResult((Activity) context, PhoneFragment.class, args, requestCode);
        } else {
            LoginDisplayActivity.openWithArgs(context, PhoneFragment.class, args);
        }
    }

    @Override
    public ArrayMap<String, String> getOtherApps(Context context) {
        // Reloads the resources on every call and merges them into otherPacks, so keys from
        // earlier calls persist.
        otherPacks.putAll(loadOtherPacks(context));
        return otherPacks;
    }

    @Override
    public void onInit(Context context) {

    }
}
