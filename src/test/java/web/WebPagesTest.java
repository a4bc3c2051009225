package web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.privira.tianmingbazi.ui.activity.PrivacyWebActivity;
import com.wanzong.bazi.gm.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import org.json.JSONObject;

import java.util.List;

import com.privira.tianmingbazi.controller.FunctionJumpController;
import com.talvavan.pay.PayActivity;
import com.talvavan.pay.model.PayParams;
import com.privira.tianmingbazi.ui.activity.HomeActivity;
import com.privira.tianmingbazi.ui.activity.NewUserGuideActivity;
import com.privira.tianmingbazi.ui.activity.SplashActivity;
import com.velviria.base.ui.BaZiWebBrowserActivity;
import com.velviria.bazi.bazipan.ui.activity.ArchiveListActivity;
import com.velviria.talvavan.login.ui.LoginDisplayActivity;

import oms.mmc.web.MMCJsCallJava;
import standin.StandInServer;
import testing.ProgramRun;

/**
 * The web pages through the program's own classes, against the stand-in server: the privacy page
 * (PrivacyWebActivity, index 2) loads the privacy URL on the stand-in server, which serves it; a
 * page's bridge calls (the @JavascriptInterface methods of the page opened from home, called as
 * WebView would) make the app act: open a module, log in, log out, share, answer app/user info.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = ProgramRun.INSTANCE.getServer().publish();
    }

    private static String fetch(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void privacyPageLoadsFromTheStandInServer() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PrivacyWebActivity.class);
        intent.putExtra("index", 2);
        PrivacyWebActivity activity = Robolectric.buildActivity(PrivacyWebActivity.class, intent).setup().get();

        WebView webView = activity.findViewById(R.id.EasyWeb_webView);
        String loaded = shadowOf(webView).getLastLoadedUrl();
        assertNotNull(loaded);
        assertTrue(loaded, loaded.startsWith(server.baseUrl() + "/gm/privacy.html?app_name="));

        String appName = activity.getString(R.string.app_name);
        String page = fetch(loaded);
        assertTrue(page, page.contains(appName + " 隐私政策"));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** First launch: agree on the splash's privacy dialog (the app's init runs), which opens home. */
    private static HomeActivity enterHome() {
        Application app = ApplicationProvider.getApplicationContext();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the app's start queued before the test is not this test's
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        ((CheckBox) splash.getWindow().getDecorView().findViewById(R.id.PrivacyDialog_cbAgree)).setChecked(true);
        splash.getWindow().getDecorView().findViewById(R.id.PrivacyDialog_tvAgree).performClick();
        idle();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
        // a new user's first home opens the new-user guide once, then the day's automatic login prompt
        assertEquals(NewUserGuideActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(LoginDisplayActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        return home;
    }

    private static WebView findWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    private static String lastStarted(android.app.Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void pageBridgeCallsReachTheApp() throws Exception {
        HomeActivity home = enterHome();
        String url = server.baseUrl() + "/standin/web/bridge?module=archive_list";
        FunctionJumpController.Companion.getInstance().openWebUrl(home, url, null);
        BaZiWebBrowserActivity page = Robolectric.buildActivity(BaZiWebBrowserActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        WebView webView = findWebView(page.getWindow().getDecorView());
        assertTrue(shadowOf(webView).getLastLoadedUrl(), shadowOf(webView).getLastLoadedUrl().startsWith(url));
        MMCJsCallJava bridge = (MMCJsCallJava) shadowOf(webView).getJavascriptInterface("lingjiWebApp");

        // The stand-in page's script calls window.lingjiWebApp.MMCGoto(...): the module router
        // reopens home with the module, and home opens the module's screen.
        String bridgePage = fetch(url);
        assertTrue(bridgePage, bridgePage.contains("window.lingjiWebApp.MMCGoto"));
        bridge.MMCGoto("{\"modulename\":\"archive_list\",\"data\":\"\"}", "onGotoDone");
        idle();
        Intent toHome = shadowOf(page).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
        assertEquals("archive_list", toHome.getStringExtra("moduleName"));
        String reply = shadowOf(webView).getLastLoadedUrl();
        assertTrue(reply, reply.startsWith("javascript:") && reply.contains("onGotoDone"));
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();
        idle();
        assertEquals(ArchiveListActivity.class.getName(), lastStarted(again));

        // App and user info: a visitor (not logged in) gets no token.
        JSONObject appInfo = new JSONObject(bridge.getAppInfo("onAppInfo"));
        assertEquals(page.getPackageName(), appInfo.getString("packageName"));
        JSONObject user = new JSONObject(bridge.getUserInfo("onUserInfo"));
        assertTrue(user.toString(), user.has("channel") && !user.has("token"));
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains("onUserInfo"));

        // Login opens the app's login screen; logout is announced to the app's login receiver.
        bridge.MMCLogin("onLogin");
        idle();
        assertEquals(LoginDisplayActivity.class.getName(), lastStarted(page));
        bridge.MMCLogout();
        List<Intent> broadcasts = shadowOf((Application) ApplicationProvider.getApplicationContext()).getBroadcastIntents();
        Intent logout = broadcasts.get(broadcasts.size() - 1);
        assertEquals("mmc.talvavan.login.action", logout.getAction());
        assertEquals(2, logout.getIntExtra("talvavan_login_type", 0));

        bridge.MMCShare("{\"title\":\"八字\",\"description\":\"排盘\",\"url\":\"https://h5.example/a\"}", "onShared");
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("排盘"));

        // Pay: the page's pay params open the app's pay screen for them; the screen closed
        // without a payment is told to the page as payStatus 0.
        bridge.MMCPay("{\"payWay\":\"aliPay\",\"couponId\":\"c7\",\"payParams\":{\"appId\":\"wzbz\",\"orderId\":\"SI42\"}}", "onPaid");
        idle();
        Intent pay = shadowOf(page).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        PayParams payParams = (PayParams) pay.getSerializableExtra(PayParams.INTENT_KEY);
        assertEquals("SI42", payParams.getOrderId());
        assertEquals("c7", payParams.getCouponId());
        shadowOf(page).receiveResult(pay, android.app.Activity.RESULT_CANCELED, null);
        idle();
        String paid = shadowOf(webView).getLastLoadedUrl();
        assertTrue(paid, paid.matches("(?s).*onPaid.*payStatus[^:]*:0.*"));
    }
}
