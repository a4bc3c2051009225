/*
 * Opens the mine tab from home, clicks each composed menu item and reads the intent it starts
 * through Robolectric's shadow. Plain items are checked by target class, 给个好评 by its market URI,
 * 分享应用 by the SEND intent wrapped inside it, and the three pan-setting items by their totalTab
 * extra. Logged out, a rule item and 邀请好友 both go to LoginDisplayActivity. The second of these
 * intents is launched to sign in. After that, 邀请好友 reaches SyriVioUserActivity and each of the
 * eight rules reaches PanRuleCommonFragmentActivity with its ruleType.
 */
package com.privira.tianmingbazi.ui.fragment

import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import android.content.Intent
import android.widget.EditText
import com.privira.tianmingbazi.ui.activity.MineSettingActivity
import com.privira.tianmingbazi.ui.activity.MyOrderActivity
import com.privira.tianmingbazi.ui.activity.SyriVioUserActivity
import com.velviria.base.ui.BaZiWebBrowserActivity
import com.velviria.bazi.bazipan.ui.activity.NewUserTipActivity
import com.velviria.bazi.bazipan.ui.activity.PanRuleCommonFragmentActivity
import com.velviria.bazi.bazipan.ui.activity.PanTotalSettingActivity
import com.velviria.talvavan.login.ui.LoginDisplayActivity
import com.wanzong.bazi.gm.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import testing.ProgramRun
import testing.ProgramRun.register
import testing.ProgramRun.waitUntil

/** U1: every item of the mine tab's menu opens its screen; the rules and the invitation only after a login. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class HomeMineFragmentTest {

    /**
     * An empty compose rule finds composed nodes in whatever activities the test itself launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun everyMenuItemOpensItsScreen() {
        val home = ProgramRun.agreedHome()
        // Drains every start queued by the app's own launch, so the first open reads the menu
        // item's start and not an older one.
        while (shadowOf(home).nextStartedActivity != null) Unit
        home.findViewById<View>(R.id.vBCNavigationTab5).performClick()
        ProgramRun.idle()
        // Scrolls the item into view before clicking, since later items can sit below the fold.
        // Fails with the item's name if the click started nothing.
        fun open(item: String): android.content.Intent {
            compose.onNodeWithText(item).performScrollTo().performClick()
            ProgramRun.idle()
            return shadowOf(home).nextStartedActivity ?: error("$item opened nothing")
        }
        for ((item, screen) in listOf("我的订单" to MyOrderActivity::class.java, "设置" to MineSettingActivity::class.java,
                "新手指引" to NewUserTipActivity::class.java, "官方网站" to BaZiWebBrowserActivity::class.java)) {
            // The item name is the assertion message, so a failure names the menu entry.
            assertEquals(item, screen.name, open(item).component!!.className)
        }
        assertEquals("market://details?id=" + home.packageName, open("给个好评").dataString)
        // The started intent wraps a SEND intent in EXTRA_INTENT, so the action is read from the
        // inner intent.
        assertEquals(Intent.ACTION_SEND, open("分享应用").getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        for ((item, tab) in listOf("通用设置" to "common", "命盘设置" to "mingpan", "细盘设置" to "xipan")) {
            val settings = open(item)
            assertEquals(PanTotalSettingActivity::class.java.name, settings.component!!.className)
            assertEquals(tab, settings.getStringExtra("totalTab"))
        }
        // Each pair is an item label and the ruleType extra its intent must carry; they are
        // checked only after the login below.
        val rules = listOf("早晚子时规则" to "zaoWanZiConfig", "干支关系规则" to "ganZhiRelation", "藏干规则" to "zangGan",
            "人元司令规则" to "renYuanSiLing", "神煞规则" to "shenShaTotal", "命宫身宫规则" to "mingGongShenGong",
            "年龄规则" to "ageConfig", "格局规则" to "geJu")
        // Logged out: the rules and the invitation ask for a login first.
        assertEquals(LoginDisplayActivity::class.java.name, open("神煞规则").component!!.className)
        // While logged out, the 邀请好友 intent points at the login screen. It is launched directly so
        // the sign-in can be finished in it, and the account is registered before the fields are
        // filled.
        val login = ProgramRun.launch(LoginDisplayActivity::class.java, open("邀请好友"))
        register("13800005555", "secret77")
        login.findViewById<EditText>(R.id.talvavan_login_phone_number_et).setText("13800005555")
        login.findViewById<EditText>(R.id.talvavan_login_password_et).setText("secret77")
        login.findViewById<View>(R.id.talvavan_login_confirm_btn).performClick()
        waitUntil("login") { login.isFinishing }
        assertEquals(SyriVioUserActivity::class.java.name, open("邀请好友").component!!.className)
        // Each rule item is opened only now, signed in, so it must no longer go to the login
        // screen.
        for ((item, type) in rules) {
            val rule = open(item)
            assertEquals(item, PanRuleCommonFragmentActivity::class.java.name, rule.component!!.className)
            assertEquals(item, type, rule.getStringExtra("ruleType"))
        }
    }
}
