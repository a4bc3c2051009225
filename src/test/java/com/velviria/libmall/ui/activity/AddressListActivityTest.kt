/*
 * Seeds a four-level region tree, logs in and taps buy on a goods item, following each started
 * activity from detail to order confirm, the address list and the edit screen. On the edit screen
 * it triggers three validation toasts in turn, then fills a valid form and reads the saved row
 * back from the store, filtered to the logged-in user. Robolectric does not pass results between
 * activities by itself, so the edit screen's result is handed to the list by hand. Choosing the
 * address then finishes the list with it as the result.
 */
package com.velviria.libmall.ui.activity

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.privira.tianmingbazi.controller.FunctionJumpController
import com.velviria.libmall.MallRun
import com.velviria.libmall.R
import com.velviria.libmall.bean.AddressDetailBean
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.ProgramRun

/** M7: with no address, order confirm opens the address list; a new address is checked, its region picked, saved and chosen. */
@RunWith(RobolectricTestRunner::class)
class AddressListActivityTest {

    /**
     * Each region links to its parent by parent_code, and an empty parent marks a top-level
     * province; the code also serves as the record id.
     */
    private fun region(code: String, name: String, parent: String) =
        ProgramRun.server.store().save("mall_regions", JSONObject().put("id", code).put("code", code).put("name", name).put("parent_code", parent))

    @Test
    fun newAddressIsValidatedPickedFromRegionsSavedAndChosenForTheOrder() {
        region("440000", "广东省", ""); region("440100", "广州市", "440000")
        region("440106", "天河区", "440100"); region("440106001", "石牌街道", "440106")
        val home = MallRun.enterHomeLoggedIn()
        val id = MallRun.goods("八卦镜", 45.0)
        FunctionJumpController.getLazyInstance().openModule(home, "mall_goods_detail_normal", id)
        val detail = ProgramRun.follow(home, GoodsDetailActivity::class.java)
        MallRun.waitForText(detail, "八卦镜")
        detail.findViewById<View>(R.id.GoodsDetail_tvBuyNow).performClick()
        val confirm = ProgramRun.follow(detail, GoodsOrderConfirmActivity::class.java)
        // With no saved address, confirm starts the list by itself; the poll only peeks, so the
        // start stays queued for follow.
        MallRun.waitUntil("address list opened") { shadowOf(confirm).peekNextStartedActivity() != null }
        val list = ProgramRun.follow(confirm, AddressListActivity::class.java)
        list.findViewById<View>(R.id.AddressList_llAddAddress).performClick()
        val edit = ProgramRun.follow(list, EditAddressActivity::class.java)

        // Validation.
        edit.findViewById<View>(R.id.AddressEdit_tvSave).performClick()
        assertEquals("请完整填写收货地址", ShadowToast.getTextOfLatestToast())
        edit.findViewById<View>(R.id.AddressEdit_llGoSelectAddress).performClick()
        // Each level is listed only after the level above has been tapped, so its name is waited
        // for first.
        for (name in listOf("广东省", "广州市", "天河区", "石牌街道")) {
            MallRun.waitForText(edit, name)
            ProgramRun.clickText(edit, name)
        }
        assertEquals("广东省广州市天河区石牌街道", edit.findViewById<TextView>(R.id.AddressEdit_tvAddress).text.toString())
        edit.findViewById<EditText>(R.id.AddressEdit_etDetailAddress).setText("天河路100号")
        edit.findViewById<EditText>(R.id.AddressEdit_etName).setText("Tom")
        edit.findViewById<EditText>(R.id.AddressEdit_etPhone).setText("12345")
        edit.findViewById<View>(R.id.AddressEdit_tvSave).performClick()
        // With the region and detail filled, the five-digit phone fails before the name is
        // checked.
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast())
        edit.findViewById<EditText>(R.id.AddressEdit_etPhone).setText("13712345678")
        edit.findViewById<View>(R.id.AddressEdit_tvSave).performClick()
        // With a valid phone, a Latin-letter name is refused.
        assertEquals("收货人姓名格式不正确", ShadowToast.getTextOfLatestToast())
        edit.findViewById<EditText>(R.id.AddressEdit_etName).setText("赵六")
        edit.findViewById<View>(R.id.AddressEdit_tvSave).performClick()
        // The edit screen finishing is the sign that the save succeeded.
        MallRun.waitUntil("saved") { edit.isFinishing }
        // single also fails if this user has more than one address row.
        val saved = MallRun.userRows("mall_address").single()
        assertEquals(listOf("赵六", "13712345678", "广东省", "广州市", "天河区", "石牌街道", "天河路100号"),
            listOf("username", "mobile", "province", "city", "district", "street", "address").map { saved.getString(it) })

        // Back on the list the address shows; choosing it hands it to the order.
        val started = shadowOf(list).nextStartedActivityForResult
        // Hands back the edit screen's result code with no data intent, which makes the list
        // reload.
        shadowOf(list).receiveResult(started.intent, shadowOf(edit).resultCode, null)
        MallRun.waitForText(list, "赵六")
        ProgramRun.clickText(list, "赵六")
        // Tapping a row finishes the list with RESULT_OK and the chosen bean under "addressBean".
        assertTrue(list.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        assertEquals("赵六", (shadowOf(list).resultIntent.getSerializableExtra("addressBean") as AddressDetailBean).userName)
    }
}
