/*
 * Drives a VIP purchase screen: it loads store prices, launches payments, shows an ad list and
 * checks whether paid orders exist. Prices come from a two-step chain: a pay-point lookup by
 * product id, then a Google Play Billing product query. The two products are queried in parallel,
 * and the results land in LiveData. A purchase reads the selected payType, requires a valid login,
 * and reports back through successCallback and cancelCallback. The same ad page id is used both to
 * fetch ad blocks and to bind the ad RecyclerView. On that ad page, a click from a non-VIP user
 * starts a purchase.
 */
package com.privira.tianmingbazi.viewmodel

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billing.BillingHelper
import billing.PayListener
import billing.PayManager
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetails
import com.talvavan.pay.bean.GmProductDetails
import com.talvavan.pay.http.PayHttpApi
import com.talvavan.pay.model.PayOrderModel
import com.talvavan.pay.model.ResultModel
import com.velviria.base.status.AppStatusManager
import com.velviria.base.status.VipManager
import com.velviria.base.util.PayPointUtil
import com.privira.tianmingbazi.ui.fragment.VipPayFragment
import com.privira.tianmingbazi.util.VipPayHelper
import com.wanzong.bazi.gm.R
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.BCPageClickHelper
import oms.mmc.bcpage.util.BCPageCommonHelper
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.repository.dto.model.AdClickModel
import com.velviria.base.util.DeviceUtil
import app.ad.AdApi
import config.ProductIds
import app.login.LoginManager
import resource.ResourceHelper
import environment.AppEnvironment
import analytics.EventTracker
import toast.ToastUtil

/**
 * VIP 支付页面的业务逻辑，负责：
 * - 产品定价查询
 * - VIP 支付流程
 * - 广告加载和 RecyclerView 绑定
 * - 充值历史查询
 * - VIP 高级版权限检测
 */
class VipPayViewModel : BaseViewModel() {

    /**
     * Shared by getConfigAdData and handleAdView, so the fetched blocks and the bound page refer
     * to the same ad page.
     */
    private val adPageId = "608"

    // ===== 产品定价 LiveData =====
    val monthPrice = MutableLiveData(399f)
    /**
     * These values are shown until getPayPointPrice replaces them with store prices.
     */
    val yearPrice = MutableLiveData(1999f)
    /**
     * Despite its name, getPayPointPrice fills this with the month product's currency code, such
     * as "USD".
     */
    val productTitle = MutableLiveData("")

    // ===== 支付方式 =====
    /** 当前选中的支付方式 */
    val payType = MutableLiveData(VipPayFragment.defaultPayType())

    /** 空记录状态 */
    val emptyState = MutableLiveData(false)

    // ===== 支付回调 =====
    var successCallback: (() -> Unit)? = null
    /**
     * Invoked from both onPayFail and onCancel; the setter is private to this class.
     */
    var cancelCallback: (() -> Unit)? = null
        private set

    init {
        // Runs at construction, so payType is checked against the current VIP state before any
        // purchase reads it.
        initPayType()
    }

    // ===== 产品定价 =====

    /**
     * 并行查询月度和年度产品的价格。
     *
     * @param activity 用于 Google Play Billing 查询的宿主 Activity
     * @param finishCallback 两个查询完成后调用
     */
    fun getPayPointPrice(activity: FragmentActivity, finishCallback: () -> Unit) {
        launchUI {
            // Both async children start before either await, so the lookups run concurrently and
            // the total wait is that of the slower one.
            val monthPriceDeferred = async { getPayPointPrice(activity, ProductIds.getMonthProductId()) }
            val yearPriceDeferred = async { getPayPointPrice(activity, ProductIds.getYearProductId()) }

            // finishCallback runs only after both lookups have resumed.
            val monthSkuDetail = monthPriceDeferred.await()
            val yearSkuDetail = yearPriceDeferred.await()

            // Play Billing reports prices in micros, so 3990000 becomes 3.99.
            monthPrice.value = monthSkuDetail.priceAmountMicros / 1000000f
            yearPrice.value = yearSkuDetail.priceAmountMicros / 1000000f
            // Only the month product supplies the currency; the year product's code is not read.
            productTitle.value = monthSkuDetail.priceCurrencyCode

            finishCallback.invoke()
        }
    }

