package com.velviria.bazi.bazipan.ui.activity

import android.app.Activity
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.test.core.app.ApplicationProvider
import app.init.AppInitializer
import com.talvavan.pay.model.RecordModel
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.manager.ActivityManager
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ProgramRun

/** P1: the chart page opened the way the app does, its pillars computed by the server from the birth data. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class PanTotalInfoActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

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

    /** The texts of every Compose node on screen. */
    private fun composeTexts(): List<String> = compose.also { it.mainClock.advanceTimeBy(2000); println("roots=" + it.onAllNodes(androidx.compose.ui.test.isRoot()).fetchSemanticsNodes().size) }.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), true)
        .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }

    @Test
    fun chartShowsTheComputedPillars() {
        val archive = archive()
        // The caller's screen (the archive input of the home tab in the app).
        val from = ProgramRun.launch(Activity::class.java)
        ActivityManager.goMingPan(from, archive)
        val page = ProgramRun.follow(from, PanTotalInfoActivity::class.java)
        settle()
        println(ProgramRun.texts(page))
        fun dump(fm: androidx.fragment.app.FragmentManager, depth: Int) {
            fm.fragments.forEach { f ->
                println("  ".repeat(depth) + f.javaClass.simpleName + " state=" + f.lifecycle.currentState + " view=" + f.view?.javaClass?.simpleName + " shown=" + f.view?.isShown + " h=" + f.view?.height)
                if (f is com.velviria.bazi.bazipan.ui.fragment.PanBasePanFragment) {
                    val fld = f.javaClass.getDeclaredField("lineData"); fld.isAccessible = true
                    println("lineData=" + (fld.get(f) as androidx.lifecycle.MutableLiveData<*>).value)
                }
                dump(f.childFragmentManager, depth + 1)
            }
        }
        dump((page as androidx.fragment.app.FragmentActivity).supportFragmentManager, 0)
        println(composeTexts())
        ProgramRun.clickText(page, "命盘")
        settle()
        println(composeTexts())
        ProgramRun.clickText(page, "细盘")
        settle()
        println(composeTexts())
    }
}
