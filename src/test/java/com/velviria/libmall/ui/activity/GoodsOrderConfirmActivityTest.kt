/*
 * Follows a buy-now through order confirm to a cancelled payment. The test stores a default
 * address for the logged-in user and a goods with a single price on the test server. It opens the
 * goods detail through the module router and buys without choosing a SKU. The confirm screen must
 * show the address and the server's price, then place the order with the typed comment and start
 * the pay screen for a result. Answering that screen with RESULT_CANCELED must show a failure
 * toast, finish the confirm screen and leave the stored order unpaid.
 */
package com.velviria.libmall.ui.activity

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.privira.tianmingbazi.controller.FunctionJumpController
import com.velviria.libmall.MallManager
import com.velviria.libmall.MallRun
import com.velviria.libmall.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast
import com.talvavan.pay.model.PayParams
import testing.ProgramRun

/** M5: buy now -> order confirm with the default address and the server's price -> order placed -> pay, unpaid. */
@RunWith(RobolectricTestRunner::class)
class GoodsOrderConfirmActivityTest {

    @Test
    fun confirmPlacesTheOrderWithAddressAndCommentAndItStaysUnpaid() {
        val home = MallRun.enterHomeLoggedIn()
        val user = MallManager.instance.getMallConfig().getUserId()
        // _user ties the row to the logged-in user, and is_default 1 marks it as the address the
        // confirm screen shows without any choice. street is empty, so the expected address line
        // joins province, city, district and address with nothing in between.
        ProgramRun.server.store().save("mall_address", JSONObject().put("_user", user).put("username", "李四")
            .put("mobile", "13800138000").put("province", "广东省").put("city", "广州市").put("district", "天河区")
            .put("street", "").put("address", "体育西路1号").put("is_default", 1).put("channel", "default"))
        val id = MallRun.goods("铜钱剑", 36.5)

        FunctionJumpController.getLazyInstance().openModule(home, "mall_goods_detail_normal", id)
        val detail = ProgramRun.follow(home, GoodsDetailActivity::class.java)
        MallRun.waitForText(detail, "铜钱剑")
        // The goods has no SKUs, so buy now goes straight to the confirm screen without the SKU
        // popup.
        detail.findViewById<View>(R.id.GoodsDetail_tvBuyNow).performClick()
        val confirm = ProgramRun.follow(detail, GoodsOrderConfirmActivity::class.java)
        MallRun.waitForText(confirm, "李四")
        assertEquals("广东省广州市天河区体育西路1号", confirm.findViewById<TextView>(R.id.OrderConfirm_tvAddress).text.toString())
        // The price appears only after the server answers, so the test waits for the formatted
        // "¥36.5".
        MallRun.waitForText(confirm, "¥36.5")

        confirm.findViewById<EditText>(R.id.OrderConfirm_etComment).setText("请用礼盒包装")
        confirm.findViewById<View>(R.id.OrderConfirm_tvAddNow).performClick()
        MallRun.waitUntil("order placed") { MallRun.userRows("mall_orders").isNotEmpty() }
        val order = MallRun.userRows("mall_orders").single()
        // order_status 1 is the state right after placing, and the test expects it to stay there
        // after the cancelled payment.
        assertEquals(listOf<Any>("请用礼盒包装", "李四", "广州市", 36.5, 1),
            listOf(order.getString("user_comment"), order.getString("username"), order.getString("city"),
                order.getDouble("total_price"), order.getInt("order_status")))

        // The pay screen opens for the order; it closes without a payment.
        var pay: ShadowActivity.IntentForResult? = null
        // The pay screen starts only after the order request returns. Each poll pops the next
        // for-result start and keeps it only if its component is the pay activity.
        MallRun.waitUntil("pay screen") {
            val next = shadowOf(confirm).nextStartedActivityForResult
            if (next?.intent?.component?.className == "com.talvavan.pay.PayActivity") pay = next
            pay != null
        }
        val payParams = pay!!.intent.getSerializableExtra(PayParams.INTENT_KEY) as PayParams
        // The pay parameters must carry the id the server stored as order_service_id.
        assertEquals(order.getString("order_service_id"), payParams.orderId)
        // The result is delivered against the same intent, so it matches the request the confirm
        // screen made.
        shadowOf(confirm).receiveResult(pay!!.intent, Activity.RESULT_CANCELED, null)
        ProgramRun.idle()
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        assertTrue(confirm.isFinishing)
        // The store is read again, so this proves the cancelled payment changed nothing on the
        // server.
        assertEquals(1, MallRun.userRows("mall_orders").single().getInt("order_status"))
    }
}
