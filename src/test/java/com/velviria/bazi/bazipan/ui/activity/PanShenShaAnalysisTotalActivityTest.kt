/*
 * Opens the 十神/神煞 analysis of the current archive through
 * ActivityManager.goPanShenShaAnalysisTotal. The archive is a woman born 1985-10-20 14:30. The
 * test lets the page settle and expects a 比肩 node. It then taps 正印 and checks that its explanation
 * appears.
 */
package com.velviria.bazi.bazipan.ui.activity

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.init.AppInitializer
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.manager.ActivityManager
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ProgramRun
import java.time.Duration

/** P4: the 十神/神煞 analysis page of an archive lists the server's explanations; a tap opens one. */
@RunWith(RobolectricTestRunner::class)
class PanShenShaAnalysisTotalActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Ten rounds each sleep 100 ms of real time and then run the main looper 100 ms forward, so
     * answers and Compose frames can arrive.
     */
    private fun settle() = repeat(10) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun analysisListsTheTenGodsAndExplainsTheTappedOne() {
        ProgramRun.consented()
        AppInitializer.initIfAgreed(ApplicationProvider.getApplicationContext(), true)
        ProgramRun.addArchive("王五", "female", "19851020143000")

        val from = ProgramRun.launch(Activity::class.java)
        ActivityManager.goPanShenShaAnalysisTotal(from, ArchiveManager.getInstance().currentArchive)
        ProgramRun.follow(from, PanShenShaAnalysisTotalActivity::class.java)
        settle()
        compose.onNodeWithText("比肩").assertExists()
        compose.onNodeWithText("正印").performClick()
        settle()
        // With substring = true, any node whose text contains this sentence matches, so a longer
        // explanation still passes.
        compose.onNodeWithText("生日主异性，主学业、仁慈。", substring = true).assertExists()
    }
}
