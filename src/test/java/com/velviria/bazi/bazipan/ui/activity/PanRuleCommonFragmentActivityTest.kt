package com.velviria.bazi.bazipan.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.activity.LifecycleRegistrar
import app.init.AppInitializer
import app.login.LoginManager
import com.velviria.bazi.bazipan.bean.RuleShenShaConditionBean
import com.velviria.bazi.bazipan.manager.ActivityManager
import com.velviria.bazi.bazipan.util.ShenShaRuleUtil
import com.velviria.talvavan.login.ui.LoginDisplayActivity
import com.wanzong.bazi.gm.R
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import testing.ProgramRun
import testing.ProgramRun.waitUntil

/** P14: the chart rules ask for a login; signed in, each rule (藏干, 早晚子时, a system 神煞) is read from and saved to the server per user. */
@RunWith(RobolectricTestRunner::class)
class PanRuleCommonFragmentActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** An account on the stand-in's sign-in service, as a user who registered earlier. */
    private fun account(phone: String, password: String) {
        val c = URL(ProgramRun.server.baseUrl() + "/talvavan/v1/register").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write("account=$phone&password=$password".toByteArray()) }
        check(c.responseCode == 200)
    }

    private fun logIn(from: Activity, phone: String, password: String) {
        val login = ProgramRun.follow(from, LoginDisplayActivity::class.java)
        login.findViewById<EditText>(R.id.talvavan_login_phone_number_et).setText(phone)
        login.findViewById<EditText>(R.id.talvavan_login_password_et).setText(password)
        login.findViewById<View>(R.id.talvavan_login_confirm_btn).performClick()
        waitUntil("login") { login.isFinishing }
    }

    /** A launch after consent was given once: the application runs the init it runs for such a user. */
    private fun laterLaunch() {
        ProgramRun.consented()
        // Result launchers are registered once per process; a test starts as a fresh process would.
        LifecycleRegistrar::class.java.getDeclaredField("registered").apply { isAccessible = true }.setBoolean(LifecycleRegistrar, false)
        LifecycleRegistrar.register(ApplicationProvider.getApplicationContext())
        AppInitializer.initIfAgreed(ApplicationProvider.getApplicationContext(), true)
        // Nobody is signed in yet.
        LoginManager.getInstance().clear(ApplicationProvider.getApplicationContext())
    }

    /** The rule screen [from] started, as the system launches it; closed by the returned controller. */
    private fun openRules(from: Activity): ActivityController<PanRuleCommonFragmentActivity> {
        val next = shadowOf(from).nextStartedActivity
        assertEquals(PanRuleCommonFragmentActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(PanRuleCommonFragmentActivity::class.java, next).setup().also { ProgramRun.idle() }
    }

    /** Closes the screen once the answers to its last requests have reached it (a save's answer comes after the server stored it). */
    private fun close(c: ActivityController<*>) {
        repeat(10) { Thread.sleep(50); ProgramRun.idle() }
        c.get().finish()
        c.pause().stop().destroy()
        ProgramRun.idle()
    }

    private fun waitForText(text: String) =
        waitUntil(text) { runCatching { compose.onNodeWithText(text).assertExists() }.isSuccess }

    private fun savedRules(): org.json.JSONObject? =
        ProgramRun.server.store().find("pan_rule_config", LoginManager.getInstance().userId)

    /** Starts this test's screens made and nobody followed do not reach the next test. */
    @After
    fun forgetUnfollowedStarts() {
        ProgramRun.forgetStarts()
        LoginManager.getInstance().clear(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun rulesNeedALoginThenAreReadAndSavedPerUser() {
        laterLaunch()
        account("13800002222", "secret66")
        // The screen the rule entries are tapped on (the mine tab's 规则 group calls these ActivityManager entries).
        val home = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()

        ActivityManager.goZangGanConfig(home)
        assertEquals("请先登录后再设置规则", ShadowToast.getTextOfLatestToast())
        logIn(home, "13800002222", "secret66")
        assertTrue(LoginManager.getInstance().isValidLogin)

        // 藏干: the defaults are read; the 丑 row's editor turns its third stem 辛 into 壬, which is saved for this user.
        ActivityManager.goZangGanConfig(home)
        val rules = openRules(home)
        val zangGan = rules.get()
        waitForText("己癸辛")
        compose.onNodeWithText("己癸辛").performClick()
        ProgramRun.idle()
        val editIntent = generateSequence { shadowOf(zangGan).nextStartedActivity }
            .first { it.component!!.className == PanRuleDiZhiZangGanEditActivity::class.java.name }
        val editor = Robolectric.buildActivity(PanRuleDiZhiZangGanEditActivity::class.java, editIntent).setup()
        ProgramRun.idle()
        val edit = editor.get()
        compose.onAllNodesWithText("壬").onLast().performClick()
        ProgramRun.idle()
        edit.onBackPressedDispatcher.onBackPressed()
        ProgramRun.idle()
        assertTrue(edit.isFinishing)
        shadowOf(zangGan).receiveResult(editIntent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        close(editor)
        waitUntil("the save") { savedRules()?.has("zangGan") == true }
        assertEquals("[5,9,8]", savedRules()!!.getJSONObject("zangGan").getJSONArray("condition").getJSONArray(1).toString())
        assertEquals("[\"己\",\"癸\",\"壬\"]", savedRules()!!.getJSONObject("zangGan").getJSONArray("conditionStr").getJSONArray(1).toString())
        waitUntil("the toast") { ShadowToast.getTextOfLatestToast() == "保存成功" }
        close(rules)

        // Read again, the user's rule is shown; 恢复默认 saves the defaults back.
        ActivityManager.goZangGanConfig(home)
        val again = openRules(home)
        waitForText("己癸壬")
        compose.onNodeWithText("恢复默认").performClick()
        waitUntil("the reset") { savedRules()!!.getJSONObject("zangGan").getJSONArray("condition").getJSONArray(1).toString() == "[5,9,7]" }
        waitForText("己癸辛")
        close(again)

        // 早晚子时 (the common settings): the switch turned off is saved as zaoWanZi 1.
        ActivityManager.goZaoWanZiConfig(home)
        val other = openRules(home)
        waitForText("区分早晚子时")
        compose.onNode(isToggleable()).assertIsOn().performClick()
        waitUntil("the other config") { savedRules()?.optJSONObject("otherConfig")?.optInt("zaoWanZi") == 1 }
        close(other)

        // 神煞体系: 天乙贵人 switched off in its detail page is saved for this user; reopened, its row shows 关闭.
        ActivityManager.goShenShaSystem(home)
        val system = openRules(home)
        waitForText("天乙贵人")
        compose.onNodeWithText("天乙贵人").performClick()
        ProgramRun.idle()
        val detailIntent = shadowOf(system.get()).nextStartedActivity
        assertEquals("shenShaDetail", detailIntent.getStringExtra("ruleType"))
        val detail = Robolectric.buildActivity(PanRuleCommonFragmentActivity::class.java, detailIntent).setup()
        ProgramRun.idle()
        compose.onNode(isToggleable()).assertIsOn().performClick()
        ProgramRun.idle()
        detail.get().onBackPressedDispatcher.onBackPressed()
        ProgramRun.idle()
        assertTrue(detail.get().isFinishing)
        shadowOf(system.get()).receiveResult(detailIntent, shadowOf(detail.get()).resultCode, shadowOf(detail.get()).resultIntent)
        close(detail)
        waitUntil("the shen sha save") { savedRules()?.optJSONArray("shenSha")?.getJSONObject(0)?.optInt("isShow") == 1 }
        close(system)
        ActivityManager.goShenShaSystem(home)
        openRules(home)
        waitForText("关闭")
        assertEquals(1, compose.onAllNodesWithText("关闭").fetchSemanticsNodes().size)
    }

    @Test
    fun aRelationEditedAndLeftByBackIsReturned() {
        laterLaunch()
        // A 神煞's new condition of type 12 (a multi-select over the 60 甲子), still empty: its editor opens in edit mode, as the detail page opens it.
        val condition = RuleShenShaConditionBean(12, ShenShaRuleUtil.getConditionType(12), 0, listOf(), listOf(), listOf(), listOf(), listOf(), listOf())
        val intent = Intent(ApplicationProvider.getApplicationContext(), PanRuleCommonFragmentActivity::class.java)
            .putExtra("ruleType", "shenShaDetailRelationEdit").putExtra("bean", condition)
        val editor = Robolectric.buildActivity(PanRuleCommonFragmentActivity::class.java, intent).setup()
        ProgramRun.idle()
        waitForText("完成")
        // The first row's (甲子) box ticked, then back without 完成: the edit is the result.
        val clickable = compose.onAllNodes(hasClickAction())
        clickable[clickable.fetchSemanticsNodes().size - 60].performClick()
        ProgramRun.idle()
        editor.get().onBackPressedDispatcher.onBackPressed()
        ProgramRun.idle()
        assertEquals(Activity.RESULT_OK, shadowOf(editor.get()).resultCode)
        val returned = shadowOf(editor.get()).resultIntent.getSerializableExtra("conditionBean") as RuleShenShaConditionBean
        assertEquals(listOf(listOf(0)), returned.condition)
        close(editor)
    }
}
