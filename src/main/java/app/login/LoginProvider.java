/*
 * Contract between the login module and the host app. It covers navigation entry points for login,
 * registration, recovery, profile, cancellation and cropping screens, plus feature switches and
 * hooks for init, logout and cancellation. LoginManager calls loginWithToken to refresh tokens.
 */
package app.login;

import android.app.Activity;
import android.content.Context;

import androidx.collection.ArrayMap;

import com.velviria.talvavan.login.fragment.CancellationConfirmAgreementFragment;
import com.velviria.talvavan.login.fragment.CancellationConfirmFragment;

import util.LoginStyle;

public interface LoginProvider {
    void onInit(Context context);

    /**
     * 跳转登录注册页面*
     */
    void openRegister(Context context);

    /**
     * 跳转号码一键登陆
     */
    void openQuickLogin(Context context);

    void openLogin(Context context);

    void openModify(Context context);

    void openForget(Context context);

    boolean isOverseasVersion(Context context);

    boolean isDebugEnabled();

    void onLogout(Context context);

    String getProductId();

    boolean isNeedAgreement(Context context);

    void openCancellationConfirm(Context context, String logoutAccount, int requestCode,
                                 CancellationConfirmAgreementFragment agreementFragment,
                                 CancellationConfirmFragment confirmFragment);

    void onAccountCancelled(Activity activity);

    void openProfile(Context context, boolean goFollowMain);

    LoginStyle createStyle();

    /**
     * Implementations report the outcome through callback.onResult; refreshAccessToken leaves all
     * reporting to this call once it delegates.
     */
    void loginWithToken(Context context, String accessToken, String refreshToken, LoginManager.LoginCallback callback);

    String getCountryCode(Context context);

    boolean isSmsLoginSupported(Context context);

    void openEmailForget(Context context);

    boolean isWeChatEnabled(Context context);

    void openWebPage(Context context, String url);

    boolean isShareEnabled(Context context);

    void openCustomerService(Context context);

    void openPrivacy(Activity activity, int requestCode);

    /**
     * The default implementation starts the crop screen for a result under requestCode.
     */
    void openImageCrop(Activity activity, String path, int requestCode);

    void openPhoneLogin(Context context, boolean fromLogin, int requestCode);

    /**
     * Maps package names of related apps to their display names; the default excludes the host
     * app.
     */
    ArrayMap<String, String> getOtherApps(Context context);
}
