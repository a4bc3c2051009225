/*
 * Builds and sends the pay server's requests with OkGo. Each GET or POST goes to the host from
 * ApiBase, with app_package and a timestamp added to its params. Calls that go through send are
 * signed, have their data field parsed by PayCallback, and call their callback once with the value
 * or null. Other calls read the whole body, report message text, or hand the request or raw body
 * to the caller's own callback. None of those other calls carries sign headers. The tag is set on
 * each request for the caller's own use.
 */
package com.talvavan.pay.http

import android.content.Context
import android.os.Handler
import callback.StringCallback
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import com.lzy.okgo.request.base.Request
import com.talvavan.pay.model.AuthorizeCodeModel
import com.talvavan.pay.model.CeSuanAdjustPriceModel
import com.talvavan.pay.model.CouponModel
import com.talvavan.pay.model.PayChannelModel
import com.talvavan.pay.model.PayOrderModel
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.PayPointModel
import com.talvavan.pay.model.RecordGroupModel
import com.talvavan.pay.model.RecordModel
import com.talvavan.pay.model.RecordResultModel
import com.talvavan.pay.model.ResultModel
import com.talvavan.pay.model.VersionListModel
import config.ApiBase
import http.HttpRequests
import netmodel.HttpResponse
import paycore.ResultCallback
import java.lang.reflect.Type

/**
 * The pay server's API: records (档案), orders, pay points, channels, coupons, PayPal checks and
 * the version list. Answers are {code, msg, data}; each call hands its callback the parsed data,
 * or null (false) when the request failed. Paths are under [getHost].
 */
object PayHttpApi {

    /**
     * Base paths for record and order calls; update, remark, delete, groups and single orders hang
     * under them.
     */
    private const val RECORDS = "/pay/records"
    private const val ORDERS = "/pay/orders"

    /**
     * Read on every call, so a host change in ApiBase applies to the next request.
     */
    @JvmStatic
    fun getHost(): String = ApiBase.getApiHost()

    /** Headers signing one call: its verb and path. */
    @JvmStatic
    fun getSignHeaders(host: String, method: String, path: String): HttpHeaders =
        ApiBase.buildHeaders(ApiBase.nonce(), method, host + path)

    /** Headers every pay call carries: the app's package. */
    @JvmStatic
    fun getCommonHeaders(context: Context?): HttpHeaders {
        // A null context gives headers without the package entry.
        val headers = HttpHeaders()
        if (context != null) headers.put("x-app-package", context.packageName)
        return headers
    }

    /**
     * Signs with the verb and the url relative to the host: for host H and url H/pay/orders the
     * signed path is /pay/orders. ApiBase then receives H plus that path with a fresh nonce. A
     * success passes the parsed body, which is itself null when data is missing. Any error,
     * including a code other than 200, passes null.
     */
    private fun <T> send(request: Request<*, *>, tag: String?, type: Type, callback: (T?) -> Unit) {
        request.tag(tag)
            .headers(getSignHeaders(getHost(), request.method.toString(), request.url.removePrefix(getHost())))
            .execute(object : PayCallback<T>(type) {
                override fun onSuccess(response: HttpResponse<T>) {
                    callback(response.body())
                }

                override fun onError(response: HttpResponse<T>) {
                    super.onError(response)
                    callback(null)
                }
            })
    }

    /**
     * Both get and post build the full url from the current host and add the common params, with a
     * seconds timestamp, before the request is sent.
     */
    private fun get(path: String, params: HttpParams): Request<*, *> =
        HttpRequests.get(getHost() + path).params(HttpParamsHelper.withCommon(params, true))

    private fun post(path: String, params: HttpParams): Request<*, *> =
        HttpRequests.post(getHost() + path).params(HttpParamsHelper.withCommon(params, true))

