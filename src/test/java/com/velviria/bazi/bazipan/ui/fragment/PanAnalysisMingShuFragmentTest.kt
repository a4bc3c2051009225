package com.velviria.bazi.bazipan.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import app.activity.LifecycleRegistrar
import com.privira.tianmingbazi.ui.activity.HomeActivity
import com.privira.tianmingbazi.ui.activity.SplashActivity
import com.privira.tianmingbazi.ui.activity.VipPayActivity
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.manager.ActivityManager
import com.velviria.bazi.bazipan.ui.activity.ArchiveAnalysisActivity
import com.velviria.bazi.bazipan.ui.activity.PanTotalInfoActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ProgramRun

/** P9: the chart's 命书 tab loads the archive's life book from the server; unpaid, it stays locked behind the VIP guide. */
@RunWith(RobolectricTestRunner::class)
class PanAnalysisMingShuFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun firstLaunch(): SplashActivity {
        ProgramRun.server
        // Result launchers are registered once per process; a test starts as a fresh process would.
        LifecycleRegistrar::class.java.getDeclaredField("registered").apply { isAccessible = true }.setBoolean(LifecycleRegistrar, false)
        LifecycleRegistrar.register(ApplicationProvider.getApplicationContext())
        val splash = ProgramRun.agreedSplash()
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        return splash
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theBookLoadsForTheArchiveAndStaysLockedBehindTheVipGuide() {
        val start = firstLaunch()
        val store = ProgramRun.server.store()
        store.save("analysis_text", JSONObject().put("id", "riZhu:丙").put("content", JSONArray().put("丙火如太阳，光明磊落。")))
        store.save("analysis_text", JSONObject().put("id", "zhenDuan:strong").put("content", JSONArray().put("身强之命，宜泄宜克。")))

        // Born 1990-01-01 08:30: 己巳 丙子 丙寅 壬辰, day master 丙, a strong chart (the texts above are its).
        ProgramRun.addArchive("赵六", "male", "19900101083000")
        ActivityManager.goMingPan(start, ArchiveManager.getInstance().currentArchive!!, "mingshu")
        val page = ProgramRun.follow(start, PanTotalInfoActivity::class.java)
        ProgramRun.waitUntil("the life book") { shown("开通会员解锁全部内容") }

        // The app runs in tools status (AppStatusManager.isActive is false): without VIP the whole
        // book stays behind the VIP guide, the header shows the archive, no section text shows.
        assertTrue(shown("赵六"))
        assertTrue(shown("农历：一九八九年腊月初五辰时 乾造"))
        assertFalse(shown("命盘诊断总结"))
        assertFalse(shown("丙火如太阳"))
        assertFalse(shown("身强之命"))

        // The guide leads to the VIP purchase.
        compose.onNodeWithText("开通会员解锁全部内容").performScrollTo().performClick()
        ProgramRun.idle()
        assertEquals(VipPayActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    /** Opened as ArchiveAnalysisNavigation opens it (archiveId = a record id), the book is that archive's, not the current one's. */
    @Test
    fun theBookOpenedByRecordIdIsThatArchives() {
        firstLaunch()
        val archive = ProgramRun.addArchive("孙八", "male", "19900101083000")
        ProgramRun.addArchive("钱七", "female", "19920303100000")
        val intent = Intent(ApplicationProvider.getApplicationContext(), ArchiveAnalysisActivity::class.java)
            .putExtras(Bundle().apply { putString("archiveId", archive.recordId) })
        ProgramRun.launch(ArchiveAnalysisActivity::class.java, intent)
        ProgramRun.waitUntil("the book's header") { shown("农历：一九八九年腊月初五辰时 乾造") }
        assertTrue(shown("孙八"))
        assertFalse(shown("钱七"))
    }
}
