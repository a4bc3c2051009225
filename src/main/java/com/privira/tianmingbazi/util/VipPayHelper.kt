/*
 * Builds payment parameters for VIP purchases and refreshes the logged-in user's info.
 * buildPayParams maps the fragment's plan type to a base product ID and a _duration in seconds,
 * and attaches the user-center ID. It wraps the product in PayParams with fixed app and coupon
 * settings, then picks a price product ID from the plan, renewal and discount flags.
 * refreshUserInfo requests user info with the current access token, and UserInfoCallback parses
 * the response, saves it through LoginManager, then runs the optional callback.
 */
package com.privira.tianmingbazi.util

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel
import com.velviria.bazi.bazipan.util.asPayParams
import com.velviria.talvavan.login.http.TalvavanUserApi
import com.velviria.talvavan.login.http.TalvavanUserInFoParser
import com.privira.tianmingbazi.ui.fragment.VipPayFragment
import config.ProductIds
import app.login.LoginManager
import netmodel.HttpResponse
import callback.StringCallback
import org.json.JSONObject

object VipPayHelper {

    // VIP产品类型
    private val vipProductType = "vip"

    // VIP新用户产品ID
    private val vipYearNewId = "vip_year_new"
    private val vipMonthNewId = "vip_month_new"
    private val vipDayNewId = "vip_day_new"

    // VIP续费产品ID
    private val vipYearRenewId = "vip_year_renew"
    private val vipMonthRenewId = "vip_month_renew"

    // VIP优惠产品ID
    private val vipYearDiscountId = "vip_year_discount"
    private val vipMonthDiscountId = "vip_month_discount"

    /**
     * 构建支付参数
     *
     * @param context 上下文
     * @param type 产品类型（年/季/天）
     * @param isRenew 是否为续费
     * @param isDiscount 是否为优惠
     */
    fun buildPayParams(
        context: Context,
        type: Int,
        isRenew: Boolean,
        isDiscount: Boolean
    ): PayParams {
        // 创建产品
        val products = PayParams.Products()

        // 构建参数（duration等）
        val p = JsonObject()

        // 根据产品类型设置基础产品ID和duration
        when (type) {
            // Durations are in seconds: 31536000 is 365 days, 7776000 is 90 days and 86400 is one
            // day. A type matching none of the three branches leaves the product ID and duration
            // unset.
            VipPayFragment.year -> {
                products.setId(ProductIds.idThree)
                p.addProperty("_duration", 31536000) // 1年
            }
            VipPayFragment.threeMonth -> {
                products.setId(ProductIds.idTwo)
                p.addProperty("_duration", 7776000) // 3个月
            }
            VipPayFragment.lifetime -> {
                products.setId(ProductIds.idOne)
                p.addProperty("_duration", 86400) // 1天
            }
        }

        // 添加用户信息
        val userInfo = LoginManager.getInstance().userInfo
        // TextUtils.isEmpty treats null as empty, so user_center_id is added only when user info
        // exists and has a non-empty ID.
        if (!TextUtils.isEmpty(userInfo?.userCenterId)) {
            p.addProperty("user_center_id", userInfo?.userCenterId)
        }

        products.setParameters(p)

        // 构建支付参数
        val payParams = PayParams.genPayParams(
            context,
            "10345",
            "vip",
            "user",
            RecordModel(),
            listOf(products)
        )

        payParams.setCouponRule("0715022")
        payParams.setUseCoupon(true)
        payParams.setCouponAppId("YOUR_COUPON_APP_ID")
        payParams.setPriceType(vipProductType)

        // 根据价格类型、续费和优惠状态设置价格产品ID
        if (type == VipPayFragment.lifetime) {
            // 天卡只使用新用户价格
            payParams.setPriceProductId(vipDayNewId)
        } else if (isRenew) {
            // 续费价格
            when (type) {
                // Renewal is checked before discount, so a renewing buyer gets renew pricing even
                // when isDiscount is true. Every non-year renewal, three-month included, uses the
                // month renew ID.
                VipPayFragment.year -> payParams.setPriceProductId(vipYearRenewId)
                else -> payParams.setPriceProductId(vipMonthRenewId)
            }
        } else if (isDiscount) {
            // 优惠价格
            when (type) {
                // In the discount and new-user branches, a type that is neither year nor
                // threeMonth sets no price product ID.
                VipPayFragment.year -> payParams.setPriceProductId(vipYearDiscountId)
                VipPayFragment.threeMonth -> payParams.setPriceProductId(vipMonthDiscountId)
            }
        } else {
            // 普通新用户价格
            when (type) {
                VipPayFragment.year -> payParams.setPriceProductId(vipYearNewId)
                VipPayFragment.threeMonth -> payParams.setPriceProductId(vipMonthNewId)
            }
        }

        // 设置用户ID（如果已登录）
        if (LoginManager.getInstance().isValidLogin) {
            // The user ID is set only for a valid login; otherwise it stays as genPayParams left
            // it.
            payParams.setUserId(LoginManager.getInstance().userId)
        }

        // Any return value is discarded; the method returns payParams itself.
        payParams.asPayParams()

        return payParams
    }

    /**
     * 刷新用户信息
     */
    fun refreshUserInfo(activity: FragmentActivity, callback: (() -> Unit)?) {
        // Without a valid login no request is made and the callback never runs.
        if (!LoginManager.getInstance().isValidLogin) {
            return
        }
        TalvavanUserApi.requestUserInfo(
            activity,
            LoginManager.getInstance().accessToken,
            UserInfoCallback(activity, callback)
        )
    }

    /**
     * 用户信息回调
     */
    class UserInfoCallback(
        private val activity: FragmentActivity,
        private val callback: (() -> Unit)?
    ) : StringCallback() {

        /**
         * Only a successful response is parsed. The body must be JSON with a string "data" field,
         * which is passed to saveUserInfo both raw and parsed.
         */
        override fun onSuccess(response: HttpResponse<String?>) {
            if (response.isSuccessful) {
                try {
                    val userData = JSONObject(response.body()).getString("data")
                    val userInfo = TalvavanUserInFoParser.parse(userData)
                    LoginManager.getInstance().saveUserInfo(
                        activity,
                        userData,
                        userInfo
                    )
                    // The callback runs only after the save completes. Exceptions from parsing or
                    // saving are printed and swallowed, so callers get no failure signal.
                    callback?.invoke()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