    /**
     * Null values are sent as empty strings, so every named key is present. For example, a null
     * session still sends session with an empty value.
     */
    private fun params(vararg pairs: Pair<String, String?>): HttpParams {
        val params = HttpParams()
        for ((key, value) in pairs) params.put(key, value ?: "")
        return params
    }

    /**
     * Captures a full generic type such as ResultModel<RecordModel>, which a Class object cannot
     * express; reified inlining keeps T known at each call site.
     */
    private inline fun <reified T> typeOf(): Type = object : TypeToken<T>() {}.type

    // ---- records ----

    @JvmStatic
    fun requestRecordList(
        context: Context?, tag: String?, identifier: String?, session: String?, productSlug: String,
        categoryId: String, page: Int, size: Int, callback: (ResultModel<RecordModel>?) -> Unit
    ) {
        val p = params("identifier" to identifier, "session" to session, "product" to productSlug, "category" to categoryId)
        // Page and size go in through the int put of HttpParams, after the string fields, where
        // nulls have already become empty.
        p.put("page", page)
        p.put("size", size)
        send(get(RECORDS, p), tag, typeOf<ResultModel<RecordModel>>(), callback)
    }

    /**
     * The same request as requestRecordList under another name.
     */
    @JvmStatic
    fun fetchRecordList(
        context: Context?, tag: String?, identifier: String?, session: String?, productSlug: String,
        categoryId: String, page: Int, size: Int, callback: (ResultModel<RecordModel>?) -> Unit
    ) = requestRecordList(context, tag, identifier, session, productSlug, categoryId, page, size, callback)

    @JvmStatic
    fun addRecord(
        context: Context?, tag: String?, identifier: String?, session: String?, category: String,
        record: RecordModel, callback: RecordCallback
    ) {
        // The whole record travels as one JSON string under record; the answer's data is read back
        // as the saved record.
        val p = params("identifier" to identifier, "session" to session, "category" to category, "record" to GsonUtils.toJson(record))
        // RecordCallback receives null when the request failed or data was missing.
        send<RecordModel>(post(RECORDS, p), tag, RecordModel::class.java) { callback.onResult(it) }
    }

    @JvmStatic
    fun saveRecord(
        context: Context?, tag: String?, identifier: String?, session: String?, category: String,
        record: RecordModel, callback: RecordCallback
    ) = addRecord(context, tag, identifier, session, category, record, callback)

    @JvmStatic
    fun updateRecord(
        context: Context?, tag: String?, identifier: String?, session: String?, recordId: String?, json: String,
        remark: String?, groupId: String?, placeId: String?, callback: (RecordResultModel?) -> Unit
    ) {
        // Null remark, group or place ids are sent as empty strings, not left out, so the server
        // always receives all seven keys.
        val p = params(
            "identifier" to identifier, "session" to session, "record_id" to recordId, "record" to json,
            "remarks" to remark, "group_id" to groupId, "app_region_id" to placeId
        )
        // Both update variants post to the same path; updateRecordInfo sends only the first four
        // keys.
        sendRecordUpdate(post("$RECORDS/update", p), tag, callback)
    }

    @JvmStatic
    fun updateRecordInfo(
        context: Context?, tag: String?, identifier: String?, session: String?, recordId: String?, json: String,
        callback: (RecordResultModel?) -> Unit
    ) {
        val p = params("identifier" to identifier, "session" to session, "record_id" to recordId, "record" to json)
        sendRecordUpdate(post("$RECORDS/update", p), tag, callback)
    }

    /** The updated record, or the server's message when it refused. */
    private fun sendRecordUpdate(request: Request<*, *>, tag: String?, callback: (RecordResultModel?) -> Unit) {
        // Unsigned, unlike send. On success the result holds the record and a null message. On
        // failure it holds a null record and the exception's message, for example the msg of an
        // answer whose code is not 200.
        request.tag(tag).execute(object : PayCallback<RecordModel>(RecordModel::class.java) {
            override fun onSuccess(response: HttpResponse<RecordModel>) {
                callback(RecordResultModel(response.body(), null))
            }

            override fun onError(response: HttpResponse<RecordModel>) {
                super.onError(response)
                callback(RecordResultModel(null, response.exception?.message))
            }
        })
    }

