package com.privira.tianmingbazi.ui.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.login.LoginManager
import app.zalvavo.SyriVioDialogChecker
import com.privira.tianmingbazi.util.BaZiStorage
import com.velviria.talvavan.login.ui.LoginDisplayActivity
import com.wanzong.bazi.gm.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testing.ProgramRun
import testing.ProgramRun.register
import testing.ProgramRun.waitUntil
import java.net.HttpURLConnection
import java.net.URL

/** U7: signed in, a wrong inviter code is refused and a friend's accepted; the invite page (and the VIP page's invite popup) shows the own code and shares it, the record page the redemption. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class SyriVioUserActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun signOut() = LoginManager.getInstance().clear(androidx.test.core.app.ApplicationProvider.getApplicationContext())

    /** The invite code the server gives the account signed in last (a friend's phone asking for its code). */
    private fun generatedCode(): String {
        val c = URL(ProgramRun.server.baseUrl() + "/app_component/invitation/code/generate").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        return JSONObject(c.inputStream.bufferedReader().readText()).getJSONObject("data").getString("code")
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aWrongCodeIsRefusedAndAFriendsCodeIsRecorded() {
        ProgramRun.server
        register("13800007771", "secret71")
        val friendCode = generatedCode()
        register("13800007772", "secret72")

        val home = ProgramRun.agreedHome()
        while (org.robolectric.Shadows.shadowOf(home).nextStartedActivity != null) Unit
        home.findViewById<View>(R.id.vBCNavigationTab5).performClick()
        ProgramRun.idle()

        // The invitation asks for a login first.
        compose.onNodeWithText("邀请好友").performScrollTo().performClick()
        val login = ProgramRun.follow(home, LoginDisplayActivity::class.java)
        login.findViewById<EditText>(R.id.talvavan_login_phone_number_et).setText("13800007772")
        login.findViewById<EditText>(R.id.talvavan_login_password_et).setText("secret72")
        login.findViewById<View>(R.id.talvavan_login_confirm_btn).performClick()
        waitUntil("login") { login.isFinishing }

        // Signed in, home asks once for the inviter's code: a wrong one is refused with the server's word.
        waitUntil("the inviter code dialog") { shown("填写邀请码") }
        compose.onNode(hasSetTextAction()).performTextInput("WRONG9")
        compose.onNodeWithText("确定").performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "邀请码不存在" }

        // The profile's inviter-code row takes the friend's code.
        home.findViewById<View>(R.id.MineClUserInfoLayout).performClick()
        ProgramRun.idle()
        val profile = ProgramRun.follow(home, LoginDisplayActivity::class.java)
        val row = profile.findViewById<View>(R.id.talvavan_profile_invite_code_layout)
        val rowText = row.findViewById<TextView>(R.id.talvavan_profile_right_content_tv)
        waitUntil("the inviter code status") { rowText.text == "暂无" }
        row.performClick()
        ProgramRun.idle()
        compose.onNode(hasSetTextAction()).performTextInput(friendCode)
        compose.onNodeWithText("确定").performClick()
        waitUntil("the friend's code accepted") { rowText.text == friendCode }

        // The invite page shows the own code and the redemption; its record page lists it.
        compose.onNodeWithText("邀请好友").performScrollTo().performClick()
        val invite = ProgramRun.follow(home, SyriVioUserActivity::class.java)
        val ownCode = ProgramRun.server.store().find("invite_codes", "13800007772").getString("code")
        waitUntil("the own code and the record") { shown(ownCode) && shown("填写邀请码 $friendCode") }
        // 立即邀请 shows the share image (its QR code carries the app's icon); its button reaches the share chooser with it.
        // (Robolectric answers getApplicationIcon only with what is set: the manifest's icon, as Android gives it.)
        org.robolectric.Shadows.shadowOf(invite.packageManager).setApplicationIcon(invite.packageName, invite.getDrawable(invite.applicationInfo.icon))
        compose.onNodeWithText("立即邀请").performScrollTo().performClick()
        ProgramRun.idle()
        compose.onAllNodesWithText("邀请好友").onLast().performClick()
        val chooser = org.robolectric.Shadows.shadowOf(invite).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", send.type)
        assertNotNull(send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM))
        compose.onNodeWithText("查看更多").performClick()
        val records = ProgramRun.follow(invite, SyriVioRecordActivity::class.java)
        waitUntil("the record list") { ProgramRun.texts(records).contains("填写邀请码 $friendCode") }

        // The VIP page's invite popup shows the own code as well.
        home.findViewById<View>(R.id.MineIvVipStatus).performClick()
        ProgramRun.idle()
        val vip = ProgramRun.follow(home, VipPayActivity::class.java)
        waitUntil("the invite popup") { compose.onAllNodesWithText(ownCode).fetchSemanticsNodes().size == 2 }

        // Once a day: shown today, the checker gives no second popup; with the last one yesterday it shows again.
        assertNull(SyriVioDialogChecker(vip).check(vip))
        BaZiStorage.getInstance().setLastShowSyriVioGuideDialogTime(System.currentTimeMillis() - 24 * 3600 * 1000L)
        assertNotNull(SyriVioDialogChecker(vip).check(vip))
    }
}
