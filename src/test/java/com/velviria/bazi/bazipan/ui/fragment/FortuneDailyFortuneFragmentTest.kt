package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import com.privira.tianmingbazi.ui.activity.HomeActivity
import com.privira.tianmingbazi.ui.activity.SplashActivity
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.alg.huangli.core.HuangLiFactory
import com.velviria.bazi.bazipan.manager.ActivityManager
import com.velviria.bazi.bazipan.manager.HuangLiDataManager
import com.velviria.bazi.bazipan.ui.activity.PanTotalInfoActivity
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ProgramRun
import java.util.Calendar

/** P10: the 日运 tab shows today's fortune the server computes for the archive's chart, and this week's by day. */
@RunWith(RobolectricTestRunner::class)
class FortuneDailyFortuneFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun firstLaunch(): SplashActivity {
        val splash = ProgramRun.agreedSplash()
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        return splash
    }

    @Test
    fun todaysCardShowsTheChartsWealthAndLoveDirectionsAndLuckyElement() {
        val start = firstLaunch()
        // Born 1990-01-01 08:30: day master 丙 fire (strong), day branch 寅.
        ProgramRun.addArchive("钱七", "male", "19900101083000")
        ActivityManager.goMingPan(start, ArchiveManager.getInstance().currentArchive!!, "mingshu", "daily")
        val page = ProgramRun.follow(start, PanTotalInfoActivity::class.java)
        val text = { id: Int -> page.window.decorView.findViewById<TextView>(id)?.text?.toString() }
        // The day's list (archive, huangli, today's card, ...) scrolled down to today's card.
        ProgramRun.waitUntil("today's card") {
            val lists = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.ScrollToIndex))
            for (i in 0 until lists.fetchSemanticsNodes().size) runCatching { lists[i].performScrollToIndex(3) }
            text(R.id.tvCaiWei) != null
        }

        assertEquals("正西", text(R.id.tvCaiWei))        // wealth is what fire controls: metal, west
        assertEquals("正东", text(R.id.tvTaoHuaWei))     // 寅's 桃花 is 卯, east
        assertEquals("白色", text(R.id.tvLuckyColor))    // a strong fire chart is helped by metal
        assertEquals("4", text(R.id.tvLuckyNumber))

        // The week card (item 5) opens on today's reading; tapping another weekday shows that day's.
        val dayText = { c: Calendar -> "${c.get(Calendar.MONTH) + 1}月${c.get(Calendar.DAY_OF_MONTH)}日" }
        val shown = { prefix: String ->
            compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes()
                .any { n -> n.config[SemanticsProperties.Text].any { it.text.startsWith(prefix) && it.text.contains("值日") } }
        }
        val today = Calendar.getInstance()
        ProgramRun.waitUntil("this week's card") {
            val lists = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.ScrollToIndex))
            for (i in 0 until lists.fetchSemanticsNodes().size) runCatching { lists[i].performScrollToIndex(5) }
            shown(dayText(today))
        }
        val other = today.clone() as Calendar
        val isSunday = today.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY
        other.add(Calendar.DAY_OF_YEAR, if (isSunday) -6 else 8 - today.get(Calendar.DAY_OF_WEEK))
        compose.onNodeWithText(if (isSunday) "一" else "日").performScrollTo().performClick()
        ProgramRun.waitUntil("the other day's reading") { shown(dayText(other)) }
    }

    @Test
    fun theAlmanacCardSaysNothingIsFitOnSuchADay() {
        firstLaunch()
        // The first day of 2026 whose 宜 or 忌 is the almanac's lone 诸事不宜, read as the card reads it.
        val day = Calendar.getInstance().apply { set(2026, 0, 1) }
        val huangLi = HuangLiDataManager.getInstance().factory
        val yiJi = generateSequence { huangLi.getHuangLi(day, HuangLiFactory.getDefaultType()).also { day.add(Calendar.DAY_OF_YEAR, 1) } }
            .take(366).flatMap { sequenceOf(it.yidata, it.jidata) }.first { it == HuangLiFactory.YIJI.BUYI }
        assertEquals("诸事不宜", HuangLiDataManager.getInstance().formatYiJi(yiJi))
    }
}