    /** The callback gets "success", or the server's message, or null when no answer came. */
    @JvmStatic
    fun updateRecordRemark(
        context: Context?, tag: String?, identifier: String?, session: String?, recordId: String?, remark: String?,
        callback: (String?) -> Unit
    ) {
        val p = params("identifier" to identifier, "session" to session, "record_id" to recordId, "remarks" to remark)
        // Any successful answer reports "success" whatever data holds; a failure whose exception
        // has no message reports null.
        post("$RECORDS/remark", p).tag(tag).execute(object : PayCallback<String>(String::class.java) {
            override fun onSuccess(response: HttpResponse<String>) {
                callback("success")
            }

            override fun onError(response: HttpResponse<String>) {
                super.onError(response)
                callback(response.exception?.message)
            }
        })
    }

    @JvmStatic
    fun deleteRecords(
        context: Context?, tag: String?, recordIds: List<String?>, identifier: String?, session: String?,
        callback: (Boolean) -> Unit
    ) {
        // Null ids are dropped and the rest joined by commas, so ["a", null, "b"] becomes "a,b";
        // an empty list sends ids as an empty value.
        val p = params("identifier" to identifier, "session" to session, "ids" to recordIds.filterNotNull().joinToString(","))
        // True only when data parsed to non-null, so an answer with code 200 but null or missing
        // data reports false.
        send<Any>(post("$RECORDS/delete", p), tag, Any::class.java) { callback(it != null) }
    }

    /**
     * The body is parsed whole instead of through PayCallback's envelope handling, so a code other
     * than 200 is not turned into an error here. Unreadable JSON gives a null model.
     */
    @JvmStatic
    fun requestRecordGroups(context: Context?, tag: String?, callback: (RecordGroupModel?) -> Unit) {
        get("$RECORDS/groups", HttpParams()).tag(tag).execute(object : PayCallback<RecordGroupModel>() {
            // The groups answer is read whole: {code, msg, data: [...]}.
            override fun convertResponse(response: okhttp3.Response): RecordGroupModel? =
                response.body?.string()?.let { GsonUtils.fromJson(it, RecordGroupModel::class.java) }

            override fun onSuccess(response: HttpResponse<RecordGroupModel>) {
                callback(response.body())
            }

            override fun onError(response: HttpResponse<RecordGroupModel>) {
                super.onError(response)
                callback(null)
            }
        })
    }

    @JvmStatic
    fun requestAuthorizeCode(context: Context?, tag: String?, identifier: String?, callback: (AuthorizeCodeModel?) -> Unit) {
        get("/pay/authorize_code", params("identifier" to identifier)).tag(tag)
            .execute(object : PayCallback<AuthorizeCodeModel>() {
                // Parsed whole like the groups call; a null identifier is sent empty.
                override fun convertResponse(response: okhttp3.Response): AuthorizeCodeModel? =
                    response.body?.string()?.let { GsonUtils.fromJson(it, AuthorizeCodeModel::class.java) }

                override fun onSuccess(response: HttpResponse<AuthorizeCodeModel>) {
                    callback(response.body())
                }

                override fun onError(response: HttpResponse<AuthorizeCodeModel>) {
                    super.onError(response)
                    callback(null)
                }
            })
    }

    /** Binds the orders made on this device (or the given order) to the account. */
    @JvmStatic
    fun bindAccount(context: Context?, tag: String?, orderNumber: String?, callback: (Boolean) -> Unit) {
        // The device's unique id serves as identifier; with a null context it is sent as an empty
        // value.
        val identifier = context?.let { com.velviria.base.util.DeviceUtil.getUniqueId(it) }
        // True only when the answer's data is non-null.
        send<Any>(post("/pay/bind_account", params("identifier" to identifier, "order_id" to orderNumber)),
            tag, Any::class.java) { callback(it != null) }
    }

