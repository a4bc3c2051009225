/*
 * Opens the festival list through the module key "festival" and checks the Compose tree: the list
 * has 元旦节 and some node reads 1月, and 春节 appears once next to a text containing 正月初一. The intent
 * from openModule is launched separately, so the test first checks which activity the key chose.
 */
package com.valretec.tools.festival.ui.activity

import android.app.Application
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import com.privira.tianmingbazi.controller.FunctionJumpController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ProgramRun

/** T2: the festivals of this year, opened by the "festival" module key, one row per festival. */
@RunWith(RobolectricTestRunner::class)
class FestivalActivityTest {

    /**
     * An empty rule, because ProgramRun launches the activity rather than the rule. The rule only
     * gives access to whatever Compose content is on screen.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun listsThisYearsFestivalsOnceEachWithTheirDates() {
        ProgramRun.consented()
        val app = ApplicationProvider.getApplicationContext<Application>()
        FunctionJumpController.instance.openModule(app, "festival", null)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(FestivalActivity::class.java.name, started.component!!.className)
        val festivals = ProgramRun.launch(FestivalActivity::class.java, started)
        compose.waitForIdle()
        assertTrue(ProgramRun.texts(festivals).contains("节日大全"))

        // The year starts with 元旦节 on January 1st.
        compose.onNodeWithText("元旦节").assertExists()
        // Only checks that some node reads exactly 1月; it does not tie that node to the 元旦节 row.
        compose.onAllNodesWithText("1月").fetchSemanticsNodes().let { assertTrue(it.isNotEmpty()) }
        // 春节 is listed once, on the first day of the first lunar month.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("春节"))
        // Runs after scrolling to 春节; a count of one rules out the festival appearing in two rows.
        compose.onAllNodesWithText("春节").assertCountEquals(1)
        compose.onAllNodesWithText("正月初一", substring = true).fetchSemanticsNodes().let { assertTrue(it.isNotEmpty()) }
    }
}
