/*
 * Seeds the test server with a category, three goods with distinct prices and sales counts, one
 * cart row and a banner ad block, then drives the mall main page opened through the module router.
 * The test checks the banner's tap target, the default list order and the cart badge. It also
 * checks the price sort toggling from ascending to descending, the sales sort, and the category
 * filter chosen in the tag popup. The list order is read from the MultiTypeAdapter items of the
 * RecyclerViews under the window, narrowed to the three known names. Every re-sort is waited for,
 * because results come back from the server asynchronously.
 */
package com.velviria.libmall.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import android.widget.CheckBox
import com.privira.tianmingbazi.controller.FunctionJumpController
import com.velviria.libmall.MallManager
import com.velviria.libmall.MallRun
import com.velviria.libmall.R
import com.velviria.libmall.bean.GoodsListSingleBean
import com.velviria.libmall.ui.adapter.MallIndexBannerImageAdapter
import com.youth.banner.Banner
import oms.mmc.repository.dto.model.AdContentModel
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ProgramRun

/** M1: the mall's main page opened through the module router, on goods and banner ads the shop stores. */
@RunWith(RobolectricTestRunner::class)
class MallMainPageActivityTest {

    @Test
    fun mainPageListsSortsAndFiltersTheShopsGoodsAndCountsTheCart() {
        val home = MallRun.enterHomeLoggedIn()
        // The saved row's generated id becomes the category id that the cup's cate_ids refers to.
        val tea = ProgramRun.server.store().save("mall_cates", JSONObject().put("cate_name", "茶具")).getString("id")
        // Sales of 20, 9 and 1 with prices of 30, 88 and 12 give each sort a different expected
        // order.
        val cup = MallRun.goods("白瓷茶杯", 30.0) { put("sale_count", 20).put("cate_ids", JSONArray().put(tea)) }
        MallRun.goods("桃木手串", 88.0) { put("sale_count", 9) }
        MallRun.goods("铜葫芦", 12.0) { put("sale_count", 1) }
        // One cart row with a quantity of 2 is expected to show as "1" on the badge.
        ProgramRun.server.store().save("mall_cart", JSONObject().put("_user", MallManager.instance.getMallConfig().getUserId()).put("goods_id", cup)
            .put("sku", "").put("num", 2))

        // The banner block of the mall's ad page (115, mall_index_banner): two ads, each opening a goods detail.
        val ads = listOf(cup, MallRun.goods("桃木剑", 66.0))
        // Each ad's content names the goods_detail module, with the goods id as data, so a tap
        // must start the detail of that goods.
        ProgramRun.server.store().save("cesuan_ad_block", JSONObject().put("page_id", "115").put("flag", "mall_index_banner")
            .put("adList", JSONArray(ads.map { JSONObject().put("title", it).put("img", "http://127.0.0.1:1/$it.png").put("contentType", "model")
                .put("content", JSONObject().put("modulename", "goods_detail").put("data", it).toString()) })))

        FunctionJumpController.getLazyInstance().openModule(home, "mall_index", null)
        val mall = ProgramRun.follow(home, MallMainPageActivity::class.java)
        MallRun.waitForText(mall, "铜葫芦")

        // The banner shows the two ads; a tap on the shown one opens its goods.
        val banner = mall.findViewById<Banner<AdContentModel, MallIndexBannerImageAdapter>>(R.id.MallMain_banner)
        // realCount is the number of ads, without any extra pages the banner adds for looping.
        MallRun.waitUntil("the banner's ads") { banner.realCount == 2 }
        // currentItem is a pager position, which may differ from the ad index. getRealPosition
        // maps it back, so the expected goods id is read from ads at the mapped index.
        val page = banner.currentItem
        ((banner.viewPager2.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)!!.itemView).performClick()
        val opened = shadowOf(mall).nextStartedActivity
        assertEquals(GoodsDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(ads[banner.adapter.getRealPosition(page)], opened.getStringExtra("goodsId"))
        // The list's rows (a RecyclerView lays out only what fits on the screen).
        fun names() = listItems(mall.window.decorView).filterIsInstance<GoodsListSingleBean>().map { it.goodsName }
            .filter { it in setOf("白瓷茶杯", "桃木手串", "铜葫芦") }
        // Newest first, and the cart badge shows the user's one cart row.
        assertEquals(listOf("铜葫芦", "桃木手串", "白瓷茶杯"), names())
        // The badge counts the single stored cart row.
        assertEquals("1", mall.findViewById<android.widget.TextView>(R.id.MallMain_tvCartNum).text.toString())

        // The first tap sorts by price ascending: 12, 30, 88.
        mall.findViewById<View>(R.id.MallMain_vPriceSort).performClick()
        MallRun.waitUntil("price ascending") { names() == listOf("铜葫芦", "白瓷茶杯", "桃木手串") }
        // A second tap on the same view reverses the order: 88, 30, 12.
        mall.findViewById<View>(R.id.MallMain_vPriceSort).performClick()
        MallRun.waitUntil("price descending") { names() == listOf("桃木手串", "白瓷茶杯", "铜葫芦") }
        // Sales order runs 20, 9, 1.
        mall.findViewById<View>(R.id.MallMain_vHot).performClick()
        MallRun.waitUntil("by sales") { names() == listOf("白瓷茶杯", "桃木手串", "铜葫芦") }

        // Tag filter: tick 茶具 in the popup and confirm.
        mall.findViewById<View>(R.id.MallMain_vSelectTags).performClick()
        ProgramRun.idle()
        // The popup's chip is found by the stored category's name.
        val chip = findText(mall.window.decorView, "茶具") as CheckBox
        chip.isChecked = true
        mall.window.decorView.findViewById<View>(R.id.SelectGroupTagsType_tvConfirm).performClick()
        // Only the cup lists the category in cate_ids, so it alone remains.
        MallRun.waitUntil("filtered by 茶具") { names() == listOf("白瓷茶杯") }
    }

    /**
     * Gathers the items of every RecyclerView whose adapter is a MultiTypeAdapter, in depth-first
     * order. Any other view contributes an empty list.
     */
    private fun listItems(v: View): List<Any> = when (v) {
        is RecyclerView -> (v.adapter as? MultiTypeAdapter)?.items ?: emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { listItems(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Performs a depth-first search for the first TextView, checkboxes included, whose text equals
     * the given string, and returns null if there is none.
     */
    private fun findText(v: View, text: String): View? {
        if (v is android.widget.TextView && v.text.toString() == text) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
        return null
    }
}