    // ---- orders ----

    @JvmStatic
    fun getOrders(
        context: Context?, tag: String?, channel: String?, userId: String?, modules: String, status: Array<String>,
        productId: String?, page: Int, size: Int, callback: (ResultModel<PayOrderModel>?) -> Unit
    ) {
        // Status values are joined with commas, so ["1", "2"] becomes "1,2".
        val p = params("channel" to channel, "user_id" to userId, "modules" to modules, "status" to status.joinToString(","),
            "product_id" to productId)
        p.put("page", page)
        p.put("size", size)
        send(get(ORDERS, p), tag, typeOf<ResultModel<PayOrderModel>>(), callback)
    }

    /**
     * queryOrders, queryOrderList and getOrderList all forward unchanged to getOrders.
     */
    @JvmStatic
    fun queryOrders(
        context: Context?, tag: String?, channel: String?, userId: String?, modules: String, status: Array<String>,
        productId: String?, page: Int, size: Int, callback: (ResultModel<PayOrderModel>?) -> Unit
    ) = getOrders(context, tag, channel, userId, modules, status, productId, page, size, callback)

    @JvmStatic
    fun queryOrderList(
        context: Context?, tag: String?, channel: String?, userId: String?, modules: String, status: Array<String>,
        productId: String?, page: Int, size: Int, callback: (ResultModel<PayOrderModel>?) -> Unit
    ) = getOrders(context, tag, channel, userId, modules, status, productId, page, size, callback)

    @JvmStatic
    fun getOrderList(
        context: Context?, tag: String?, channel: String?, userId: String?, modules: String, status: Array<String>,
        productId: String?, page: Int, size: Int, callback: (ResultModel<PayOrderModel>?) -> Unit
    ) = getOrders(context, tag, channel, userId, modules, status, productId, page, size, callback)

    @JvmStatic
    fun getOrderInfo(context: Context?, tag: String?, orderId: String?, userId: String?, callback: ResultCallback<PayOrderModel>) {
        // A null order id requests the orders path with a trailing slash.
        send<PayOrderModel>(get("$ORDERS/${orderId ?: ""}", params("user_id" to userId)), tag, PayOrderModel::class.java) {
            callback.onResult(it)
        }
    }

    /** The order's current state (mall orders carry the mall token). */
    @JvmStatic
    fun checkPayResult(context: Context?, tag: String?, orderId: String?, token: String?, callback: (PayOrderModel?) -> Unit) {
        // Same path as getOrderInfo, but sends a token param instead of user_id.
        send(get("$ORDERS/${orderId ?: ""}", params("token" to token)), tag, PayOrderModel::class.java, callback)
    }

    /**
     * The order's state after a payment; while it is not paid, asks again up to 3 times, a second
     * apart, on the handler.
     */
    @JvmStatic
    fun queryOrderStatus(
        context: Context?, tag: String?, handler: Handler?, orderId: String?, userId: String?, tries: Int,
        callback: ResultCallback<PayOrderModel>
    ) {
        // Asks again only while tries is below 2 and a handler exists. Starting from 0, that is at
        // most three requests, with tries 0, 1 and 2, a second apart. The last answer, paid,
        // unpaid or null, goes to the callback. With a null handler the first answer is final.
        send<PayOrderModel>(get("$ORDERS/${orderId ?: ""}", params("user_id" to userId)), tag, PayOrderModel::class.java) { model ->
            if ((model == null || !model.isPay) && tries < 2 && handler != null) {
                // Each retry is a fresh signed request with the same tag, posted to run on the
                // handler's thread.
                handler.postDelayed({ queryOrderStatus(context, tag, handler, orderId, userId, tries + 1, callback) }, 1000)
            } else {
                callback.onResult(model)
            }
        }
    }

