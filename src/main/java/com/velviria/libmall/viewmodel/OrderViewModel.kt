/*
 * Wraps the mall backend's order endpoints: placing an order, pricing goods, loading order details
 * and logistics, counting cart items and checking a payment. Each request method starts from
 * HttpParams filled by MallHttpParams.addCommonParams, sends the request inside launchUI, and
 * unwraps the nested response.data?.data. It then passes the result, or a fallback of null, false
 * or 0, to a caller-supplied callback. The class keeps no state of its own; the token and display
 * mode come from the MallManager singleton's mallConfig at call time.
 */
package com.velviria.libmall.viewmodel

import android.text.TextUtils
import environment.AppEnvironment
import com.google.gson.Gson
import com.talvavan.pay.http.PayHttpApi
import com.talvavan.pay.model.PayOrderModel
import com.lzy.okgo.model.HttpParams
import com.velviria.libmall.MallManager
import com.velviria.libmall.bean.AddOrderResponseBean
import com.velviria.libmall.bean.AddressDetailBean
import com.velviria.libmall.bean.ExpressInfoBean
import com.velviria.libmall.bean.ExpressResponseBean
import com.velviria.libmall.bean.GoodsOrderConfirmNeedInfoBean
import com.velviria.libmall.bean.GoodsPriceInfoBean
import com.velviria.libmall.bean.OrderDetailInfoOrderSingleBean
import com.velviria.libmall.bean.OrderDetailResponseBean
import com.velviria.libmall.bean.PriceResponseBean
import com.velviria.libmall.bean.ShoppingCartNumResBean
import mall.MallUrls
import oms.mmc.fast.ext.getHttpModel
import oms.mmc.fast.ext.postHttpModel
import oms.mmc.fast.vm.BaseViewModel
import util.MallHttpParams

class OrderViewModel: BaseViewModel() {

    /**
     * The goods list is sent as a single JSON string, and the shipping address is split into
     * separate fields. The callback gets true with the server's orderId, or false with null when
     * the reply has no inner data.
     */
    fun addOrder(
        userComment: String,//买家备注
        goodsList: List<GoodsOrderConfirmNeedInfoBean>,
        addressDetailBean: AddressDetailBean,
        callback: (Boolean, String?) -> Unit
    ) {
        launchUI {
            val url = MallUrls.getOrderAddUrl()
            val goodsJson = Gson().toJson(goodsList)

            val params = HttpParams()
            MallHttpParams.addCommonParams(params)
            params.put("user_comment", userComment)
            params.put("goods", goodsJson)
            params.put("user_comment", userComment)
            params.put("area", addressDetailBean.area)
            params.put("country", addressDetailBean.country)
            params.put("province", addressDetailBean.province)
            params.put("city", addressDetailBean.city)
            params.put("district", addressDetailBean.district)
            params.put("street", addressDetailBean.street)
            params.put("address", addressDetailBean.address)
            params.put("username", addressDetailBean.userName)
            params.put("mobile", addressDetailBean.mobile)

            val response = postHttpModel<AddOrderResponseBean>(url, params)

            // The labelled return stops the fallback call below from running after a success, so
            // the callback fires once per completed request.
            response.data?.data?.let {
                val orderId = it.orderId
                callback.invoke(true, orderId)
                return@launchUI
            }
            callback.invoke(false, null)
        }
    }

    /**
     * goodsInfoStr is passed through unchanged as the "goods" field. An empty or null-like empty
     * string returns null at once without a network call.
     */
    fun getGoodsTotalPrice(goodsInfoStr: String, callback: (GoodsPriceInfoBean?) -> Unit) {
        launchUI {
            if (TextUtils.isEmpty(goodsInfoStr)) {
                callback.invoke(null)
                return@launchUI
            }

            val url = MallUrls.getGoodsSettlementUrl()

            val params = HttpParams()
            MallHttpParams.addCommonParams(params)
            params.put("goods", goodsInfoStr)

            val response = postHttpModel<PriceResponseBean>(url, params)

            response.data?.data?.let {
                val priceInfo = it.priceInfo
                callback.invoke(priceInfo)
                return@launchUI
            }
            callback.invoke(null)
        }
    }

    /**
     * The order id is appended directly to the query URL rather than sent as a parameter. For
     * example, an id of 123 gives the query URL followed by 123.
     */
    fun getOrderDetail(orderId: String, callback: (OrderDetailInfoOrderSingleBean?) -> Unit) {
        launchUI {

            val url = MallUrls.getOrderQueryUrl() + orderId

            val params = HttpParams()
            MallHttpParams.addCommonParams(params)
            // The extra show_type=custom flag is sent only when the mall config asks for custom
            // display.
            if (MallManager.getInstanceLazy().mallConfig.isCustomShow) {
                params.put("show_type", "custom")
            }

            val response = getHttpModel<OrderDetailResponseBean>(url, params)

            response.data?.data?.let {
                callback.invoke(it.orderInfo)
                return@launchUI
            }
            callback.invoke(null)
        }
    }

    /**
     * The logistics lookup builds its URL the same way as getOrderDetail, by appending orderId to
     * the path. It yields null when the reply carries no data.
     */
    fun getOrderExpress(orderId: String, callback: (ExpressInfoBean?) -> Unit) {
        launchUI {
            val url = MallUrls.getOrderLogisticsUrl() + orderId

            val params = HttpParams()
            MallHttpParams.addCommonParams(params)

            val response = getHttpModel<ExpressResponseBean>(url, params)

            response.data?.data?.let {
                callback.invoke(it.logistics)
                return@launchUI
            }
            callback.invoke(null)
        }
    }

    /**
     * The count falls back to 0 both when the user has no token and when the reply has no data, so
     * callers cannot tell these cases apart.
     */
    fun getShoppingCartNum(callback: (Int) -> Unit) {
        // This check runs before launchUI, so with an empty token the callback fires synchronously
        // and no request is made.
        if (TextUtils.isEmpty(MallManager.getInstanceLazy().mallConfig.token)) {
            callback.invoke(0)
            return
        }

        launchUI {
            val url = MallUrls.getCartCountUrl()

            val params = HttpParams()
            MallHttpParams.addCommonParams(params)

            val response = getHttpModel<ShoppingCartNumResBean>(url, params)

            response.data?.data?.let {
                callback.invoke(it.cartCount)
                return@launchUI
            }
            callback.invoke(0)
        }
    }

    /**
     * The context, this class's simple name, the order id and the current token are handed to
     * PayHttpApi.checkPayResult, which reports back through the lambda.
     */
    fun queryPayResult(orderId: String, callback: () -> Unit) {
        PayHttpApi.checkPayResult(
            AppEnvironment.getInstance().context,
            OrderViewModel::class.java.simpleName,
            orderId,
            MallManager.getInstanceLazy().mallConfig.token
        ) { model: PayOrderModel? ->
            onPayResult(
                callback,
                model
            )
        }
    }
    /**
     * The callback runs only for a non-null model. A null result invokes nothing, so callers
     * waiting on this callback get no signal in that case.
     */
    private fun onPayResult(callback: () -> Unit, model: PayOrderModel?) {
        if (model != null) {
            callback.invoke()
        }
    }
}
