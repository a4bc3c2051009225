package com.velviria.bazi.bazipan.ui.fragment

import android.app.Activity
import android.content.Intent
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
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.ui.activity.FortuneTotalActivity
import com.velviria.bazi.bazipan.ui.activity.PanTotalInfoActivity
import oms.mmc.widget.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ProgramRun
import java.util.Calendar

/**
 * P10: the 月运 tab shows the months of the chosen year, a tapped month its fortune; the 年运 tab the chosen
 * year's fortune; another year is picked in FortuneYearSelectDialog.
 */
@RunWith(RobolectricTestRunner::class)
class FortuneMonthFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** The archive of 钱七, born 1990-01-01 08:30 (day master 丙), added and made current. */
    private fun addArchive() {
        ProgramRun.consented()
        AppInitializer.initIfAgreed(ApplicationProvider.getApplicationContext(), true)
        ProgramRun.addArchive("钱七", "male", "19900101083000")
    }

    /** Opens the 命书 page on [tab] for that archive, as the module router does. */
    private fun openFortune(tab: String): PanTotalInfoActivity {
        addArchive()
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
        // The years offered: the fortune config's range (2022-2025 by default), none before the birth year (1990).
        assertEquals((2022..2025).map { "$it" }, (0 until adapter.getItemsCount()).map { adapter.getItemText(it).toString() })
        wheel.currentItem = (0 until adapter.getItemsCount()).first { adapter.getItemText(it) == year.toString() }
        page.window.decorView.findViewById<View>(R.id.ZiWeiYearSelectTvConfirm).performClick()
        ProgramRun.idle()
    }

    @Test
    fun showsThisMonthThenATappedMonthAndAnotherYearsMonths() {
        val page = openFortune("month")
        val now = Calendar.getInstance()
        val thisYear = now.get(Calendar.YEAR)
        waitForText("${thisYear}年${now.get(Calendar.MONTH) + 1}月，流月")

        compose.onNodeWithText("$thisYear").performClick()
        pickYear(page, 2024)
        // Another year opens on its first month; 2024-01 is 乙丑, 2024-03 丁卯 (丙's 劫财).
        waitForText("2024年1月，流月乙丑")
        compose.onNodeWithText("3月").performClick()
        waitForText("2024年3月，流月丁卯，劫财当令")
        compose.onNodeWithText("感情婚姻").assertExists()
    }

    @Test
    fun showsThisYearsFortuneThenThePickedYears() {
        val page = openFortune("year")
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        waitForText("${thisYear}年为")
        compose.onNodeWithText("财运分析").assertExists()
        // Unpaid, each analysis stays behind the VIP unlock button.
        assertTrue(compose.onAllNodes(hasText("开通会员查看完整运势")).fetchSemanticsNodes().size > 1)

        compose.onNodeWithText("${thisYear}年").performClick()
        pickYear(page, 2024)
        // 2024 is 甲辰: 甲 is 丙's 偏印; for a strong fire chart wood and earth cancel out.
        waitForText("2024年为甲辰年，天干甲为日主之偏印，运势3星，平稳。")
        compose.onNodeWithText("2024年").assertExists()
    }

    /** FortuneTotalActivity opens on the tab its extras name, with the archive's name and fortune. */
    @Test
    fun fortunePageOpensOnTheYearTabOfItsArchive() {
        addArchive()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val page = ProgramRun.launch(FortuneTotalActivity::class.java, Intent(context, FortuneTotalActivity::class.java)
            .putExtra("archive", ArchiveManager.getInstance().currentArchive).putExtra("tab", "year"))
        waitForText("${Calendar.getInstance().get(Calendar.YEAR)}年为")
        assertTrue(ProgramRun.texts(page).toString(), "钱七" in ProgramRun.texts(page))
    }
}