    /**
     * 通过产品 ID 查询支付点，再获取对应 Google Play 商品的价格信息。
     *
     * @return 商品价格信息 [ProductDetails.OneTimePurchaseOfferDetails]
     */
    private suspend fun getPayPointPrice(activity: FragmentActivity, productId: String): ProductDetails.OneTimePurchaseOfferDetails {
        // Resumes only when the pay point has an IAP entry, the billing query returns details and
        // a one-time offer exists; in any other case the coroutine stays suspended until it is
        // cancelled.
        return suspendCancellableCoroutine { continuation ->
            PayPointUtil.fetchPayPointSimple(activity, productId) { model ->
                val app = model?.getIapList()
                if (app != null && app.isNotEmpty()) {
                    // Only the first IAP entry of the pay point is queried.
                    val iap = app[0].getIap()
                    // The "inapp" type is the one-time product type, which is why
                    // oneTimePurchaseOfferDetails is read rather than subscription offers.
                    BillingHelper.getInstance().queryProductDetails(activity, listOf(iap), "inapp") { result, details ->
                        if (details.isNotEmpty()) {
                            val skuDetail = details[0]
                            val skuSubDetail = skuDetail.oneTimePurchaseOfferDetails
                            // The isActive check skips resuming a continuation that has already
                            // been cancelled.
                            if (skuSubDetail != null && continuation.isActive) {
                                continuation.resume(skuSubDetail)
                            }
                        }
                    }
                }
            }
        }
    }

    // ===== 支付 =====

    /**
     * 使用当前选中的支付方式发起 VIP 支付。
     *
     * @param activity 支付发起方 Activity
     */
    fun purchaseVip(activity: FragmentActivity, isRenewal: Boolean) {
        // A plain VIP purchase is always non-discounted; renewal is passed through from the
        // caller.
        purchase(activity, isRenewal, false)
    }

    /**
     * 使用当前选中的支付方式发起支付；未选中支付方式时不做处理。
     *
     * @param activity 支付发起方 Activity
     */
    fun purchase(activity: FragmentActivity, isRenewal: Boolean, isDiscount: Boolean) {
        // With no selected pay type, the call returns silently and no payment starts.
        val type = payType.value ?: return
        launchPurchase(activity, type, isRenewal, isDiscount)
    }

    private fun launchPurchase(activity: FragmentActivity, payType: Int, isRenewal: Boolean, isDiscount: Boolean) {
        // The activity is stored in the inherited context property before the login check, so it
        // is set even when the method returns early.
        context = activity
        // A user who is not logged in sees a toast and the login screen; no payment is queued, so
        // the purchase must be started again after login.
        if (!LoginManager.getInstance().isValidLogin()) {
            ToastUtil.showToast(activity, R.string.vip_pay_login_first)
            LoginManager.getInstance().getLoginProvider().openLogin(activity)
            return
        }

        val params = VipPayHelper.buildPayParams(
            activity, payType, isRenewal, isDiscount
        )
        PayManager.getInstance().pay(activity, params, object :
            PayListener {
            override fun onPaySuccess(storeCode: String?, data: Purchase?, detail: GmProductDetails?) {
                // The status refresh and successCallback run before the purchase is logged.
                AppStatusManager.getInstance().refreshDelayed()
                successCallback?.invoke()
                val currencyCode = detail?.getPriceCurrencyCode()
                val priceMicros = detail?.getPriceAmountMicros()
                // 价格单位是微元，需要转换为元
                val amountMicros = priceMicros ?: 0L
                val price = amountMicros / 1000000.0f

                EventTracker.logPurchase(
                    price,
                    currencyCode,
                    storeCode,
                    data?.orderId
                )
            }

            override fun onPayFail(storeCode: String?) {
                cancelCallback?.invoke()
                // The failure toast uses the application context from AppEnvironment, not the
                // paying activity.
                ToastUtil.showToast(
                    AppEnvironment.getInstance().getContext(),
                    R.string.vip_pay_fail
                )
            }

            override fun onCancel() {
                // A cancel triggers the same callback as a failure but shows no toast.
                cancelCallback?.invoke()
            }
        })
    }

