/*
 * Seeds two system messages in the test server's store and opens the message list. It taps one
 * message to mark it read, then checks that a reopened list keeps that state through the unread
 * dots. Finally it clears everything through the confirmation popup. Reads are checked in the
 * store's message_reads list, not only on screen.
 */
package com.privira.tianmingbazi.ui.activity

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.wanzong.bazi.gm.R
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testing.ProgramRun

/** U4: system messages listed from the server, a tapped one marked read, clear all empties the list. */
@RunWith(RobolectricTestRunner::class)
class HomeMessageActivityTest {

    /** The unread dot of the row titled [title]. */
    private fun Activity.dotOf(title: String): View {
        // findViewsWithText matches by contained text, not exact text, so the filter on the next
        // line keeps only the view whose text equals the title.
        val found = ArrayList<View>()
        window.decorView.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT)
        // The dot is looked up in the title's parent, so it belongs to the same row.
        return (found.first { (it as TextView).text == title }.parent as View).findViewById(R.id.vItemMessageRedPoint)
    }

    @Test
    fun listReadAndClearAll() {
        ProgramRun.consented()
        val store = ProgramRun.server.store()
        // Both messages share one obj_id and differ by id, so the read mark can show which one was
        // tapped.
        store.save("messages", JSONObject().put("id", "1").put("obj_id", "10345").put("title", "春节排盘活动")
            .put("desc", "活动说明").put("dateString", "2026-01-20").put("action", "").put("actionContent", ""))
        store.save("messages", JSONObject().put("id", "2").put("obj_id", "10345").put("title", "新版本上线")
            .put("desc", "新增合盘").put("dateString", "2026-02-01").put("action", "").put("actionContent", ""))

        val activity = ProgramRun.launch(HomeMessageActivity::class.java)
        ProgramRun.waitUntil("the messages") { ProgramRun.texts(activity).containsAll(listOf("春节排盘活动", "新版本上线")) }

        ProgramRun.clickText(activity, "新版本上线")
        ProgramRun.waitUntil("the read mark") { store.list("message_reads").length() == 1 }
        // takeIf gives null unless the stored id ends with the tapped message's id, which makes
        // assertNotNull fail on a wrong message.
        assertNotNull(store.list("message_reads").getJSONObject(0).getString("id").takeIf { it.endsWith(":2") })

        // A read message stays read: the list opened again shows its dot off and the unread one's on.
        val again = ProgramRun.launch(HomeMessageActivity::class.java)
        ProgramRun.waitUntil("the list again") { ProgramRun.texts(again).contains("新版本上线") }
        // isShown is false when the dot or any of its ancestors is hidden.
        assertFalse(again.dotOf("新版本上线").isShown)
        assertTrue(again.dotOf("春节排盘活动").isShown)

        // The clear runs on the first list, not on the reopened one.
        ProgramRun.clickText(activity, "清空")
        val confirm = activity.window.decorView.findViewById<View>(R.id.xpopup_confirm)
        assertTrue(confirm.isShown)
        confirm.performClick()
        ProgramRun.waitUntil("the cleared list") { ShadowToast.getTextOfLatestToast() == "消息已清空" }
        // The empty-list text appears only after the refreshed list has loaded.
        ProgramRun.waitUntil("the empty list") { ProgramRun.texts(activity).contains("暂无消息") }
        assertFalse(ProgramRun.texts(activity).contains("春节排盘活动"))
    }
}
