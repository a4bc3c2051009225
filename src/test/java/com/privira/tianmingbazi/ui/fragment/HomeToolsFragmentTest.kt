/*
 * Seeds three blocks, for pages 511, 355 and 41, each holding one model entry that names a module.
 * It then walks the chain: home's 工具 tab lists page 511's block, whose entry opens
 * MoreCeSuanActivity. There, page 355's entry opens CeSuanActivity with pageId 41, and that
 * screen's 罗盘 entry starts SmartCompassActivity. Each screen is polled with waitFor before its
 * entry is clicked.
 */
package com.privira.tianmingbazi.ui.fragment

import com.privira.tianmingbazi.ui.activity.CeSuanActivity
import com.privira.tianmingbazi.ui.activity.MoreCeSuanActivity
import com.valretec.tools.compass.ui.activity.SmartCompassActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ProgramRun

/**
 * T7: the tools tab, 更多测算 and 测算 lists show the blocks the server holds for their pages, and their
 * entries open the module they name.
 */
@RunWith(RobolectricTestRunner::class)
class HomeToolsFragmentTest {

    /**
     * An entry's content is itself a JSON string holding a modulename key. The flag is "f" plus
     * the page id, for example f511, so the three blocks never share a flag.
     */
    private fun block(pageId: String, title: String, entry: String, module: String) {
        val content = JSONObject().put("title", entry).put("contentType", "model")
            .put("content", JSONObject().put("modulename", module).toString())
        ProgramRun.server.store().save(
            "cesuan_ad_block",
            JSONObject().put("page_id", pageId).put("flag", "f$pageId").put("title", title).put("adList", JSONArray().put(content))
        )
    }

    /**
     * Sleeps 20 ms and idles between checks for up to ten seconds; when the text never shows, the
     * final assertion prints every visible text.
     */
    private fun waitFor(activity: android.app.Activity, text: String) {
        val end = System.currentTimeMillis() + 10_000
        while (!ProgramRun.texts(activity).contains(text) && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ProgramRun.idle()
        }
        assertTrue("\"$text\" not in ${ProgramRun.texts(activity)}", ProgramRun.texts(activity).contains(text))
    }

    @Test
    fun serverBlocksAreListedAndOpenTheirModules() {
        // Emptying the collection first keeps blocks saved elsewhere out of these three lists.
        ProgramRun.clear("cesuan_ad_block")
        block("511", "常用工具", "更多好测算", "more_cesuan")
        block("355", "全部分类", "测算大全", "module_cesuan")
        block("41", "精选测算", "罗盘", "compass")

        // First launch: agree on the splash's privacy dialog, which runs the app's init and opens home.
        val home = ProgramRun.agreedHome()
        ProgramRun.clickText(home, "工具")
        waitFor(home, "常用工具")
        ProgramRun.clickText(home, "更多好测算")

        val more = ProgramRun.follow(home, MoreCeSuanActivity::class.java)
        waitFor(more, "全部分类")
        ProgramRun.clickText(more, "测算大全")

        val ceSuan = ProgramRun.follow(more, CeSuanActivity::class.java)
        // The 测算大全 entry's module opens CeSuanActivity for page 41, the page whose block holds the
        // compass entry.
        assertEquals("41", ceSuan.intent.getStringExtra("pageId"))
        waitFor(ceSuan, "精选测算")
        ProgramRun.clickText(ceSuan, "罗盘")
        val app = ceSuan.application
        // The compass start is looked up on the application's shadow rather than on
        // CeSuanActivity's.
        assertEquals(SmartCompassActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
