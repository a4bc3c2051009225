/*
 * Checks the 解盘助手 menu. Two jiepan_helper records are saved to the server's store before the menu
 * is opened through ActivityManager.goPanJiePanHelperMenu. Both titles must appear as Compose
 * nodes, and tapping one starts PanJiePanHelperResultActivity with that record's title and
 * imageUrl as extras. That same intent is then launched to see the title on the result page.
 */
package com.velviria.bazi.bazipan.ui.activity

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.init.AppInitializer
import com.velviria.bazi.bazipan.manager.ActivityManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ProgramRun
import java.time.Duration

/** P7: the 解盘助手 menu lists the server's topics; a tap opens the topic's result page. */
@RunWith(RobolectricTestRunner::class)
class PanJiePanHelperMenuActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Each of the ten rounds sleeps 100 ms of real time, which gives work off the main thread time
     * to finish. It then advances the paused main looper by 100 ms, so about a second of both
     * passes before nodes are queried.
     */
    private fun settle() = repeat(10) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun menuListsTheTopicsAndOpensTheChosenOne() {
        ProgramRun.consented()
        AppInitializer.initIfAgreed(ApplicationProvider.getApplicationContext(), true)
        val store = ProgramRun.server.store()
        store.save("jiepan_helper", JSONObject().put("title", "看财运").put("imageUrl", "http://127.0.0.1/caiyun.png"))
        store.save("jiepan_helper", JSONObject().put("title", "看婚姻").put("imageUrl", "http://127.0.0.1/hunyin.png"))

        val from = ProgramRun.launch(Activity::class.java)
        ActivityManager.goPanJiePanHelperMenu(from)
        val menu = ProgramRun.follow(from, PanJiePanHelperMenuActivity::class.java)
        settle()
        compose.onNodeWithText("看财运").assertExists()
        compose.onNodeWithText("看婚姻").performClick()
        settle()

        // nextStartedActivity returns the intent the tap started without running it, so its target
        // and extras are checked before the result page exists.
        val next = shadowOf(menu).nextStartedActivity
        assertEquals(PanJiePanHelperResultActivity::class.java.name, next.component?.className)
        assertEquals("看婚姻", next.getStringExtra("title"))
        assertEquals("http://127.0.0.1/hunyin.png", next.getStringExtra("imageUrl"))
        ProgramRun.launch(PanJiePanHelperResultActivity::class.java, next)
        settle()
        compose.onNodeWithText("看婚姻").assertExists()
    }
}
