package oms.mmc.util

import android.content.Context
import android.net.Uri
import config.ApiBase

/**
 * Opens the customer-service (feedback) page: its address is built from the product id, the
 * environment and the user, and handed to the url handler the app sets (a web page).
 */
object FeedbackLauncher {

    private var urlHandler: ((Context, String) -> Unit)? = null
    private var debug = false
    private var environment = 1
    private var productId = ""

    @JvmStatic
    fun setUrlHandler(handler: (Context, String) -> Unit) {
        urlHandler = handler
    }

    @JvmStatic
    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    @JvmStatic
    fun setEnvironment(environment: Int) {
        this.environment = environment
    }

    @JvmStatic
    fun setProductId(productId: String) {
        this.productId = productId
    }

    @JvmStatic
    fun launch(context: Context, userId: String?) {
        val url = Uri.parse(ApiBase.getAppOneHost() + "/kefu").buildUpon()
            .appendQueryParameter("product_id", productId)
            .appendQueryParameter("env", environment.toString())
            .appendQueryParameter("debug", if (debug) "1" else "0")
            .appendQueryParameter("user_id", userId.orEmpty())
            .build().toString()
        urlHandler?.invoke(context, url)
    }

    /** The feedback page keeps no session of its own here: the page the handler opened closes with its screen. */
    @JvmStatic
    fun stop() {
    }
}
