package com.velviria.bazi.bazipan.ui.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.init.AppInitializer
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineData
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineGanZhiLineData
import com.velviria.bazi.bazipan.constant.enum_.VellaVexLineInfoEnum
import com.velviria.bazi.bazipan.manager.ActivityManager
import com.velviria.bazi.bazipan.ui.fragment.FortuneDailyFortuneFragment
import com.velviria.bazi.bazipan.ui.fragment.FortuneMonthFragment
import com.velviria.bazi.bazipan.ui.fragment.FortuneYearFragment
import com.velviria.bazi.bazipan.ui.fragment.PanAnalysisMingShuFragment
import com.velviria.bazi.bazipan.ui.fragment.PanMingPanFragment
import com.velviria.bazi.bazipan.ui.fragment.PanXiPanFragment
import com.velviria.bazi.bazipan.viewmodel.MingPanViewModel
import com.velviria.bazi.bazipan.viewmodel.XiPanViewModel
import com.wanzong.bazi.gm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ProgramRun
import testing.ProgramRun.find
import testing.ProgramRun.settle

/** P1/A4: the birth time changed on an open chart page reaches every chart tab and stays on the server. */
@RunWith(RobolectricTestRunner::class)
class PanTotalInfoBirthChangeTest {

    /** The four pillars (年 月 日 时) of a chart table. */
    private fun pillars(lines: List<VellaVexSingleLineData>): List<String> {
        fun row(type: VellaVexLineInfoEnum) = (lines.first { it.typeEnum == type } as VellaVexSingleLineGanZhiLineData).ganZhiList.map { it.value }
        return row(VellaVexLineInfoEnum.LINE_TIAN_GAN).zip(row(VellaVexLineInfoEnum.LINE_DI_ZHI)) { g, z -> "$g$z" }.take(4)
    }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * 更换生辰 (settings popup, the edit page) from 1985-01-01 to 1985-03-15 10:00: the 命盘 and 细盘 pillars follow,
     * every tab's 校时 row starts from the new time and the 命书 tab's pages head it; a 校时 保存 one hour later stays
     * on the server and reaches the 命书 tab's pages too.
     */
    @Test
    fun changedBirthTimeReachesEveryTab() {
        ProgramRun.consented()
        AppInitializer.initIfAgreed(ApplicationProvider.getApplicationContext(), true)
        val archive = ProgramRun.addArchive("李四", "male", "19850101100000")
        val from = ProgramRun.launch(Activity::class.java)
        ActivityManager.goMingPan(from, archive)
        val page = ProgramRun.follow(from, PanTotalInfoActivity::class.java)
        fun mingPan() = pillars(ViewModelProvider(page.find<PanMingPanFragment>())[MingPanViewModel::class.java].buildLineItems())
        fun xiPan() = pillars(ViewModelProvider(page.find<PanXiPanFragment>())[XiPanViewModel::class.java].getVellaVexDataList(0))
        val old = listOf("甲子", "丙子", "庚子", "辛巳")
        ProgramRun.waitUntil("the chart") { runCatching { mingPan() == old && xiPan() == old }.getOrDefault(false) }

        ProgramRun.clickText(page, "设置")
        ProgramRun.clickText(page, "更换生辰")
        val started = shadowOf(page).nextStartedActivityForResult
        val edit = ProgramRun.launch(ArchiveUpdateActivity::class.java, started.intent)
        edit.findViewById<View>(R.id.UserInfoInputTvBirthValue).performClick()
        ProgramRun.idle()
        val picker = views(shadowOf(edit.application).latestPopupWindow.contentView)
        fun button(text: String) = picker.first { it is TextView && it.text.toString() == text }.performClick()
        button("公历")
        picker.filterIsInstance<NumberPicker>().zip(listOf(1985, 3, 15, 10)) { wheel, value -> wheel.value = value }
        button("确定")
        edit.findViewById<View>(R.id.ArchiveInputTvSave).performClick()
        ProgramRun.waitUntil("the save") { edit.isFinishing }
        shadowOf(page).receiveResult(started.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)

        val new = listOf("乙丑", "己卯", "癸丑", "丁巳")
        ProgramRun.waitUntil("the new pillars on 命盘 and 细盘") { mingPan() == new && xiPan() == new }
        settle()
        // The 校时 row of each of the four tabs (基础, 命盘, 细盘, 流年).
        assertEquals(List(4) { listOf("重置", "1985", "3", "15", "10") }, ComposeScreen.texts(page).windowed(5).filter { it[0] == "重置" })

        assertMingShuHeads(page, "1985年3月15日10时")

        // A 校时 one hour later, saved: the server keeps it and the 命书 tab's pages head it.
        page.selectPage(0)
        settle()
        ComposeScreen.clickAfter(page, "重置", 7)
        ComposeScreen.click(page, "保存")
        val store = ProgramRun.server.store()
        ProgramRun.waitUntil("the 校时 save") { store.find("pay_records", archive.recordId).getString("birthday") == "19850315110000" }
        assertMingShuHeads(page, "1985年3月15日11时")
    }

    /** Each page of the 命书 tab (命书, 日运, 月运, 年运), made the current page in turn, heads the birth time [date]. */
    private fun assertMingShuHeads(page: PanTotalInfoActivity, date: String) {
        for ((name, fragment) in listOf<Pair<String, () -> Fragment>>("mingshu" to { page.find<PanAnalysisMingShuFragment>() },
                "daily" to { page.find<FortuneDailyFortuneFragment>() }, "month" to { page.find<FortuneMonthFragment>() },
                "year" to { page.find<FortuneYearFragment>() })) {
            page.selectPage(1, name)
            settle()
            val texts = ComposeScreen.texts(fragment().requireView())
            assertTrue("$name: $texts", texts.any { date in it })
        }
    }
}
