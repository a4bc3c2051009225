/*
 * Drives the goods detail screen end to end. A logged-in home screen opens, through the module
 * router, the detail of one goods that was saved with two SKUs and two images. The test then
 * checks the detail's text and photo counter, the refusal to add to the cart before a SKU is
 * chosen, and the cart and buy-now paths of the SKU popup. It also checks the customer service
 * guide and the image preview. After each tap the test idles or waits before it asserts, because
 * the screen finishes its work asynchronously. The cart is checked twice: in the server store's
 * rows and in the detail screen's badge.
 */
package com.velviria.libmall.ui.activity

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.privira.tianmingbazi.controller.FunctionJumpController
import com.velviria.libmall.MallRun
import com.velviria.libmall.R
import com.velviria.libmall.bean.GoodsOrderConfirmData
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.ProgramRun

/** M2: goods detail through the module router: SKU choice, cart, buy now, customer service, images. */
@RunWith(RobolectricTestRunner::class)
class GoodsDetailActivityTest {

    @Test
    fun detailShowsTheGoodsAndItsChosenSkuGoesToTheCartOrToOrderConfirm() {
        val home = MallRun.enterHomeLoggedIn()
        // The goods has a base price of 120.0 and two SKUs priced 99.0 and 168.0. The lambda adds
        // HTML content and two image URLs under images.file, which the detail must render as the
        // plain text and as a photo counter.
        val id = MallRun.goods("黑檀貔貅", 120.0, "小号" to 99.0, "大号" to 168.0) {
            put("content", "<p>整木手工雕刻</p>")
            put("images", JSONObject().put("file", JSONArray().put("http://127.0.0.1:1/a.png").put("http://127.0.0.1:1/b.png")))
        }
        FunctionJumpController.getLazyInstance().openModule(home, "mall_goods_detail_normal", id)
        val detail = ProgramRun.follow(home, GoodsDetailActivity::class.java)
        MallRun.waitForText(detail, "黑檀貔貅")
        assertTrue(ProgramRun.texts(detail).any { it.trim() == "整木手工雕刻" })
        // "1/2" reads as the first photo out of the two entries in the images array.
        assertEquals("1/2", detail.findViewById<TextView>(R.id.GoodsDetail_tvPhotoCountTip).text.toString())

        // Two SKUs: cart is refused until one is chosen.
        detail.findViewById<View>(R.id.GoodsDetail_tvAddShoppingCart).performClick()
        // Idling lets the click's toast be posted before the latest toast is read.
        ProgramRun.idle()
        assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast())

        // This opens the SKU popup. It is attached to the window's decor view rather than to the
        // activity's content, so every later lookup of the popup's views starts from decor.
        detail.findViewById<View>(R.id.GoodsDetail_tvSelectedContent).performClick()
        ProgramRun.idle()
        val decor = detail.window.decorView
        (findText(decor, "大号") as CheckBox).isChecked = true
        // A single tap on add is expected to leave the quantity at 2, which both the cart row and
        // the order item assert.
        decor.findViewById<View>(R.id.GoodsSkuSelect_ivAdd).performClick()
        decor.findViewById<View>(R.id.GoodsSkuSelect_tvAddShoppingCart).performClick()
        // The add request reaches the server asynchronously, so the test polls the stored rows
        // before it reads the single row.
        MallRun.waitUntil("cart row") { MallRun.userRows("mall_cart").isNotEmpty() }
        val row = MallRun.userRows("mall_cart").single()
        // The row must carry S2, the SKU id the test expects for the checked second option, not an
        // empty SKU.
        assertEquals(listOf(id, "S2", 2), listOf(row.getString("goods_id"), row.getString("sku"), row.getInt("num")))
        // The badge counts cart rows, not units, so one row with a quantity of 2 shows "1".
        MallRun.waitUntil("cart badge") { detail.findViewById<TextView>(R.id.GoodsDetail_tvCartNum).text.toString() == "1" }
        assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast())

        // Buy now opens order confirm with the chosen SKU, its price and quantity.
        decor.findViewById<View>(R.id.GoodsSkuSelect_tvBuyNow).performClick()
        ProgramRun.idle()
        // nextStartedActivity pops the recorded intent without launching it, so the confirm screen
        // is judged only by the intent's extras.
        val confirm = shadowOf(detail).nextStartedActivity
        assertEquals(GoodsOrderConfirmActivity::class.java.name, confirm.component!!.className)
        val item = (confirm.getSerializableExtra("goodsInfo") as GoodsOrderConfirmData).list.single()
        // The price must be the chosen SKU's 168.0 as a Float, not the goods' base price of 120.0.
        assertEquals(listOf<Any>("S2", 168.0f, 2), listOf(item.sku, item.price, item.num))

        // Customer service shows the guide with the service id.
        detail.findViewById<View>(R.id.GoodsDetail_tvGoKeFu).performClick()
        ProgramRun.idle()
        // The guide is shown inside the detail's own window, so it is found through the same decor
        // view.
        assertEquals("fslpsw001", decor.findViewById<TextView>(R.id.KefuGuide_tvWechatId).text.toString())

        // A photo opens the preview on all the goods' images.
        val pager = detail.getViewBinding().photoPager
        // ViewPager2's first child is its internal RecyclerView. Measuring it and laying it out at
        // 1080 by 1080 creates the view holders, so the holder at position 0 exists and can be
        // clicked.
        val photos = pager.getChildAt(0) as RecyclerView
        photos.measure(0, 0)
        photos.layout(0, 0, 1080, 1080)
        photos.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val preview = ProgramRun.follow(detail, ImgPreviewActivity::class.java)
        // The preview pager must hold both stored images, not only the photo that was tapped.
        assertEquals(2, preview.findViewById<ViewPager2>(R.id.ImgPreview_viewPager).adapter!!.itemCount)
    }

    /**
     * Performs a depth-first search for the first TextView whose text equals the given string
     * exactly, and returns null if there is none. Because CheckBox extends TextView, SKU options
     * are found by their labels.
     */
    private fun findText(v: View, text: String): View? {
        if (v is TextView && v.text.toString() == text) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
        return null
    }
}
