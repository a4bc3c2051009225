package com.velviria.bazi.bazipan.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.init.AppInitializer
import com.talvavan.pay.model.RecordModel
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.manager.ActivityManager
import com.velviria.bazi.bazipan.ui.fragment.PanXiPanInArchiveContrastFragment
import com.velviria.bazi.bazipan.viewmodel.XiPanViewModel
import com.wanzong.bazi.gm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ProgramRun
import java.time.Duration

/** P5: archives picked into the contrast page's slots each get their own 细盘, computed by the server. */
@RunWith(RobolectricTestRunner::class)
class ArchiveContrastActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun settle() = repeat(10) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun add(name: String, birthday: String) {
        var added = false
        ArchiveManager.getInstance().addRecord(RecordModel().apply {
            this.name = name; gender = "male"; this.birthday = birthday; calendarType = "solar"; defaultHour = "no"
        }) { added = it }
        repeat(50) { if (!added) settle() }
        assertTrue(added)
    }

    /** Picks [name] on the archive list that [page] opened for a result, and hands the result back. */
    private fun pick(page: Activity, name: String) {
        val started = shadowOf(page).nextStartedActivityForResult
        val list = ProgramRun.launch(ArchiveListWithAddActivity::class.java, started.intent)
        val rv = list.findViewById<RecyclerView>(R.id.ArchiveListAddRvList)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.ArchiveListItemTvName).text.toString() == name }.performClick()
        ProgramRun.idle()
        shadowOf(page).receiveResult(started.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        settle()
    }

    @Test
    fun pickedArchivesAreChartedSideBySide() {
        ProgramRun.consented()
        AppInitializer.initIfAgreed(ApplicationProvider.getApplicationContext(), true)
        add("李四", "19900101083000")
        add("王五", "19851020143000")

        val from = ProgramRun.launch(Activity::class.java)
        ActivityManager.goArchiveContrast(from)
        val page = ProgramRun.follow(from, ArchiveContrastActivity::class.java)
        settle()
        page.findViewById<View>(R.id.ArchiveContrastTvAdd).performClick()
        pick(page, "李四")
        compose.onAllNodesWithText("添加档案")[0].performSemanticsAction(SemanticsActions.OnClick)
        pick(page, "王五")

        compose.onNodeWithText("李四").assertExists()
        compose.onNodeWithText("王五").assertExists()
        val charts = page.supportFragmentManager.fragments.filterIsInstance<PanXiPanInArchiveContrastFragment>()
        assertEquals(2, charts.size)
        val first = ViewModelProvider(charts.first { (it.arguments?.getSerializable("archiveFromFragmentArgument") as BaZiArchive).name == "李四" })[XiPanViewModel::class.java]
        assertEquals(listOf("己", "丙", "丙", "壬", "巳", "子", "寅", "辰"), first.buildRelationInfoList().takeLast(8).map { it.bean.value })
        val second = ViewModelProvider(charts.first { (it.arguments?.getSerializable("archiveFromFragmentArgument") as BaZiArchive).name == "王五" })[XiPanViewModel::class.java]
        assertEquals(8, second.buildRelationInfoList().takeLast(8).size)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.ArchiveContrastViewPager).visibility)
    }
}
