/*
 * Adds an archive for 李四 and opens its chart from a bare activity with goMingPan, then switches to
 * the 命盘 tab. The 干支关系 page is reached by calling the fragment's private openVellaVexDetail with
 * "liuqin" through reflection. The test checks the four tab titles and the view model's live data:
 * the eight 四柱 values, 自己 as the third 六亲 entry, non-empty 图示 data and the pan info. Each screen
 * is stacked over the last by next, and all are torn down after the test.
 */
package com.velviria.bazi.bazipan.ui.activity

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.init.AppInitializer
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.manager.ActivityManager
import com.velviria.bazi.bazipan.ui.fragment.PanMingPanFragment
import com.velviria.bazi.bazipan.viewmodel.PanGanZhiRelationViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import testing.ProgramRun
import testing.ProgramRun.find
import testing.ProgramRun.settle

/** P3: the chart's 干支关系 page, opened from the 命盘 tab, shows its four tabs over the server's 四柱 data. */
@RunWith(RobolectricTestRunner::class)
class GanZhiRelationTotalActivityTest {

    /**
     * Controllers in opening order; next pauses and stops the newest one before adding another,
     * and closeScreens destroys them newest first.
     */
    private val opened = ArrayList<ActivityController<out Activity>>()

    /** Opens what [from] started last, over it (the system pauses and stops the one below). */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // nextStartedActivity consumes the intent, so each start can be followed once; the class
        // check fails fast if the jump went elsewhere.
        val intent = shadowOf(from).nextStartedActivity ?: error("nothing was started")
        assertEquals(cls.name, intent.component?.className)
        // The screen below is paused and stopped as the system would when the new one covers it;
        // lastOrNull leaves an empty list alone.
        opened.lastOrNull()?.pause()?.stop()
        return Robolectric.buildActivity(cls, intent).setup().also { opened.add(it); ProgramRun.idle() }.get()
    }

    /** Closes the screens this test opened, so their compositions end with it. */
    @After
    fun closeScreens() = opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }

    @Test
    fun relationPageShowsTheTabsAndTheServersSiZhuData() {
        ProgramRun.consented()
        AppInitializer.initIfAgreed(ApplicationProvider.getApplicationContext(), true)
        ProgramRun.addArchive("李四", "male", "19900101083000")

        val from = Robolectric.buildActivity(Activity::class.java).setup().also { opened.add(it) }.get()
        ActivityManager.goMingPan(from, ArchiveManager.getInstance().currentArchive)
        val pan = next(from, PanTotalInfoActivity::class.java)
        settle()
        ProgramRun.clickText(pan, "命盘")
        settle()
        // What the 命盘 table's 六亲 entry runs (its Compose content is not reachable from here).
        PanMingPanFragment::class.java.getDeclaredMethod("openVellaVexDetail", String::class.java)
            .apply { isAccessible = true }.invoke(pan.find<PanMingPanFragment>(), "liuqin")
        // next confirms the reflective call started GanZhiRelationTotalActivity and not some other
        // page.
        val page = next(pan, GanZhiRelationTotalActivity::class.java)
        settle()

        val texts = ProgramRun.texts(page)
        assertTrue(texts.toString(), texts.containsAll(listOf("干支", "流通", "宫位", "六亲")))
        val vm = ViewModelProvider(page)[PanGanZhiRelationViewModel::class.java]
        // Four stems then four branches: 1990-01-01 08:30 gives the pillars 己巳 丙子 丙寅 壬辰, read as
        // 己丙丙壬 then 巳子寅辰.
        assertEquals(listOf("己", "丙", "丙", "壬", "巳", "子", "寅", "辰"), vm.getGanZhiRelationLiveData().value!!.map { it.bean.value })
        val tuShi = vm.getSiZhuTuShiLiveData().value!!
        assertEquals(listOf("自己"), tuShi.liuQin!!.qinShu[2])
        assertTrue(vm.getTuShiLiveData().value!!.isNotEmpty())
        assertEquals(true, vm.getPanInfoLiveData().value != null)

        // The help page is started from the relation page itself, so next pauses that page and
        // follows its intent.
        ActivityManager.goGanZhiRelationHelp(page)
        val help = next(page, GanZhiRelationHelpActivity::class.java)
        settle()
        assertTrue(ProgramRun.texts(help).contains("干支关系说明"))
    }
}
