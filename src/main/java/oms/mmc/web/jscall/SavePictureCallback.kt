/*
 * Reports the result of saving a picture to the page: status 1 for true and 0 for false, with an
 * empty object. Nothing is sent when the callback ID is null.
 */
package oms.mmc.web.jscall

import oms.mmc.web.JsCallBridge
import org.json.JSONObject

internal class SavePictureCallback(private val callBackID: String?, private val impl: BaseSimJsCallJavaImpl) : (Boolean) -> Unit {


    override fun invoke(result: Boolean) {
        if (callBackID != null) {
            JsCallBridge.respond(
                impl.callbackWebView,
                callBackID,
                if (result) 1 else 0,
                JSONObject(),
                "100"
            )
        }
    }
}
