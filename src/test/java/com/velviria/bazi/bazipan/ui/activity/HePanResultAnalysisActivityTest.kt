package com.velviria.bazi.bazipan.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.activity.LifecycleRegistrar
import com.google.android.material.tabs.TabLayout
import com.privira.tianmingbazi.controller.FunctionJumpController
import com.privira.tianmingbazi.ui.activity.HomeActivity
import com.privira.tianmingbazi.ui.activity.SplashActivity
import com.velviria.bazi.bazipan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.ProgramRun

/** P11: 合婚 from the input page: a second man is refused; pick the two archives, start, the pair is saved and the result's nine tabs show the computed match. */
@RunWith(RobolectricTestRunner::class)
class HePanResultAnalysisActivityTest {

    private fun firstLaunch(): SplashActivity {
        ProgramRun.server
        // Result launchers are registered once per process; a test starts as a fresh process would.
        LifecycleRegistrar::class.java.getDeclaredField("registered").apply { isAccessible = true }.setBoolean(LifecycleRegistrar, false)
        LifecycleRegistrar.register(ApplicationProvider.getApplicationContext())
        val splash = ProgramRun.agreedSplash()
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        return splash
    }

    private fun addArchive(name: String, gender: String, birthday: String) {
        ProgramRun.addArchive(name, gender, birthday)
    }

    /** Clicks the input's archive slot, picks [name] in the list it opens and hands the list's result back. */
    private fun pick(input: Activity, slot: Int, name: String) {
        input.findViewById<View>(slot).performClick()
        ProgramRun.idle()
        val started = shadowOf(input).nextStartedActivity
        val list = ProgramRun.launch(ArchiveListWithAddActivity::class.java, started)
        val rv = list.findViewById<RecyclerView>(R.id.ArchiveListAddRvList)
        ProgramRun.waitUntil("the archive list") {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 20000)
            rv.childCount >= 2
        }
        (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.ArchiveListItemTvName).text.toString() == name }.performClick()
        ProgramRun.idle()
        shadowOf(input).receiveResult(started, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        ProgramRun.idle()
    }

    @Test
    fun pickedPairIsSavedAndItsMatchIsShownInNineTabs() {
        val start = firstLaunch()
        addArchive("张三", "male", "19900101083000")
        addArchive("李四", "female", "19920510100000")
        addArchive("王五", "male", "19920510100000")

        FunctionJumpController.getInstance().openModule(start, "module_hehun", null)
        val input = ProgramRun.follow(start, HePanInputActivity::class.java)
        pick(input, R.id.hePanInputArchiveViewMale, "张三")
        // A man for the woman's place: the gender tip, and start has no pair to begin.
        pick(input, R.id.hePanInputArchiveViewFemale, "王五")
        assertTrue(ProgramRun.texts(input).contains("合盘需要一男一女两份档案，请重新选择"))
        input.findViewById<View>(R.id.HePanGenderErrorTipIvClose).performClick()
        input.findViewById<View>(R.id.HePanInputTvStart).performClick()
        ProgramRun.idle()
        assertEquals("请先选择双方档案", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(input).peekNextStartedActivity())
        pick(input, R.id.hePanInputArchiveViewFemale, "李四")
        input.findViewById<View>(R.id.HePanInputTvStart).performClick()
        ProgramRun.waitUntil("the saved pair") { shadowOf(input).peekNextStartedActivity() != null }
        val result = ProgramRun.follow(input, HePanResultAnalysisActivity::class.java)

        val tabs = result.findViewById<TabLayout>(R.id.HeHunResult_tabLayout)
        assertEquals(9, tabs.tabCount)
        val score = { result.window.decorView.findViewById<TextView>(R.id.JiXiongScoreTvScoreValue) }
        ProgramRun.waitUntil("the score") { score() != null }
        // 张三 己巳 丙子 丙寅 壬辰, 李四 壬申 乙巳 丙戌 癸巳: years 巳申 相合 (+5), days 寅戌 neither, neither fills the other's lack.
        assertEquals("65", score()!!.text.toString())
        val texts = ProgramRun.texts(result)
        assertTrue(texts.containsAll(listOf("男命属蛇，女命属猴，相合", "男命缺金，女命未补；女命缺木，男命未补", "夫妻宫寅与戌平和", "两人合看缺金，宜补金，正西、白色为吉")))
        val pairs = ProgramRun.server.store().list("pay_records").let { all -> (0 until all.length()).map { all.getJSONObject(it) } }
            .filter { it.getString("_category") == "couple_contact" }
        assertEquals(listOf("张三" to "李四"), pairs.map { it.getString("maleName") to it.getString("femaleName") })
    }

    @Test
    fun hePanShowsBothChartsAndTheirComparedParameters() {
        val start = firstLaunch()
        addArchive("张三", "male", "19900101083000")
        addArchive("王五", "male", "19920510100000")

        FunctionJumpController.getInstance().openModule(start, "module_hepan", null)
        val input = ProgramRun.follow(start, HePanInputActivity::class.java)
        pick(input, R.id.hePanInputArchiveViewMale, "张三")
        pick(input, R.id.hePanInputArchiveViewFemale, "王五")
        input.findViewById<View>(R.id.HePanInputTvStart).performClick()
        ProgramRun.waitUntil("the saved pair") { shadowOf(input).peekNextStartedActivity() != null }
        val chart = shadowOf(input).peekNextStartedActivity()
        val page = ProgramRun.follow(input, HePanPanInfoActivity::class.java)

        val content = page.findViewById<android.view.ViewGroup>(R.id.HePanPanInfoLlContent)
        ProgramRun.waitUntil("the compared parameters") { content.childCount > 0 }
        // 张三 己巳 丙子 丙寅 壬辰 (大林木), 王五 壬申 乙巳 丙戌 癸巳 (剑锋金): rows are [title, one, other, what they make].
        val texts = ProgramRun.texts(page)
        fun row(title: String) = texts.indexOf(title).let { texts.subList(it, it + 4) }
        assertEquals(listOf("生肖", "蛇", "猴", "巳申相合"), row("生肖"))
        assertEquals(listOf("年柱纳音", "大林木", "剑锋金", "金克木"), row("年柱纳音"))
        assertEquals(listOf("最弱五行", "金", "木", "金克木"), row("最弱五行"))
        assertTrue(texts.any { it.startsWith("与对方年支申相冲") }) // 张三's 日支寅 against 王五's pillars
        val pairs = ProgramRun.server.store().list("pay_records").let { all -> (0 until all.length()).map { all.getJSONObject(it) } }
            .filter { it.getString("_category") == "hepan_contact" }
        assertEquals(listOf("张三" to "王五"), pairs.map { it.getString("nameA") to it.getString("nameB") })

        // The chart with isHeHun shows 去分析, a word with a height to tap, which opens the result analysis.
        val heHunChart = ProgramRun.launch(HePanPanInfoActivity::class.java, Intent(chart).putExtra("isHeHun", true))
        val go = heHunChart.findViewById<TextView>(R.id.HePanPanInfoTvGoAnalysis)
        assertTrue("${go.text} ${go.height}", go.text.toString() == "去分析" && go.height > 0)
        go.performClick()
        assertEquals(HePanResultAnalysisActivity::class.java.name, shadowOf(heHunChart).nextStartedActivity.component!!.className)
    }
}
