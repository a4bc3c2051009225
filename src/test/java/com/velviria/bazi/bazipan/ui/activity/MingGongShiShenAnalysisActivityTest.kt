/*
 * Drives the 命宫/十神 analysis screen under Robolectric. Consent is recorded, the app is initialised
 * and an archive is added. A plain Activity then asks the module router for
 * "bazi_minggong_shishen", and the MingGongShiShenAnalysisActivity it starts is followed. The test
 * waits for the title, checks the 命宫 and 身宫 sentence, then clicks the 十神 radio button and waits
 * for the year-pillar line before checking two of its texts.
 */
package com.velviria.bazi.bazipan.ui.activity

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.init.AppInitializer
import com.privira.tianmingbazi.controller.FunctionJumpController
import com.velviria.bazi.bazipan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ProgramRun

/** P8: the 命宫/十神 analysis of the current archive, opened through the module router. */
@RunWith(RobolectricTestRunner::class)
class MingGongShiShenAnalysisActivityTest {

    @Test
    fun showsTheMingGongThenTheTenGodsOfEachPillar() {
        ProgramRun.consented()
        AppInitializer.initIfAgreed(ApplicationProvider.getApplicationContext(), true)
        // Born 1990-01-01 08:30: 己巳 丙子 丙寅 壬辰, 命宫 丁丑.
        ProgramRun.addArchive("钱七", "male", "19900101083000")

        val from = ProgramRun.launch(Activity::class.java)
        FunctionJumpController.getInstance().openModule(from, "bazi_minggong_shishen", null)
        val page = ProgramRun.follow(from, MingGongShiShenAnalysisActivity::class.java)
        // The title is read through a lambda so each poll sees the current view. The safe calls
        // and orEmpty turn a missing view or text into "", so the wait keeps polling instead of
        // throwing.
        val title = { page.findViewById<TextView>(R.id.MingGongAnalysisTvTitle)?.text?.toString().orEmpty() }
        ProgramRun.waitUntil("the 命宫") { title().isNotEmpty() }
        assertEquals("钱七命宫丁丑，纳音涧下水；身宫己巳，纳音大林木。", title())

        page.findViewById<View>(R.id.MingGongShiShenRbShiShen).performClick()
        ProgramRun.waitUntil("the 十神") { ProgramRun.texts(page).any { it.startsWith("年柱己巳") } }
        val texts = ProgramRun.texts(page)
        assertTrue(texts.toString(), "年柱己巳：天干己为伤官\n地支巳藏丙、庚、戊，为比肩、偏财、食神" in texts)
        assertTrue(texts.toString(), "日柱丙寅临长生" in texts)
    }
}
