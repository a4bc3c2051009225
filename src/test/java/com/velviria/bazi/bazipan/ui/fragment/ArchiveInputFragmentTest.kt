/*
 * Runs the archive input form on home tab 1 against the test server. The test first empties
 * pay_records, because the server outlives a test, and seeds a three-level region tree linked by
 * parent_code. It checks that save refuses a form with no name and then one with no birth time. It
 * then fills gender, a solar birth time on a wheel popup, the group 朋友 in a Compose dialog, and
 * the true-solar-time switch with a region. Saving starts the chart page with a BaZiArchive extra,
 * writes exactly one pay_records entry whose fields match the form, and clears the form.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.init.AppInitializer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.privira.tianmingbazi.ui.activity.HomeActivity
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.archive.TimeRegionManager
import com.velviria.bazi.bazipan.ui.activity.PanTotalInfoActivity
import com.wanzong.bazi.gm.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.ProgramRun

/** A1: home tab 1 adds an archive (name, gender, birth time, group, true-solar-time region) and opens its chart. */
@RunWith(RobolectricTestRunner::class)
class ArchiveInputFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Depth-first, so the returned wheels follow layout order, and index 0 is the year.
     */
    private fun pickers(v: View): List<NumberPicker> =
        if (v is NumberPicker) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { pickers(v.getChildAt(it)) } else emptyList()

    /**
     * Returns the first TextView in depth-first order whose text equals the argument exactly, or
     * null when none does.
     */
    private fun button(v: View, text: String): View? {
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) button(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Sends a real down and up at (5, 5), 50 ms apart. The switch handles this as a user tap,
     * which performClick would not give it.
     */
    private fun touch(v: View) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        ProgramRun.idle()
    }

    @Test
    fun addingAnArchiveStoresItOnTheServerAndOpensTheChart() {
        // A later launch: consent stored, so the application runs its inits.
        ProgramRun.consented()
        AppInitializer.initIfAgreed(ApplicationProvider.getApplicationContext(), true)
        // Every old record is deleted by id, so the count of exactly one record below holds.
        val earlier = ProgramRun.server.store().list("pay_records") // the server outlives a test
        for (i in 0 until earlier.length()) ProgramRun.server.store().delete("pay_records", earlier.getJSONObject(i).getString("id"))
        val store = ProgramRun.server.store()
        // Each child names its parent through parent_code, and the province's parent_code is
        // empty. With one entry per level, the default picks resolve to 北京市, 市辖区 and 东城区.
        store.save("mall_regions", JSONObject().put("id", "110000").put("code", "110000").put("name", "北京市").put("parent_code", ""))
        store.save("mall_regions", JSONObject().put("id", "110100").put("code", "110100").put("name", "市辖区").put("parent_code", "110000"))
        store.save("mall_regions", JSONObject().put("id", "110101").put("code", "110101").put("name", "东城区").put("parent_code", "110100"))

        val home = ProgramRun.launch(HomeActivity::class.java)
        // The region picker reads TimeRegionManager's province list, so it must be loaded before
        // the region dialog opens.
        ProgramRun.waitUntil("the regions") { TimeRegionManager.getInstance().provinceList.isNotEmpty() }
        // nextStartedActivity removes one start per call. Emptying the queue here means the null
        // check and the chart check below see only starts made by the form.
        while (shadowOf(home).nextStartedActivity != null) Unit // the home's own prompts (login)
        val save = home.findViewById<View>(R.id.ArchiveInputTvSave)

        // Refused: no name, then no birth time.
        save.performClick()
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())
        home.findViewById<EditText>(R.id.UserInfoInputEtName).setText("李四")
        save.performClick()
        assertEquals("请选择出生时间", ShadowToast.getTextOfLatestToast())
        // A refused save starts no activity.
        assertNull(shadowOf(home).nextStartedActivity)

        home.findViewById<View>(R.id.UserInfoInputTvFemale).performClick()

        // Birth time on the date picker: solar 1988-08-08 10 o'clock.
        home.findViewById<View>(R.id.UserInfoInputTvBirthValue).performClick()
        ProgramRun.idle()
        val popup = shadowOf(home.application).latestPopupWindow
        button(popup.contentView, "公历")!!.performClick()
        val wheels = pickers(popup.contentView)
        // Wheels 0 to 3 are year, month, day and hour. The confirm reads these values to build the
        // label checked below.
        wheels[0].value = 1988; wheels[1].value = 8; wheels[2].value = 8; wheels[3].value = 10
        button(popup.contentView, "确定")!!.performClick()
        ProgramRun.idle()
        assertEquals("公历 1988年08月08日 10时", home.findViewById<TextView>(R.id.UserInfoInputTvBirthValue).text.toString())

        // Group 朋友.
        home.findViewById<View>(R.id.UserInfoInputTvGroupValue).performClick()
        // The group dialog is Compose, so it is driven through the compose rule rather than
        // through views.
        compose.onNodeWithText("朋友").performClick()
        compose.onNodeWithText("确定").performClick()
        ProgramRun.idle()
        assertEquals("朋友", home.findViewById<TextView>(R.id.UserInfoInputTvGroupValue).text.toString())

        // True solar time on, region from the server's tree.
        touch(home.findViewById(R.id.userInfoInputSwitchRealTime))
        home.findViewById<View>(R.id.UserInfoInputTvBirthCityValue).performClick()
        // Confirming without choosing takes the current pick at each level, which here is the only
        // seeded entry.
        compose.onNodeWithText("确定").performClick()
        ProgramRun.idle()
        assertEquals("北京市 市辖区 东城区", home.findViewById<TextView>(R.id.UserInfoInputTvBirthCityValue).text.toString())

        save.performClick()
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it.
        ProgramRun.waitUntil("the chart") { shadowOf(home).peekNextStartedActivity()?.component?.className == PanTotalInfoActivity::class.java.name }
        val chart = shadowOf(home).nextStartedActivity
        val archive = chart.getSerializableExtra("archive") as BaZiArchive
        assertEquals("李四", archive.name)

        val records = store.list("pay_records")
        assertEquals(1, records.length())
        val record = records.getJSONObject(0)
        assertEquals("李四", record.getString("name"))
        assertEquals("female", record.getString("gender"))
        // The server stores birthdays as yyyyMMddHHmmss, so 1988-08-08 10:00 becomes
        // 19880808100000.
        assertEquals("19880808100000", record.getString("birthday"))
        assertEquals("solar", record.getString("calendarType"))
        // The group 朋友 is stored as id 9.
        assertEquals("9", record.getJSONObject("groupInfo").getString("groupId"))
        // appRegionId is the district's code, the leaf of the tree seeded above.
        assertEquals("110101", record.getJSONObject("extension").getString("appRegionId"))
        // The archive the chart page receives carries the server record's id.
        assertEquals(record.getString("id"), archive.recordId)
        // The form is cleared for the next archive.
        assertEquals("", home.findViewById<EditText>(R.id.UserInfoInputEtName).text.toString())
    }
}
