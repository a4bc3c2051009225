package com.privira.tianmingbazi.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.login.LoginManager
import com.velviria.talvavan.login.ui.LoginDisplayActivity
import com.wanzong.bazi.gm.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.ProgramRun
import java.io.File

/**
 * U3: settings' feedback row asks for a login first; a picked image is uploaded (multipart) and sent
 * with the written feedback; with no text the screen sends nothing; written feedback alone is stored.
 */
@RunWith(RobolectricTestRunner::class)
class FeedBackActivityTest {

    /** The login lives in a singleton that outlasts the test; the next test starts signed out. */
    @After
    fun signOut() = LoginManager.getInstance().clear(ApplicationProvider.getApplicationContext())

    private fun Activity.click(id: Int) {
        window.decorView.findViewById<View>(id).performClick()
        ProgramRun.idle()
    }

    /** A finger's tap (down, up), which a disabled view ignores. */
    private fun View.tap() {
        val t = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1f, 1f, 0))
        ProgramRun.idle()
    }

    @Test
    fun feedbackNeedsALoginThenIsStoredWithItsImage() {
        val server = ProgramRun.server
        ProgramRun.register("13900002222", "secret66")
        ProgramRun.agreedSplash()

        val settings = ProgramRun.launch(MineSettingActivity::class.java)
        settings.click(R.id.MineSettingTvFeedback)
        val login = ProgramRun.follow(settings, LoginDisplayActivity::class.java)
        login.window.decorView.findViewById<EditText>(R.id.talvavan_login_phone_number_et).setText("13900002222")
        login.window.decorView.findViewById<EditText>(R.id.talvavan_login_password_et).setText("secret66")
        login.click(R.id.talvavan_login_confirm_btn)
        ProgramRun.waitUntil("login") { login.isFinishing }

        settings.click(R.id.MineSettingTvFeedback)
        val feedback = ProgramRun.follow(settings, FeedBackActivity::class.java)
        val submit = feedback.findViewById<View>(R.id.FeedbackTvSubmit)
        val input = feedback.findViewById<EditText>(R.id.FeedbackEtInputContent)

        // The add-image tip opens the system picker (the permission is held); the picked image
        // comes back as the picker's result and shows as a thumbnail.
        val bytes = "\u0089PNG\r\n\u001a\n feedback screenshot".toByteArray(Charsets.ISO_8859_1)
        val image = File(feedback.filesDir, "shot.png").apply { writeBytes(bytes) }
        shadowOf(feedback.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        feedback.click(R.id.FeedbackImageAddTip)
        val picker = shadowOf(feedback).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(feedback).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        ProgramRun.idle()
        assertEquals(1, feedback.findViewById<LinearLayout>(R.id.FeedbackImageHolder).childCount)

        // With no text the screen refuses: submit is off and a tap sends nothing.
        assertFalse(submit.isEnabled)
        submit.tap()
        Thread.sleep(300)
        assertEquals(0, server.store().list("uploads").length() + server.store().list("feedback").length())

        input.setText("排盘页希望能显示节气")
        assertEquals("10/400", ProgramRun.texts(feedback).first { it.endsWith("/400") })
        submit.performClick()
        ProgramRun.waitUntil("the answer") { ShadowToast.getTextOfLatestToast() == "提交成功，感谢您的反馈" }
        val sent = server.store().list("feedback").getJSONObject(0)
        assertEquals("排盘页希望能显示节气", sent.getString("content"))
        val upload = sent.getJSONArray("uploads").getJSONObject(0)
        assertEquals("shot.png", upload.getString("name"))
        assertArrayEquals(bytes, Base64.decode(upload.getString("data"), Base64.DEFAULT))
        assertEquals("", input.text.toString())
        assertEquals(0, feedback.findViewById<LinearLayout>(R.id.FeedbackImageHolder).childCount)

        // Written feedback alone goes without an upload.
        input.setText("希望增加夜间模式")
        submit.performClick()
        ProgramRun.waitUntil("the second feedback") { server.store().list("feedback").length() == 2 }
        assertEquals(0, server.store().list("feedback").getJSONObject(1).getJSONArray("uploads").length())

        // Limits: 401 characters are refused (the counter in red), 400 are sent; a gif and an image over
        // 2 MB are not added, one of exactly 2 MB is.
        input.setText("字".repeat(401))
        submit.performClick()
        assertEquals("反馈内容不能超过400个字", ShadowToast.getTextOfLatestToast())
        assertEquals(0xFFFF3230.toInt(), feedback.findViewById<TextView>(R.id.FeedbackTvInputCountTip).currentTextColor)
        input.setText("字".repeat(400))
        submit.performClick()
        ProgramRun.waitUntil("the 400 characters") { server.store().list("feedback").length() == 3 }
        val holder = feedback.findViewById<LinearLayout>(R.id.FeedbackImageHolder)
        feedback.pick(File(feedback.filesDir, "moving.gif").apply { writeBytes("GIF89a".toByteArray()) })
        assertEquals("不能上传Gif图片", ShadowToast.getTextOfLatestToast())
        feedback.pick(File(feedback.filesDir, "big.png").apply { writeBytes(ByteArray(2097153)) })
        assertEquals("图片过大，请重新选择", ShadowToast.getTextOfLatestToast())
        assertEquals(0, holder.childCount)
        feedback.pick(File(feedback.filesDir, "max.png").apply { writeBytes(ByteArray(2097152)) })
        assertEquals(1, holder.childCount)
    }

    /** Picks [file] through the add-image tip, as the system picker would return it. */
    private fun Activity.pick(file: File) {
        click(R.id.FeedbackImageAddTip)
        val picker = shadowOf(this).nextStartedActivityForResult
        shadowOf(this).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        ProgramRun.idle()
    }
}
