/*
 * Saves two blocks to the server's cesuan_ad_block store: one for page 540 flagged course, one for
 * page 539. Then it opens home and switches to the classroom tab (pager index 3) and its 课程
 * sub-tab (index 1). The course block's title and its first entry must appear among home's texts,
 * while the other page's block title must not, which shows the list is chosen by page.
 */
package com.privira.tianmingbazi.ui.fragment

import com.privira.tianmingbazi.ui.activity.HomeActivity
import com.wanzong.bazi.gm.R
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ProgramRun
import java.net.HttpURLConnection
import java.net.URL

/** U8 classroom tab: the 课程 page lists the course blocks the server holds for its page. */
@RunWith(RobolectricTestRunner::class)
class HomeClassroomPagerFragmentTest {

    /**
     * forgetStarts runs before agreedHome, so only activity starts made from here on belong to
     * this test.
     */
    private fun enterHome(): HomeActivity {
        ProgramRun.server
        // What the app's start queued before the test is not this test's.
        ProgramRun.forgetStarts()
        return ProgramRun.agreedHome()
    }

    /**
     * Posts the block as JSON to the store endpoint with a plain HttpURLConnection, and fails the
     * test unless the answer is 200.
     */
    private fun saveBlock(block: JSONObject) {
        val c = URL(ProgramRun.server.baseUrl() + "/standin/store/cesuan_ad_block").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(block.toString().toByteArray()) }
        assertEquals(200, c.responseCode)
    }

    /**
     * Polls for up to ten seconds (10_000_000_000 ns), idling and checking home's texts every 50
     * ms. It returns false on timeout, so the caller's assertion can print what was shown.
     */
    private fun waitForText(home: HomeActivity, text: String): Boolean {
        val deadline = System.nanoTime() + 10_000_000_000L
        while (System.nanoTime() < deadline) {
            ProgramRun.idle()
            if (text in ProgramRun.texts(home)) return true
            Thread.sleep(50)
        }
        return false
    }

    @Test
    fun courseTabListsTheServersCourseBlocks() {
        saveBlock(JSONObject().put("page_id", "540").put("flag", "course").put("title", "八字入门课")
            .put("adList", JSONArray().put(JSONObject().put("title", "第一讲 天干地支").put("contentType", "model")
                .put("content", "{\"modulename\":\"archive_list\"}").put("isEnableClick", true))))
        saveBlock(JSONObject().put("page_id", "539").put("flag", "other").put("title", "别页的块"))

        val home = enterHome()
        ProgramRun.clickText(home, home.getString(R.string.home_tab_classroom))
        assertEquals(3, home.getViewPager()!!.currentItem)
        // Tap the classroom's 课程 tab.
        val room = home.getTabList()!![3].fragment as HomeClassroomPagerFragment
        val tabs = room.getTabLayout()!!
        // Finds the 课程 tab by its label among each tab view's texts, not by position; first throws
        // if no tab carries it.
        val course = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { home.getString(R.string.home_tab_classroom_course) in ProgramRun.texts(it.view) }
        course.view.performClick()
        ProgramRun.idle()
        assertEquals(1, room.getViewPager()!!.currentItem)

        assertTrue(ProgramRun.texts(home).toString(), waitForText(home, "八字入门课"))
        assertTrue(ProgramRun.texts(home).toString(), "第一讲 天干地支" in ProgramRun.texts(home))
        // Checked only after the course block has shown, so the absence is not just a load still
        // under way.
        assertTrue("别页的块" !in ProgramRun.texts(home))
    }
}
