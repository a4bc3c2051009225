package com.velviria.bazi.bazipan.ui.activity

import android.app.Activity
import androidx.fragment.app.Fragment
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
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ApplicationProvider
import app.init.AppInitializer
import com.talvavan.pay.model.RecordModel
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.manager.ActivityManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ProgramRun

/** P1: the chart page opened the way the app does, its pillars computed by the server from the birth data. */
@RunWith(RobolectricTestRunner::class)
class PanTotalInfoActivityTest {

    private fun archive(): BaZiArchive {
        ProgramRun.consented()
        // What BaZiApplication.onCreate runs on a launch after consent.
        AppInitializer.initIfAgreed(ApplicationProvider.getApplicationContext(), true)
        val model = RecordModel().apply {
            name = "李四"
            gender = "male"
            birthday = "19900101083000"
            calendarType = "solar"
            defaultHour = "no"
        }
        var added = false
        ArchiveManager.getInstance().addRecord(model) { added = it }
        repeat(50) { if (!added) { Thread.sleep(100); ProgramRun.idle() } }
        assertTrue(added)
        return ArchiveManager.getInstance().currentArchive!!
    }

    /** Lets the server's answers arrive and the main looper's clock run on (Compose frames). */
    private fun settle() = repeat(20) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private inline fun <reified F : Fragment> FragmentActivity.find(): F = supportFragmentManager.fragments
        .flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<F>().first()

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
        assertEquals("丁卯", base.taiYuan)
        assertEquals("乾造", base.qianKun)
        assertEquals("蛇", base.shengXiao)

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
}
