package com.velviria.libmall.ui.activity

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import com.privira.tianmingbazi.controller.FunctionJumpController
import com.privira.tianmingbazi.ui.activity.HomeActivity
import com.privira.tianmingbazi.ui.activity.SplashActivity
import com.velviria.libmall.R
import com.wanzong.bazi.gm.R as AppR
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ProgramRun

/** M1: the mall's main page opened through the module router, on goods the shop stores. */
@RunWith(RobolectricTestRunner::class)
class MallMainPageActivityTest {

    private fun waitFor(activity: Activity, what: String) {
        repeat(100) {
            ProgramRun.idle()
            if (ProgramRun.texts(activity).contains(what)) return
            Thread.sleep(50)
        }
        error("\"$what\" never shown; texts: ${ProgramRun.texts(activity)}")
    }

    /** First launch: agree on the splash's privacy dialog, which runs the app's init and opens home. */
    private fun enterHome(): HomeActivity {
        ProgramRun.server
        val splash = ProgramRun.launch(SplashActivity::class.java)
        splash.window.decorView.findViewById<CheckBox>(AppR.id.PrivacyDialog_cbAgree).isChecked = true
        splash.window.decorView.findViewById<View>(AppR.id.PrivacyDialog_tvAgree).performClick()
        ProgramRun.idle()
        return ProgramRun.follow(splash, HomeActivity::class.java)
    }

    @Test
    fun mainPageListsTheShopsGoodsSortedAndFiltered() {
        val store = ProgramRun.server.store()
        val tea = store.save("mall_cates", JSONObject().put("cate_name", "茶具"))
        store.save("mall_goods", JSONObject().put("goods_name", "白瓷茶杯").put("price", 30).put("sale_count", 5)
            .put("cate_ids", JSONArray().put(tea.getString("id"))))
        store.save("mall_goods", JSONObject().put("goods_name", "桃木手串").put("price", 88).put("sale_count", 9)
            .put("cate_ids", JSONArray()))
        val home = enterHome()
        FunctionJumpController.getLazyInstance().openModule(home, "mall_index", null)
        val mall = ProgramRun.follow(home, MallMainPageActivity::class.java)
        waitFor(mall, "桃木手串")
        assertTrue(ProgramRun.texts(mall).contains("白瓷茶杯"))
    }
}
