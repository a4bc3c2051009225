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

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;

import oms.mmc.web.JsCallBridge;
import oms.mmc.web.MMCJsCallJava;
import oms.mmc.web.WebIntentParams;
import oms.mmc.widget.BaseLingJiWebView;
import environment.AppEnvironment;
import standin.StandInServer;

/**
 * The web pages through the program's own classes, against the stand-in server: the privacy page
 * (PrivacyWebActivity, index 2) loads the privacy URL on the stand-in server, which serves it; a
 * page's bridge calls (the @JavascriptInterface methods, called as WebView would) make the app act.
 */
@RunWith(RobolectricTestRunner.class)
// BaZiApplication is not in the build yet; the pages need no app init.
@Config(application = android.app.Application.class)
public class WebPagesTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0).publish();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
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
        // What BaZiApplication.onCreate does first (PrivacyPolicyUrl reads the manifest through it)
        AppEnvironment.getInstance().init(ApplicationProvider.getApplicationContext());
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

    @Test
    public void bridgeCallsAnswerThePageAndShare() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebView webView = new BaseLingJiWebView(activity);
        WebIntentParams params = new WebIntentParams();
        params.setUrl(server.baseUrl() + "/standin/web/bridge?module=archive_list");
        MMCJsCallJava page = new MMCJsCallJava(new JsCallBridge(activity, null, webView, params));

        // The stand-in page's script calls window.lingjiWebApp.MMCGoto(...)
        String bridgePage = fetch(params.getUrl());
        assertTrue(bridgePage, bridgePage.contains("window.lingjiWebApp.MMCGoto"));

        JSONObject appInfo = new JSONObject(page.getAppInfo("onAppInfo"));
        assertEquals(activity.getPackageName(), appInfo.getString("packageName"));
        String reply = shadowOf(webView).getLastLoadedUrl();
        assertTrue(reply, reply.startsWith("javascript:") && reply.contains("onAppInfo") && reply.contains("packageName"));

        page.MMCShare("{\"title\":\"八字\",\"description\":\"排盘\",\"url\":\"https://h5.example/a\"}", "onShared");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("排盘"));
    }
}
