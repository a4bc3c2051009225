/*
 * Stores two orders for the logged-in user on the test server, one unpaid and one shipped with
 * logistics, then opens the order list through the module router. The test checks the five tabs,
 * which order each tab shows, and the express and detail screens of the shipped order. The listed
 * and row helpers read only views that are shown and have a visible rect, so pages that ViewPager2
 * keeps attached off screen do not add names. Waits take the activity as an extra argument, and
 * each one polls until the visible page holds the expected names.
 */
package com.velviria.libmall.ui.activity

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.privira.tianmingbazi.controller.FunctionJumpController
import com.velviria.libmall.MallManager
import com.velviria.libmall.MallRun
import com.velviria.libmall.R
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ProgramRun

/** M6: my mall orders through the module router: five tabs, order detail, express detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp") // a tall screen, so every row of the list is laid out
class OrderListActivityTest {

    /** An order as the mall server keeps it (order/add's record), with [status] 1 unpaid .. 4 finished. */
    private fun order(user: String, serviceId: String, goodsName: String, price: Double, status: Int, logistics: JSONObject? = null) {
        // This is the order's single goods entry. goods_id is derived from the service id, so
        // "MS1001" gives "gMS1001", and there is no image.
        val goods = JSONObject().put("id", "1").put("goods_id", "g$serviceId").put("orderid", serviceId)
            .put("goods_name", goodsName).put("goods_price", price).put("goods_market_price", price).put("goods_sku", "")
            .put("goods_num", 1).put("goods_img", JSONObject.NULL).put("order_service_id", serviceId)
        // pay_status and paid_at follow the status: status 1 gives 0 and null, and any other
        // status gives 1 and a paid time.
        val record = JSONObject().put("_user", user).put("orderid", serviceId).put("order_service_id", serviceId)
            .put("order_status", status).put("pay_status", if (status == 1) 0 else 1).put("total_price", price)
            .put("shipping_price", 0).put("order_goods", JSONArray().put(goods)).put("user_comment", "轻拿轻放")
            .put("created_at", "2026-12-01 10:00:00").put("paid_at", if (status == 1) JSONObject.NULL else "2026-12-01 10:05:00")
            .put("express_at", JSONObject.NULL).put("username", "王五").put("mobile", "13900000000")
            .put("province", "浙江省").put("city", "杭州市").put("district", "西湖区").put("street", "").put("address", "文三路8号")
        // The logistics object is stored only when one is passed, and the shipped order's express
        // and detail screens show its route.
        if (logistics != null) record.put("logistics", logistics)
        ProgramRun.server.store().save("mall_orders", record)
    }

    @Test
    fun ordersShowUnderTheirTabsAndOpenTheirDetailAndExpress() {
        val home = MallRun.enterHomeLoggedIn()
        val user = MallManager.instance.getMallConfig().getUserId()
        order(user, "MS1001", "平安扣", 58.0, 1)
        // Status 3 with two route entries, newest first. The assertions below expect com to show
        // as its carrier name with the nu number, and state 0 to show as "配送中".
        order(user, "MS1002", "开光葫芦", 99.0, 3, JSONObject().put("state", 0).put("message", "ok").put("nu", "YT123456")
            .put("ischeck", 0).put("com", "yuantong").put("data", JSONArray()
                .put(JSONObject().put("time", "2026-12-02 09:00:00").put("ftime", "2026-12-02 09:00:00").put("context", "快件已到达杭州转运中心"))
                .put(JSONObject().put("time", "2026-12-01 18:00:00").put("ftime", "2026-12-01 18:00:00").put("context", "已揽收"))))

        FunctionJumpController.getLazyInstance().openModule(home, "mall_order", null)
        val orders = ProgramRun.follow(home, OrderListActivity::class.java)
        // All five tab titles must be on screen, and each failure message names the missing tab.
        for (tab in listOf("全部", "待付款", "待发货", "待收货", "已完成")) assertTrue(tab, ProgramRun.texts(orders).contains(tab))
        MallRun.waitUntil("all orders", orders) { listed(orders.window.decorView).containsAll(listOf("平安扣", "开光葫芦")) }

        orders.getTabLayout()!!.getTabAt(1)!!.view.performClick()
        // Tab 1 must hold only the status 1 order, and tab 3 only the status 3 order.
        MallRun.waitUntil("unpaid tab", orders) { listed(orders.window.decorView) == listOf("平安扣") }
        orders.getTabLayout()!!.getTabAt(3)!!.view.performClick()
        MallRun.waitUntil("shipped tab", orders) { listed(orders.window.decorView) == listOf("开光葫芦") }
        // Back to tabs shown before (their pages were dropped while far off).
        orders.getTabLayout()!!.getTabAt(0)!!.view.performClick()
        MallRun.waitUntil("all orders again", orders) { listed(orders.window.decorView).containsAll(listOf("平安扣", "开光葫芦")) }
        orders.getTabLayout()!!.getTabAt(3)!!.view.performClick()
        MallRun.waitUntil("shipped tab again", orders) { listed(orders.window.decorView) == listOf("开光葫芦") }

        // The shipped order's express.
        row(orders.window.decorView, "开光葫芦").findViewById<View>(R.id.ItemMyOrderList_tvQueryExpress).performClick()
        val express = ProgramRun.follow(orders, ExpressDetailActivity::class.java)
        MallRun.waitForText(express, "圆通速递:YT123456")
        // The address line is expected as the recipient name, one space, then province, city,
        // district and address run together.
        MallRun.waitUntil("express route and address", express) { ProgramRun.texts(express).containsAll(listOf("配送中", "快件已到达杭州转运中心", "已揽收", "王五 浙江省杭州市西湖区文三路8号")) }

        // Its detail.
        row(orders.window.decorView, "开光葫芦").performClick()
        val detail = ProgramRun.follow(orders, OrderDetailActivity::class.java)
        MallRun.waitForText(detail, "MS1002")
        // The price shows as "¥" followed by the Double's default text, so 99.0 keeps its ".0".
        assertEquals("¥99.0", detail.findViewById<TextView>(R.id.OrderDetail_tvPrice).text.toString())
        assertTrue(ProgramRun.texts(detail).containsAll(listOf("轻拿轻放", "开光葫芦", "配送中", "快件已到达杭州转运中心")))
        // The detail lists only its own order's goods.
        assertFalse(ProgramRun.texts(detail).contains("平安扣"))
    }

    /** The goods names in the shown page's order rows. */
    private fun listed(root: View): List<String> {
        // The first shown child of a RecyclerView found on a branch is read whole and not walked
        // into. Because pager pages are themselves such children, the current page is read in one
        // piece and yields its names in layout order.
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            // Pages beside the current tab's stay attached, off the screen.
            if (v.parent is RecyclerView) { if (v.getGlobalVisibleRect(Rect())) out.addAll(ProgramRun.texts(v).filter { it in setOf("平安扣", "开光葫芦") }) }
            else if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // A view that is not shown cuts off its whole subtree, and a page off screen fails the
        // visible-rect test.
        walk(root)
        return out
    }

    /**
     * Returns the first shown and visible direct child of a list RecyclerView whose texts include
     * the name. Pages of the ViewPager2 are excluded so that a single order row is returned, and a
     * missing row throws with the name.
     */
    private fun row(root: View, name: String): View {
        fun find(v: View): View? {
            if (!v.isShown) return null
            // (The pager's own pages are RecyclerView children too.)
            if (v.parent is RecyclerView && v.parent.parent !is ViewPager2 && v.getGlobalVisibleRect(Rect()) &&
                ProgramRun.texts(v).contains(name)) return v
            // The search goes depth first and stops at the first match.
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        return find(root) ?: error("no order row of $name")
    }
}