    @JvmStatic
    fun addOrder(context: Context?, tag: String?, payParams: PayParams, callback: ResultCallback<PayOrderModel>) {
        // Null fields, for example no record model or no coupon, become empty strings; the record
        // model travels as JSON.
        val p = params(
            "app_id" to payParams.appId, "module" to payParams.module, "record_type" to payParams.recordType,
            "record" to payParams.recordModel?.let { GsonUtils.toJson(it) }, "products" to payParams.productString,
            "user_id" to payParams.userId, "subject" to payParams.subject, "coupon_id" to payParams.couponId,
            "price_type" to payParams.priceType, "price_product_id" to payParams.priceProductId
        )
        send<PayOrderModel>(post(ORDERS, p), tag, PayOrderModel::class.java) { callback.onResult(it) }
    }

    // ---- pay point, channels, coupons ----

    /** The pay point of the params' products. */
    @JvmStatic
    fun getPayPoint(context: Context?, tag: String?, payParams: PayParams, callback: ResultCallback<PayPointModel>) {
        val p = params(
            "app_id" to payParams.appId, "products" to payParams.productString,
            "price_type" to payParams.priceType, "price_product_id" to payParams.priceProductId
        )
        send<PayPointModel>(get("/pay/pay_point", p), tag, PayPointModel::class.java) { callback.onResult(it) }
    }

    /** The request for one pay point; the caller runs it with a PayCallback<PayPointModel>. */
    @JvmStatic
    fun getPayPoint(context: Context?, tag: String?, pointId: String, priceProductId: String, priceType: String): GetRequest<PayPointModel> {
        // Only builds the request: tag and common params are set, but no sign headers. The
        // unchecked cast gives the caller a typed GetRequest to run with its own
        // PayCallback<PayPointModel>.
        @Suppress("UNCHECKED_CAST")
        return get("/pay/pay_point", params("point_id" to pointId, "price_product_id" to priceProductId, "price_type" to priceType))
            .tag(tag) as GetRequest<PayPointModel>
    }

    @JvmStatic
    fun getPayChannels(context: Context?, tag: String?, appId: String?, callback: ResultCallback<ResultModel<PayChannelModel>>) {
        // The channel list arrives in a ResultModel, parsed with its full generic type.
        send<ResultModel<PayChannelModel>>(get("/pay/channels", params("app_id" to appId)), tag,
            typeOf<ResultModel<PayChannelModel>>()) { callback.onResult(it) }
    }

    /** What the channel needs to start paying the order (text the channel reads). */
    @JvmStatic
    fun getPayInfo(context: Context?, tag: String?, orderId: String?, channelId: String?, appId: String?, callback: ResultCallback<String>) {
        // The callback gets the data field as text, or null on failure.
        send<String>(post("/pay/pay_info", params("order_id" to orderId, "channel_id" to channelId, "app_id" to appId)), tag,
            String::class.java) { callback.onResult(it) }
    }

    /** The store product and payment id of a Google Play payment; the answer is the whole body. */
    @JvmStatic
    fun getGooglePayParams(context: Context?, tag: String?, channelId: String?, orderId: String?, callback: StringCallback) {
        // The caller's StringCallback gets the raw body and does its own parsing; no sign headers
        // or code check apply.
        post("/pay/google_params", params("channel_id" to channelId, "order_id" to orderId)).tag(tag).execute(callback)
    }

    @JvmStatic
    fun adjustPriceByCoupon(context: Context?, tag: String?, orderId: String?, couponCode: String?, callback: ResultCallback<CeSuanAdjustPriceModel>) {
        // Parsed whole, so a code other than 200 is not turned into an error; only unreadable JSON
        // gives null.
        post("$ORDERS/adjust_price", params("order_id" to orderId, "coupon_code" to couponCode)).tag(tag)
            .execute(object : PayCallback<CeSuanAdjustPriceModel>() {
                // {code, msg, data: {...}} is the model itself.
                override fun convertResponse(response: okhttp3.Response): CeSuanAdjustPriceModel? =
                    response.body?.string()?.let { GsonUtils.fromJson(it, CeSuanAdjustPriceModel::class.java) }

                override fun onSuccess(response: HttpResponse<CeSuanAdjustPriceModel>) {
                    callback.onResult(response.body())
                }

                override fun onError(response: HttpResponse<CeSuanAdjustPriceModel>) {
                    super.onError(response)
                    callback.onResult(null)
                }
            })
    }

