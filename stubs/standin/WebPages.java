package standin;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in web pages (the product's own H5 pages cannot be had). Plain stand-in pages built from
 * the request, not the product's text:
 *  GET /gm/privacy.html?app_name=A&company=C   the privacy / user agreement page (PrivacyPolicyUrl)
 *                                               naming app A and company C
 *  GET /standin/web/bridge?module=K&data=D     a page whose script asks the app, through the JS
 *                                               bridge (window.lingjiWebApp.MMCGoto), to open module
 *                                               K with data D
 */
final class WebPages {
    private WebPages() {
    }

    static void register(StandInServer server) {
        server.route("GET", "/gm/privacy.html", (call, store) -> {
            String app = escape(call.param("app_name", ""));
            String company = escape(call.param("company", ""));
            String body = "<h1>" + app + " 隐私政策与用户协议</h1>"
                    + "<p>本页是 " + app + "（" + company + "）的隐私政策与用户协议的替身页面。</p>"
                    + "<p>" + company + " 只在提供 " + app + " 的服务时使用你提供的资料。</p>";
            return html(app + " 隐私政策", body, "");
        });
        server.route("GET", "/standin/web/bridge", (call, store) -> {
            String module = call.param("module", "");
            if (module.isEmpty()) return StandInServer.Answer.error(400, "module is required");
            String goTo = new JSONObject().put("modulename", module).put("data", call.param("data", "")).toString();
            String script = "function gotoModule(){window.lingjiWebApp.MMCGoto(" + JSONObject.quote(goTo) + ",'onGotoDone');}\n"
                    + "function onGotoDone(r){document.getElementById('result').textContent=r;}\n"
                    + "window.MMCReady=gotoModule;";
            String body = "<button onclick=\"gotoModule()\">打开 " + escape(module) + "</button><p id=\"result\"></p>";
            return html("bridge: " + module, body, script);
        });
    }

    private static StandInServer.Answer html(String title, String body, String script) throws JSONException {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title>"
                + (script.isEmpty() ? "" : "<script>" + script + "</script>") + "</head><body>" + body + "</body></html>";
        return new StandInServer.Answer(200, page, "text/html; charset=utf-8");
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
