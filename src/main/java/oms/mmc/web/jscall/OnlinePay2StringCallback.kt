/*
 * Passes a payment result code and order number to sendOrderPayResult with the stored callback ID.
 */
package oms.mmc.web.jscall

internal class OnlinePay2StringCallback(private val impl: BaseSimJsCallJavaImpl, private val callBackID: String?) : (Int, String?) -> Unit {


    override fun invoke(result: Int, data: String?) {
        impl.sendOrderPayResult(result, data, callBackID)
    }
}
