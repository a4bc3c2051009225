/*
 * Opened with PayFragment's arguments, it reads the current price and currency, then asks the pay
 * server for coupons matching the pay params. It lists those whose threshold the price meets, each
 * with the price it would leave. A tap ends the screen with that coupon as an OK result; leaving
 * without a tap sets no result.
 */
package com.talvavan.pay.coupon

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.talvavan.pay.http.GsonUtils
import com.talvavan.pay.http.PayHttpApi
import com.talvavan.pay.model.CouponModel
import com.talvavan.pay.model.PayParams
import paycore.ResultCallback

/**
 * 支付页的优惠券选择：按支付参数查询可用优惠券，点选后把券与券后价回传给 PayFragment
 * （KEY_COUPON_ID / KEY_COUPON_CODE / KEY_COUPON_TITLE / KEY_PRICE / KEY_MODEL）。
 * 入参为 PayFragment 的 arguments：支付参数、KEY_PRICE（当前价）、KEY_CURRENCY（币种符号）。
 */
class PayCouponActivity : AppCompatActivity() {

    /**
     * Kept in the same order as the adapter's strings, so a list position indexes the coupon
     * directly.
     */
    private val coupons = ArrayList<CouponModel>()
    private lateinit var adapter: ArrayAdapter<String>
    private var price = 0f
    private var currency = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        price = intent.getFloatExtra("KEY_PRICE", 0f)
        currency = intent.getStringExtra("KEY_CURRENCY") ?: ""
        val listView = ListView(this)
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, ArrayList<String>())
        listView.adapter = adapter
        listView.setOnItemClickListener { _, _, position, _ -> selectCoupon(coupons[position]) }
        setContentView(listView)
        // A missing PayParams extra, or one of another type, gives null here and leaves the list
        // empty.
        loadCoupons(intent.getSerializableExtra(PayParams.INTENT_KEY) as? PayParams)
    }

    private fun loadCoupons(payParams: PayParams?) {
        payParams ?: return
        var userId = payParams.userId
        // A non-empty lingjiUserId takes precedence over userId.
        if (!TextUtils.isEmpty(payParams.lingjiUserId)) {
            userId = payParams.lingjiUserId
        }
        val callback = ResultCallback<List<CouponModel>> { list -> showCoupons(list) }
        if (payParams.isUseNewCouponLogic) {
            PayHttpApi.getNewCoupons(this, TAG, userId, payParams.couponAppId, payParams.couponRule, payParams.couponExtend,
                payParams.couponExtend2, payParams.couponDistributionId, payParams.adhibitionId, callback)
        } else {
            PayHttpApi.getCoupons(this, TAG, userId, payParams.couponAppId, payParams.couponRule, payParams.couponExtend,
                payParams.couponExtend2, payParams.couponDistributionId, payParams.adhibitionId, "", callback)
        }
    }

    private fun showCoupons(list: List<CouponModel>?) {
        // The answer can arrive after the screen started closing; then the list is not touched.
        if (isFinishing) return
        coupons.clear()
        // 只列出满足使用门槛（scope.amount 不超过当前价）的券
        list?.filter { it.scope.amount <= price }?.let { coupons.addAll(it) }
        adapter.clear()
        // With price 100 and currency "$", a 20%-off coupon shows as "name  $80.00".
        adapter.addAll(coupons.map { "${it.name}  $currency${String.format("%.2f", finalAmount(it))}" })
    }

    /** 券后价，规则同 PayFragment 自动选券 */
    private fun finalAmount(coupon: CouponModel): Float {
        // For random or save coupons with price 100, save 20 and maxSave 10, the result is max(80,
        // 90) = 90. Any other type keeps the price.
        return when (coupon.type) {
            "discount" -> {
                // discount is a percentage to pay: 80 means 80%. So price 100 with maxSave 30
                // gives max(80, 70) = 80. A discount of 0 makes the factor 0, which leaves the
                // maxSave bound to decide.
                val discount = if (coupon.discount == 0f) 0f else coupon.discount / 100
                val amount = Math.max(price * discount, price - coupon.maxSave)
                // A positive amount below 0.01 is raised to 0.01; zero or negative amounts are
                // kept as they are.
                if (amount > 0) (if (amount < 0.01f) 0.01f else amount) else amount
            }
            "random", "save" -> Math.max(price - coupon.save, price - coupon.maxSave)
            else -> price
        }
    }

    private fun selectCoupon(coupon: CouponModel) {
        val data = Intent()
        data.putExtra("KEY_COUPON_ID", coupon.scope.couponId)
        data.putExtra("KEY_COUPON_CODE", coupon.code)
        data.putExtra("KEY_COUPON_TITLE", coupon.name)
        // The price travels as a float extra and the coupon itself as JSON under KEY_MODEL, which
        // PayFragment reads back.
        data.putExtra("KEY_PRICE", finalAmount(coupon))
        data.putExtra("KEY_MODEL", GsonUtils.toJson(coupon))
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    companion object {
        private const val TAG = "PayCouponActivity"
    }
}
