/*
 * Stores two goods and two cart rows for the user, opens the cart from the mall page's cart icon,
 * and checks selection totals, quantity editing, deletion in edit mode and the pay-now intent.
 * Totals are waited for, because choosing rows prices them on the server. Rows are located by
 * walking the view tree for a RecyclerView child that holds the goods name. The same row checkbox,
 * ItemCartList_cbEdit, chooses rows for paying and marks them for deletion in edit mode.
 */
package com.velviria.libmall.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privira.tianmingbazi.controller.FunctionJumpController
import com.velviria.libmall.MallRun
import com.velviria.libmall.R
import com.velviria.libmall.bean.GoodsOrderConfirmData
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import testing.ProgramRun

/** M4: the cart from the mall page's cart icon: choose, totals, edit amount, delete, pay now. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp") // a tall screen, so every row of the list is laid out
class ShoppingCartListActivityTest {

    @Test
    fun cartTotalsTheChosenRowsEditsAndDeletesThemAndPaysTheChosen() {
        val home = MallRun.enterHomeLoggedIn()
        val user = com.velviria.libmall.MallManager.instance.getMallConfig().getUserId()
        val incense = MallRun.goods("檀香", 25.0)
        val bell = MallRun.goods("风铃", 40.0)
        // The two rows have quantities of 1 and 2, so each total below is price times quantity.
        ProgramRun.server.store().save("mall_cart", JSONObject().put("_user", user).put("goods_id", incense).put("sku", "").put("num", 1))
        ProgramRun.server.store().save("mall_cart", JSONObject().put("_user", user).put("goods_id", bell).put("sku", "").put("num", 2))

        FunctionJumpController.getLazyInstance().openModule(home, "mall_index", null)
        val mall = ProgramRun.follow(home, MallMainPageActivity::class.java)
        mall.findViewById<View>(R.id.MallMain_ivShoppingCart).performClick()
        val cart = ProgramRun.follow(mall, ShoppingCartListActivity::class.java)
        // The title counts cart rows, 2 here.
        MallRun.waitForText(cart, "购物车(2)")
        val total = cart.findViewById<TextView>(R.id.CartList_tvTotalPriceValue)
        val payNow = cart.findViewById<TextView>(R.id.CartList_tvPayNow)

        // Choosing rows prices them on the server.
        rowBox(cart.window.decorView, "檀香").isChecked = true
        // With one row chosen, the total is 25.0 × 1 = 25.0, and the button counts the chosen
        // rows.
        MallRun.waitUntil("one row priced") { total.text.toString() == "25.0" && payNow.text.toString() == "去结算(1)" }
        cart.findViewById<CheckBox>(R.id.CartList_cbSelectAll).isChecked = true
        // Select all gives 25.0 × 1 + 40.0 × 2 = 105.0.
        MallRun.waitUntil("all priced") { total.text.toString() == "105.0" }

        // Editing an amount updates the cart and the total.
        row(cart.window.decorView, "檀香").findViewById<View>(R.id.GoodsInfoView_tvCartNum).performClick()
        // After the tap on the count, the up arrow must raise this row's stored num from 1 to 2.
        row(cart.window.decorView, "檀香").findViewById<View>(R.id.GoodsInfoView_ivEditNumUp).performClick()
        MallRun.waitUntil("amount 2") { MallRun.userRows("mall_cart").first { it.getString("goods_id") == incense }.getInt("num") == 2 }
        // The new total is 25.0 × 2 + 40.0 × 2 = 130.0.
        MallRun.waitUntil("new total") { total.text.toString() == "130.0" }

        // Edit mode: tick 风铃 and delete it.
        ProgramRun.clickText(cart, "编辑")
        // In edit mode the same row checkbox marks the row for deletion.
        rowBox(cart.window.decorView, "风铃").isChecked = true
        cart.findViewById<View>(R.id.CartList_tvDelete).performClick()
        // Only the first goods' row must remain in the store.
        MallRun.waitUntil("deleted") { MallRun.userRows("mall_cart").map { it.getString("goods_id") } == listOf(incense) }
        MallRun.waitForText(cart, "购物车(1)")
        // Tapping "完成" leaves edit mode so that the checkbox chooses rows for paying again.
        ProgramRun.clickText(cart, "完成")

        // Pay now opens order confirm with the chosen goods.
        rowBox(cart.window.decorView, "檀香").isChecked = true
        // The chosen row must be priced before pay now is tapped.
        MallRun.waitUntil("priced") { payNow.text.toString() == "去结算(1)" }
        payNow.performClick()
        ProgramRun.idle()
        // The intent is popped without launching the confirm screen, and only its goodsInfo extra
        // is checked.
        val confirm = shadowOf(cart).nextStartedActivity
        assertEquals(GoodsOrderConfirmActivity::class.java.name, confirm.component!!.className)
        val item = (confirm.getSerializableExtra("goodsInfo") as GoodsOrderConfirmData).list.single()
        // The order item carries the edited quantity of 2, not the original 1.
        assertEquals(listOf<Any>(incense, 2), listOf(item.goodsId, item.num))
    }

    /** The cart row showing the goods named [name]. */
    private fun row(root: View, name: String): View {
        // Returns the first RecyclerView child whose subtree holds a TextView with exactly the
        // given text.
        fun find(v: View): View? {
            if (v.parent is RecyclerView && has(v, name)) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        // A failure reports the screen's texts and the list's height, child count, layout manager
        // and adapter item count, to show whether any row was laid out.
        return find(root) ?: error("no cart row of $name: " + ProgramRun.texts(root) + " list " +
            root.findViewById<RecyclerView>(R.id.CartList_rvList).let { "${it.height} ${it.childCount} ${it.layoutManager} ${it.adapter?.itemCount}" })
    }

    /**
     * Looks up the row's checkbox, which makes the row chosen in normal mode and marked for
     * deletion in edit mode.
     */
    private fun rowBox(root: View, name: String) = row(root, name).findViewById<CheckBox>(R.id.ItemCartList_cbEdit)

    /**
     * Returns true if the view, or any view beneath it, is a TextView with exactly the given text.
     */
    private fun has(v: View, text: String): Boolean = (v is TextView && v.text.toString() == text) ||
        (v is ViewGroup && (0 until v.childCount).any { has(v.getChildAt(it), text) })
}
