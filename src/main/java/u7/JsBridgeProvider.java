package u7;

import oms.mmc.web.JsCallBridge;

/**
 * Holds the JsCallBridge the app wants its web pages to use; when none is set, a page makes its
 * own default bridge.
 */
public class JsBridgeProvider {
    private static final JsBridgeProvider INSTANCE = new JsBridgeProvider();

    private JsCallBridge jsCallBridge;

    public static JsBridgeProvider getInstance() {
        return INSTANCE;
    }

    public JsCallBridge getJsCallBridge() {
        return jsCallBridge;
    }

    public void setJsCallBridge(JsCallBridge jsCallBridge) {
        this.jsCallBridge = jsCallBridge;
    }
}
