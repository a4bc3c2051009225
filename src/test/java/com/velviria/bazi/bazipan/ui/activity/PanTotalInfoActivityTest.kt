package com.velviria.bazi.bazipan.ui.activity

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineCommonData
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineData
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineGanZhiLineData
import com.velviria.bazi.bazipan.constant.enum_.VellaVexLineInfoEnum
import com.velviria.bazi.bazipan.ui.fragment.PanBasePanFragment
import com.velviria.bazi.bazipan.ui.fragment.PanMingPanFragment
import com.velviria.bazi.bazipan.ui.fragment.PanXiPanFragment
import com.velviria.bazi.bazipan.viewmodel.MingPanViewModel
import com.velviria.bazi.bazipan.viewmodel.PanBasePanViewModel
import com.velviria.bazi.bazipan.viewmodel.XiPanViewModel
import java.util.Calendar
import androidx.test.core.app.ApplicationProvider
import app.init.AppInitializer
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.manager.ActivityManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ProgramRun
import testing.ProgramRun.find
import testing.ProgramRun.settle

/** P1: the chart page opened the way the app does, its pillars computed by the server from the birth data. */
@RunWith(RobolectricTestRunner::class)
class PanTotalInfoActivityTest {

    private fun archive(gender: String = "male", birthday: String = "19900101083000"): BaZiArchive {
        ProgramRun.consented()
        // What BaZiApplication.onCreate runs on a launch after consent.
        AppInitializer.initIfAgreed(ApplicationProvider.getApplicationContext(), true)
        return ProgramRun.addArchive("李四", gender, birthday)
    }

    /** Lets the server's answers arrive and the main looper's clock run on (Compose frames). */
    private fun row(lines: List<VellaVexSingleLineData>, type: VellaVexLineInfoEnum): List<String?> =
        when (val line = lines.first { it.typeEnum == type }) {
            is VellaVexSingleLineGanZhiLineData -> line.ganZhiList.map { it.value }
            is VellaVexSingleLineCommonData -> line.list
            else -> error("row $type")
        }

    @Test
    fun chartShowsTheComputedPillars() {
        val archive = archive()
        // The caller's screen (the archive input of the home tab in the app).
        val from = ProgramRun.launch(Activity::class.java)
        ActivityManager.goMingPan(from, archive)
        val page = ProgramRun.follow(from, PanTotalInfoActivity::class.java)
        settle()
        assertEquals(listOf("设置", "排盘", "命书", "批断", "基础", "命盘", "细盘", "流年"), ProgramRun.texts(page).take(8))

        // 基础: the server's base info for 1990-01-01 08:30 (己巳 丙子 丙寅 壬辰), a man.
        val base = ViewModelProvider(page.find<PanBasePanFragment>())[PanBasePanViewModel::class.java].baseInfo!!
        assertEquals("丁卯（炉中火）", base.taiYuan)
        assertEquals("乾造", base.qianKun)
        assertEquals("蛇", base.shengXiao)
        // Its taps: 称骨 (己巳年五钱、腊月五钱、初五日一两六钱、辰时九钱), 星宿 and 胎元's 纳音 open their popups.
        ComposeScreen.click(page, "查看解析")
        ComposeScreen.click(page, "心月狐")
        ComposeScreen.click(page, "丁卯（炉中火）")
        settle()
        val shown = ProgramRun.texts(page) + ComposeScreen.texts(page)
        assertTrue(shown.toString(), "三两五钱" in shown && "炉中火，五行属火。" in shown)
        assertTrue(shown.toString(), shown.any { it.startsWith("心宿，七政属月，其禽为狐") })

        // 命盘: the table's stem, branch and 十神 rows.
        ProgramRun.clickText(page, "命盘")
        settle()
        val lines = ViewModelProvider(page.find<PanMingPanFragment>())[MingPanViewModel::class.java].buildLineItems()
        assertEquals(listOf("己", "丙", "丙", "壬"), row(lines, VellaVexLineInfoEnum.LINE_TIAN_GAN))
        assertEquals(listOf("巳", "子", "寅", "辰"), row(lines, VellaVexLineInfoEnum.LINE_DI_ZHI))
        assertEquals(listOf("伤官", "比肩", "元男", "七杀"), row(lines, VellaVexLineInfoEnum.LINE_ZHU_XING))

        // 细盘: the 大运 running this year is selected.
        ProgramRun.clickText(page, "细盘")
        settle()
        val daYun = ViewModelProvider(page.find<PanXiPanFragment>())[XiPanViewModel::class.java].currentDaYun.value!!
        val year = Calendar.getInstance().get(Calendar.YEAR)
        assertTrue(year >= daYun.year && year < daYun.year + 10)
    }

    /** The chart page of [archive] opened as the app does, on its 命盘 tab. */
    private fun open(archive: BaZiArchive): PanTotalInfoActivity {
        val from = ProgramRun.launch(Activity::class.java)
        ActivityManager.goMingPan(from, archive)
        val page = ProgramRun.follow(from, PanTotalInfoActivity::class.java)
        settle()
        ProgramRun.clickText(page, "命盘")
        settle()
        return page
    }

    private fun pillars(page: FragmentActivity): List<String> {
        val lines = ViewModelProvider(page.find<PanMingPanFragment>())[MingPanViewModel::class.java].buildLineItems()
        return row(lines, VellaVexLineInfoEnum.LINE_TIAN_GAN).zip(row(lines, VellaVexLineInfoEnum.LINE_DI_ZHI)) { g, z -> "$g$z" }
    }

    /** The 大运 of this year on the 细盘 tab. */
    private fun daYunNow(page: FragmentActivity): com.velviria.bazi.bazipan.bean.VellaVexDataDaYunXiaoYunBean {
        ProgramRun.clickText(page, "细盘")
        settle()
        return ViewModelProvider(page.find<PanXiPanFragment>())[XiPanViewModel::class.java].currentDaYun.value!!
    }

    /**
     * The rules the chart rests on: 大运 run forward from the month pillar for a yang-year man or a yin-year woman,
     * backward otherwise, starting as many years after birth as thirds of days to the next/previous 节; a birth at 23:30
     * (晚子, 早晚子 distinguished by default) keeps its day's pillar with the 子 hour, 22:30 is still 亥.
     */
    @Test
    fun luckPillarsFollowGenderAndLateZiKeepsTheDay() {
        val sixty = (0 until 60).map { "甲乙丙丁戊己庚辛壬癸"[it % 10].toString() + "子丑寅卯辰巳午未申酉戌亥"[it % 12] }
        // 1990-01-01 08:30 is a 己巳 (yin) year, month 丙子; 大雪 was 25 days before, 小寒 4 days after.
        for ((gender, step, firstYear) in listOf(Triple("male", -1, 1998), Triple("female", 1, 1991))) {
            val daYun = daYunNow(open(archive(gender)))
            assertEquals(gender, sixty[(12 + step * daYun.index + 60) % 60], daYun.tianGan.value + daYun.diZhi.value)
            assertEquals(gender, 0, (daYun.year - firstYear) % 10)
        }
        val lateZi = pillars(open(archive(birthday = "19900101233000")))
        assertEquals(listOf("己巳", "丙子", "丙寅", "子"), lateZi.take(3) + lateZi[3].substring(1))
        assertEquals(listOf("己巳", "丙子", "丙寅", "己亥"), pillars(open(archive(birthday = "19900101223000"))))
    }
}
