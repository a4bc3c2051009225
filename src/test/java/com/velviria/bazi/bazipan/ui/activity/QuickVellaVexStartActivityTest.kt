/*
 * Drives the quick chart flow end to end under Robolectric: a bare activity starts the quick start
 * screen, a date is picked on a popup of wheels, the start button opens the result screen, and its
 * save button opens the save screen, whose confirm stores an archive. Each hop goes through
 * next(), which takes the intent the previous screen started, pauses and stops that screen, then
 * builds the new one and records it in opened. The @After hook destroys every recorded screen,
 * newest first. settle() gives background work wall-clock time while main-looper posts run, and is
 * repeated where the server's answer may lag.
 */
package com.velviria.bazi.bazipan.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.init.AppInitializer
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.manager.ActivityManager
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
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

/** P6: pick a date, see the quick chart the server computes for it, save it as an archive that opens on the chart page. */
@RunWith(RobolectricTestRunner::class)
class QuickVellaVexStartActivityTest {

    /**
     * Ten rounds, each sleeping 100 ms of real time and then advancing the main looper by 100 ms.
     * This gives work on other threads about one second to answer and lets the callbacks it posts
     * run.
     */
    private fun settle() = repeat(10) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Depth-first search, so matches come back in layout order; the wheel indexes used below
     * depend on that order. A text filter compares the view's TextView text exactly.
     */
    private fun <T : View> find(v: View, cls: Class<T>, text: String? = null): List<T> =
        if (cls.isInstance(v) && (text == null || (v as TextView).text.toString() == text)) listOf(cls.cast(v)!!)
        else if (v is ViewGroup) (0 until v.childCount).flatMap { find(v.getChildAt(it), cls, text) } else emptyList()

    /** Opens what [from] started last; [from] is paused and stopped, as the system does when a screen opens over it. */
    private fun <T : Activity> next(from: ActivityController<out Activity>, cls: Class<T>): ActivityController<T> {
        // nextStartedActivity removes the intent from the shadow's queue, so each call sees the
        // next start only once.
        val intent = shadowOf(from.get()).nextStartedActivity ?: error("nothing was started")
        assertEquals(cls.name, intent.component?.className)
        from.pause().stop()
        // The new controller is added to opened before idling, so the @After hook also closes
        // screens whose test failed later on.
        return Robolectric.buildActivity(cls, intent).setup().also { opened.add(it); ProgramRun.idle() }
    }

    /**
     * Screens in the order they were opened; closeScreens walks this list in reverse, and
     * runCatching keeps one failing close from skipping the rest.
     */
    private val opened = ArrayList<ActivityController<out Activity>>()

    /** Closes the screens this test opened, so their compositions end with it. */
    @After
    fun closeScreens() = opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }

    @Test
    fun pickedDateIsChartedAndSavedAsAnArchive() {
        ProgramRun.consented()
        // The true argument runs the application's inits as if consent had been given, which the
        // server calls below need.
        AppInitializer.initIfAgreed(ApplicationProvider.getApplicationContext(), true)

        // Opened as the home's archive tab (八字速查) opens it.
        val from = Robolectric.buildActivity(Activity::class.java).setup().also { opened.add(it) }
        ActivityManager.goQuickVellaVexStart(from.get())
        val startPage = next(from, QuickVellaVexStartActivity::class.java)
        val start = startPage.get()
        ComposeScreen.tap(start, "开始排盘")
        settle()
        // Without a picked date, the start button opens nothing.
        assertEquals(null, shadowOf(start).nextStartedActivity) // no date yet

        // The date row's picker: solar 1990-01-01, 8 o'clock.
        ComposeScreen.tap(start, "选择四柱八字")
        settle()
        // The picker is a PopupWindow, not part of the activity's view tree, so its content is
        // reached through the application's shadow.
        val popup = shadowOf(start.application).latestPopupWindow.contentView
        find(popup, TextView::class.java, "公历").single().performClick()
        val wheels = find(popup, NumberPicker::class.java)
        // Wheels 0 to 3 are year, month, day and hour. NumberPicker.setValue does not notify value
        // listeners, so the picked values take effect only when the confirm button reads them.
        wheels[0].value = 1990; wheels[1].value = 1; wheels[2].value = 1; wheels[3].value = 8
        find(popup, TextView::class.java, "确定").single().performClick()
        settle()
        assertTrue(ComposeScreen.texts(start).toString(), ComposeScreen.texts(start).contains("公历 1990年01月01日 08时"))
        ComposeScreen.tap(start, "开始排盘")
        settle()

        // The result: the server's chart of that moment (己巳 丙子 丙寅 壬辰).
        val resultPage = next(startPage, QuickVellaVexResultActivity::class.java)
        val result = resultPage.get()
        // This allows up to 15 extra settles, about 15 more seconds, for the server's chart to
        // arrive.
        repeat(15) { if (!ComposeScreen.texts(result).contains("公历：1990-01-01 08:00")) settle() }
        val texts = ComposeScreen.texts(result)
        assertTrue(texts.toString(), texts.contains("公历：1990-01-01 08:00"))
        // This checks each stem and branch as a separate text; containsAll ignores how often 丙
        // appears.
        assertTrue(texts.toString(), texts.containsAll(listOf("己", "丙", "壬", "巳", "子", "寅", "辰")))
        ComposeScreen.click(resultPage.get(), "保存档案")
        settle()

        val save = next(resultPage, QuickVellaVexSaveActivity::class.java).get()
        save.findViewById<EditText>(R.id.UserInfoInputEtName).setText("快排")
        save.findViewById<View>(R.id.QuickPanSaveTvConfirm).performClick()
        // The save screen finishes only once the save has completed, so the archive lookup below
        // runs after the store holds the archive.
        ProgramRun.waitUntil("the save") { save.isFinishing }

        val archive = ArchiveManager.getInstance().archives.first { it.name == "快排" }
        // archive.birthday holds epoch milliseconds and is formatted in the default time zone,
        // matching the 08:00 picked above.
        assertEquals("1990-01-01 08:00", SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(archive.birthday)))
        assertEquals(PanTotalInfoActivity::class.java.name, shadowOf(save).nextStartedActivity.component?.className)
    }
}
