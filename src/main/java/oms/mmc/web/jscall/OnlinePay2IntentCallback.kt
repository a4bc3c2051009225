/*
 * Adapts a payment result code and Intent to handlePayResult, carrying the page's callback ID
 * along.
 */
package oms.mmc.web.jscall

import android.content.Intent

internal class OnlinePay2IntentCallback(private val impl: BaseSimJsCallJavaImpl, private val callBackID: String?) : (Int, Intent) -> Unit {


    override fun invoke(result: Int, data: Intent) {
        impl.handlePayResult(result, data, callBackID)
    }
}
