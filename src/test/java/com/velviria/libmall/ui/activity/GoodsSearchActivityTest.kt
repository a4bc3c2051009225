/*
 * Opens the mall main page through the module router, taps its search box to reach the search
 * screen, and searches "五帝钱" among three stored goods. Two of the names contain the words and one
 * does not. The search must list just the two matches.
 */
package com.velviria.libmall.ui.activity

import android.view.View
import android.widget.EditText
import com.privira.tianmingbazi.controller.FunctionJumpController
import com.velviria.libmall.MallRun
import com.velviria.libmall.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ProgramRun

/** M3: search from the mall main page's search box finds the shop's goods by name. */
@RunWith(RobolectricTestRunner::class)
class GoodsSearchActivityTest {

    @Test
    fun searchListsTheGoodsWhoseNameHoldsTheWords() {
        val home = MallRun.enterHomeLoggedIn()
        MallRun.goods("五帝钱挂件", 18.0)
        MallRun.goods("五帝钱手链", 28.0)
        MallRun.goods("水晶球", 66.0)
        FunctionJumpController.getLazyInstance().openModule(home, "mall_index", null)
        val mall = ProgramRun.follow(home, MallMainPageActivity::class.java)
        mall.findViewById<View>(R.id.MallMain_etSearch).performClick()
        val search = ProgramRun.follow(mall, GoodsSearchActivity::class.java)

        search.findViewById<EditText>(R.id.MallSearch_etSearch).setText("五帝钱")
        search.findViewById<View>(R.id.MallSearch_tvSearch).performClick()
        MallRun.waitForText(search, "五帝钱挂件")
        // Filtering to the three stored names drops every other text on the screen. The expected
        // order shows the goods saved last before the one saved first.
        val shown = ProgramRun.texts(search).filter { it in setOf("五帝钱挂件", "五帝钱手链", "水晶球") }
        assertEquals(listOf("五帝钱手链", "五帝钱挂件"), shown)
    }
}
