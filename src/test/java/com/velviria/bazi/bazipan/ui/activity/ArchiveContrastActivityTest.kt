package com.velviria.bazi.bazipan.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.init.AppInitializer
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.manager.ActivityManager
import com.velviria.bazi.bazipan.ui.fragment.PanXiPanInArchiveContrastFragment
import com.velviria.bazi.bazipan.viewmodel.XiPanViewModel
import com.wanzong.bazi.gm.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.ProgramRun
import java.time.Duration

/** P5: archives picked into the contrast page's slots each get their own 细盘, computed by the server, shown side by side. */
@RunWith(RobolectricTestRunner::class)
class ArchiveContrastActivityTest {

    private fun settle() = repeat(10) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun add(name: String, birthday: String) {
        ProgramRun.addArchive(name, "male", birthday)
    }

    /** Picks [name] on the archive list the page opened for a result (the page stopped below it), and hands the result back. */
    private fun pick(controller: ActivityController<out Activity>, name: String) {
        val page = controller.get()
        val started = shadowOf(page).nextStartedActivityForResult ?: error("nothing started")
        controller.pause().stop()
        val listPage = Robolectric.buildActivity(ArchiveListWithAddActivity::class.java, started.intent).setup()
        val list = listPage.get()
        val rv = list.findViewById<RecyclerView>(R.id.ArchiveListAddRvList)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.ArchiveListItemTvName).text.toString() == name }.performClick()
        ProgramRun.idle()
        listPage.pause().stop().destroy()
        shadowOf(page).receiveResult(started.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        controller.start().resume()
        settle()
    }

    private val opened = ArrayList<ActivityController<out Activity>>()

    /** Closes the screens this test opened, so their compositions end with it. */
    @After
    fun closeScreens() = opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }

    @Test
    fun pickedArchivesAreChartedSideBySide() {
        ProgramRun.consented()
        AppInitializer.initIfAgreed(ApplicationProvider.getApplicationContext(), true)
        add("李四", "19900101083000")
        add("王五", "19851020143000")

        // Opened as the home's archive tab (档案对比) opens it.
        val from = Robolectric.buildActivity(Activity::class.java).setup().also { opened.add(it) }
        ActivityManager.goArchiveContrast(from.get())
        from.pause().stop()
        val controller = Robolectric.buildActivity(ArchiveContrastActivity::class.java, shadowOf(from.get()).nextStartedActivity).setup().also { opened.add(it) }
        val page = controller.get()
        settle()
        ProgramRun.clickText(page, "添加档案") // the empty page's add
        pick(controller, "李四")
        ComposeScreen.tap(page, "添加档案") // the row's next empty slot
        pick(controller, "王五")

        // The row names both; each chart shows its archive's birth data under the row.
        val texts = ComposeScreen.texts(page)
        assertEquals(texts.toString(), listOf("李四", "王五", "添加档案"), texts.take(3))
        assertTrue(texts.toString(), texts.containsAll(listOf("公历：1990年1月1日8时", "公历：1985年10月20日14时")))
        assertTrue(page.findViewById<View>(R.id.ArchiveContrastViewPager).height > 0)
        val charts = page.supportFragmentManager.fragments.filterIsInstance<PanXiPanInArchiveContrastFragment>()
        fun pillars(name: String) = ViewModelProvider(charts.first { (it.arguments?.getSerializable("archiveFromFragmentArgument") as BaZiArchive).name == name })[XiPanViewModel::class.java]
            .buildRelationInfoList().takeLast(8).map { it.bean.value }
        assertEquals(listOf("己", "丙", "丙", "壬", "巳", "子", "寅", "辰"), pillars("李四"))
        assertEquals(listOf("乙", "丙", "壬", "丁", "丑", "戌", "辰", "未"), pillars("王五"))
    }
}
