package com.velviria.bazi.bazipan.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.velviria.base.util.MmkvUtil
import com.velviria.bazi.bazipan.constant.enum_.PanSettingSiZhuSortEnum
import com.velviria.bazi.bazipan.manager.PanSettingManager
import com.wanzong.bazi.gm.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.ProgramRun

/** P13: the chart display settings (通用, 命盘, 细盘) are stored by PanSettingManager. */
@RunWith(RobolectricTestRunner::class)
class PanTotalSettingActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        ProgramRun.idle()
    }

    /** A finger's tap (the switches report only changes the user made). */
    private fun touch(v: View) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        ProgramRun.idle()
    }

    /** Starts this test's screens made and nobody followed do not reach the next test. */
    @After
    fun forgetUnfollowedStarts() {
        ProgramRun.forgetStarts()
    }

    @Test
    fun settingsAreStoredAndLeavingReportsThemChanged() {
        ProgramRun.consented()
        // As the mine tab's 常用偏好设置 opens it (ActivityManager.goVellaVexTotalSetting(activity, "common")).
        val intent = Intent(ApplicationProvider.getApplicationContext(), PanTotalSettingActivity::class.java).putExtra("totalTab", "common")
        val settings = ProgramRun.launch(PanTotalSettingActivity::class.java, intent)
        val tabs = settings.findViewById<TabLayout>(R.id.PanTotalTabLayout)
        assertEquals(listOf("通用", "命盘", "细盘"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(0, tabs.selectedTabPosition)

        // 通用: 时日月年 order and 晚子算第二天 are stored.
        settings.click(R.id.PanSettingSortTvSiZhuHDMY)
        assertEquals(PanSettingSiZhuSortEnum.H_D_M_Y.value, PanSettingManager.getInstance().getSiZhuSort())
        assertEquals(PanSettingSiZhuSortEnum.H_D_M_Y.value, MmkvUtil.getInt("key_si_zhu_sort_value", -1))
        assertFalse(settings.findViewById<View>(R.id.PanSettingSortTvSiZhuHDMY).isEnabled)
        assertFalse(PanSettingManager.getInstance().isWanZiNextDay())
        touch(settings.findViewById(R.id.PanSettingWanZiStatus))
        assertTrue(PanSettingManager.getInstance().isWanZiNextDay())
        assertTrue(MmkvUtil.getBoolean("key_is_wan_zi_next_day", false))
        // 恢复默认 puts both back.
        settings.click(R.id.PanSettingRlReset)
        assertEquals("已恢复默认设置", ShadowToast.getTextOfLatestToast())
        assertEquals(PanSettingSiZhuSortEnum.Y_M_D_H.value, MmkvUtil.getInt("key_si_zhu_sort_value", -1))
        assertFalse(MmkvUtil.getBoolean("key_is_wan_zi_next_day", true))

        // 命盘: a hidden 主星 row is stored in the 命盘 layout; its reset brings the row back.
        tabs.getTabAt(1)!!.select()
        ProgramRun.idle()
        val mingPan = PanSettingManager.getInstance().getMingPanSetting()
        mingPan.showItemList[0].isShow = false
        PanSettingManager.getInstance().setMingPanSetting(mingPan)
        compose.onNodeWithText("恢复命盘默认设置").performClick()
        ProgramRun.idle()
        val stored = JSONObject(MmkvUtil.getString("key_ming_pan_setting", ""))
        assertEquals(12, stored.getJSONArray("showItemList").length())
        assertTrue(PanSettingManager.getInstance().getMingPanSetting().showItemList[0].isShow)

        // Back reports RESULT_OK so the chart redraws with the settings.
        settings.onBackPressedDispatcher.onBackPressed()
        ProgramRun.idle()
        assertTrue(settings.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(settings).resultCode)
    }
}
