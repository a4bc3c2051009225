package com.velviria.bazi.bazipan.ui.fragment

import android.app.Activity
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.test.core.app.ApplicationProvider
import app.init.AppInitializer
import com.privira.tianmingbazi.controller.FunctionJumpController
import com.talvavan.pay.model.RecordModel
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.ui.activity.PanTotalInfoActivity
import oms.mmc.widget.WheelView
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ProgramRun
import java.util.Calendar

/** P10: the 年运 tab shows the chosen year's fortune; another year is picked in FortuneYearSelectDialog. */
@RunWith(RobolectricTestRunner::class)
class FortuneYearFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** Opens the 命书 page on [tab] for an archive born 1990-01-01 08:30 (day master 丙), as the module router does. */
    private fun openFortune(tab: String): PanTotalInfoActivity {
        ProgramRun.consented()
        AppInitializer.initIfAgreed(ApplicationProvider.getApplicationContext(), true)
        var added = false
        ArchiveManager.getInstance().addRecord(RecordModel().apply {
            name = "钱七"; gender = "male"; birthday = "19900101083000"; calendarType = "solar"; defaultHour = "no"
        }) { added = it }
        ProgramRun.waitUntil("the archive") { added }
        val from = ProgramRun.launch(Activity::class.java)
        FunctionJumpController.getInstance().openModule(from, "bazi_fortune", tab)
        return ProgramRun.follow(from, PanTotalInfoActivity::class.java)
    }

    /** Waits until [text] shows, the page's lists scrolled to the fortune card (item 2). */
    private fun waitForText(text: String) = ProgramRun.waitUntil(text) {
        val lists = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.ScrollToIndex))
        for (i in 0 until lists.fetchSemanticsNodes().size) runCatching { lists[i].performScrollToIndex(2) }
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    private fun pickYear(page: Activity, year: Int) {
        val wheel = page.window.decorView.findViewById<WheelView>(R.id.ZiWeiYearSelectWheel)
        val adapter = wheel.viewAdapter!!
        wheel.currentItem = (0 until adapter.getItemsCount()).first { adapter.getItemText(it) == year.toString() }
        page.window.decorView.findViewById<View>(R.id.ZiWeiYearSelectTvConfirm).performClick()
        ProgramRun.idle()
    }

    @Test
    fun showsThisYearsFortuneThenThePickedYears() {
        val page = openFortune("year")
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        waitForText("${thisYear}年为")
        compose.onNodeWithText("财运分析").assertExists()

        compose.onNodeWithText("${thisYear}年").performClick()
        pickYear(page, 2024)
        // 2024 is 甲辰: 甲 is 丙's 偏印; for a strong fire chart wood and earth cancel out.
        waitForText("2024年为甲辰年，天干甲为日主之偏印，运势3星，平稳。")
        compose.onNodeWithText("2024年").assertExists()
    }
}