    @JvmStatic
    fun getIntroducerImage(context: Context?, tag: String?, callback: ResultCallback<String>) {
        send<String>(get("/pay/introducer_image", HttpParams()), tag, String::class.java) { callback.onResult(it) }
    }

    @JvmStatic
    fun getCoupons(
        context: Context?, tag: String?, userId: String?, appId: String?, rule: String?, extend: String?, extend2: String?,
        distributionId: String?, adhibitionId: String?, status: String?, callback: ResultCallback<List<CouponModel>>
    ) {
        // A null status is sent as an empty value, the same as the empty status that getNewCoupons
        // passes.
        val p = params(
            "user_id" to userId, "app_id" to appId, "rule" to rule, "extend" to extend, "extend2" to extend2,
            "distribution_id" to distributionId, "adhibition_id" to adhibitionId, "status" to status
        )
        // A missing data field gives a null list, which the coupon screen shows as no coupons.
        send<List<CouponModel>>(get("/pay/coupons", p), tag, typeOf<List<CouponModel>>()) { callback.onResult(it) }
    }

    @JvmStatic
    fun getNewCoupons(
        context: Context?, tag: String?, userId: String?, appId: String?, rule: String?, extend: String?, extend2: String?,
        distributionId: String?, adhibitionId: String?, callback: ResultCallback<List<CouponModel>>
    ) = getCoupons(context, tag, userId, appId, rule, extend, extend2, distributionId, adhibitionId, "", callback)

    // ---- PayPal ----

    /** True when the server reports the PayPal order paid. */
    @JvmStatic
    fun verifyPayPalOrder(context: Context?, tag: String?, channelId: String?, orderId: String?, payPalOrderId: String?, callback: (Boolean) -> Unit) {
        // False both when the request fails and when the order comes back unpaid.
        send<PayOrderModel>(post("/pay/paypal/verify", params("channel_id" to channelId, "order_id" to orderId, "paypal_order_id" to payPalOrderId)),
            tag, PayOrderModel::class.java) { callback(it?.isPay == true) }
    }

    /** Reports a PayPal order that did not complete; the answer is the whole body. */
    @JvmStatic
    fun reportPayPalFailOrder(context: Context?, tag: String?, orderId: String?, payPalOrderId: String?, callback: StringCallback) {
        // The raw body goes to the caller's StringCallback without signing or a code check.
        post("/pay/paypal/report_fail", params("order_id" to orderId, "paypal_order_id" to payPalOrderId)).tag(tag).execute(callback)
    }

    // ---- versions ----

    @JvmStatic
    fun getVersionList(context: Context?, tag: String?, page: Int, size: Int, callback: (VersionListModel?) -> Unit) {
        // Built without params(), so only page, size and the common params are sent; the answer is
        // parsed whole like the groups call.
        val p = HttpParams()
        p.put("page", page)
        p.put("size", size)
        get("/pay/versions", p).tag(tag).execute(object : PayCallback<VersionListModel>() {
            override fun convertResponse(response: okhttp3.Response): VersionListModel? =
                response.body?.string()?.let { GsonUtils.fromJson(it, VersionListModel::class.java) }

            override fun onSuccess(response: HttpResponse<VersionListModel>) {
                callback(response.body())
            }

            override fun onError(response: HttpResponse<VersionListModel>) {
                super.onError(response)
                callback(null)
            }
        })
    }
}