    // ===== 广告 =====

    /**
     * 获取广告数据列表并应用自定义样式。
     */
    fun getConfigAdData(callback: (List<Any>?) -> Unit) {
        AdApi.fetchAd(
            BCPageConfig.appId,
            adPageId,
            LoginManager.getInstance().getAccessToken()
        ) { model ->
            if (model != null) {
                val blocks = model.data
                if (blocks != null) {
                    for (block in blocks) {
                        // Blocks with either of these two flags are given the tools background;
                        // they are changed in place before the callback sees the list.
                        if (block.flag == "vip_check_tools" ||
                            block.flag == "vip_vellavex_quanjie"
                        ) {
                            block.setBlockBgDrawable(
                                ResourceHelper.getDrawable(R.drawable.vip_pay_tools_block_bg)
                            )
                        }
                    }
                }
            }
            // The callback receives null when the model or its data is null.
            callback.invoke(model?.data)
        }
    }

    /**
     * 绑定广告 RecyclerView，包含配置和管理。
     *
     * @param activity  Fragment 所属的 Activity
     * @param recyclerView  用于展示广告的 RecyclerView
     * @param adapter  adapter 用于广告 View 列表
     */
    fun handleAdView(activity: FragmentActivity, recyclerView: RecyclerView, adapter: RAdapter) {
        // The layout manager and adapter are set before bindAdPage hands the adapter to the ad
        // page.
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter

        val pageConfig = BCPageConfig()
        pageConfig.setPageId(adPageId)
        // The token is read each time the provider is called, so a login after binding is picked
        // up.
        pageConfig.setTokenProvider {
            LoginManager.getInstance().getAccessToken()
        }
        pageConfig.setAdClickHandler(
            BCPageClickHelper.createAdClickHandler(activity) { clickActivity: Activity, clickModel: AdClickModel ->
                if (VipManager.getInstance().isVip()) {
                    BCPageConfig.defaultAdClickHandler?.invoke(
                        clickActivity,
                        clickModel
                    )
                } else {
                    purchaseVip(activity, false)
                }
            }
        )

        BCPageCommonHelper.bindAdPage(activity, adapter, pageConfig)
    }

    // ===== 充值记录 =====

    /**
     * 加载已付款的充值记录，并更新 [emptyState]。
     */
    fun loadPaidRecords() {
        val application = AppEnvironment.getInstance().getContext()
        val deviceId = DeviceUtil.getDeviceId(application)
        val userId = LoginManager.getInstance().getUserId()

        // Requests the first page of up to 10 VIP orders in status "paid", for this device and
        // user.
        PayHttpApi.getOrderList(
            application,
            VipPayViewModel::class.java.simpleName,
            deviceId,
            userId,
            "vip",
            arrayOf("paid"),
            null,
            1,
            10
        ) { model -> onVipListLoaded(model) }
    }

    /** 支付后刷新：重新查询充值记录 */
    fun refresh() = loadPaidRecords()

    private fun onVipListLoaded(model: ResultModel<PayOrderModel>?) {
        // A null model, a null list or an empty list all count as no data, which sets emptyState
        // to true.
        val hasData = model != null && model.list != null && !model.list.isEmpty()
        emptyState.value = !hasData
    }

    // ===== VIP 支付类型 =====

    /**
     * 根据当前 VIP 状态，将 [payType] 重置为默认值。
     */
    fun initPayType() {
        // The pay type is reset only when the user is VIP and the paid feature is enabled;
        // otherwise it keeps its current value.
        if (VipManager.getInstance().isVip() &&
            VipManager.getInstance().isPaidFeatureEnabled()
        ) {
            payType.value = VipPayFragment.defaultPayType()
        }
    }

}
