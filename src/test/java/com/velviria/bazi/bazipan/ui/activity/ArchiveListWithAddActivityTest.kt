/*
 * Checks the archive list's pick flow under Robolectric. Two contact records are written straight
 * into the server's store, and the home page is launched so the archive manager loads them. The
 * list page is then opened with the "commonSelect" source. Tapping a row must finish the page with
 * RESULT_OK, carry the picked BaZiArchive under the "archive" extra, and make that archive the
 * manager's current one. The records must exist before the home launches, and the wait must see
 * both names before the list is built.
 */
package com.velviria.bazi.bazipan.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.init.AppInitializer
import com.privira.tianmingbazi.ui.activity.HomeActivity
import com.velviria.base.util.DeviceUtil
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.wanzong.bazi.gm.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ProgramRun

/** A3: pick an archive from the list (or add one) and get it back as the page's result. */
@RunWith(RobolectricTestRunner::class)
class ArchiveListWithAddActivityTest {

    @Test
    fun pickingAnArchiveReturnsItAndBecomesTheCurrentOne() {
        ProgramRun.consented()
        AppInitializer.initIfAgreed(ApplicationProvider.getApplicationContext(), true)
        for (name in listOf("王五", "赵六")) {
            // Both records share the birthday and the device's unique id as _identifier, so only
            // the name tells the two rows apart.
            ProgramRun.server.store().save("pay_records", JSONObject().put("name", name).put("gender", "male")
                .put("birthday", "19900101080000").put("timezone", "8").put("defaultHour", "no").put("calendarType", "solar")
                .put("extension", JSONObject().put("sunTime", "")).put("groupInfo", JSONObject().put("groupId", "1"))
                .put("_identifier", DeviceUtil.getUniqueId(ApplicationProvider.getApplicationContext())).put("_session", "").put("_category", "contact"))
        }
        val home = ProgramRun.launch(HomeActivity::class.java)
        ProgramRun.waitUntil("the archives") { ArchiveManager.getInstance().archives.map { it.name }.containsAll(listOf("王五", "赵六")) }
        // The loop body is empty: each read of nextStartedActivity pops one queued intent, so the
        // loop stops once the home's queue is drained.
        while (shadowOf(home).nextStartedActivity != null) Unit // the home's own prompts (login)

        // Opened as ActivityManager.goAddArchiveAndList(activity, "commonSelect") opens it.
        val page = ProgramRun.launch(ArchiveListWithAddActivity::class.java,
            Intent(home, ArchiveListWithAddActivity::class.java).putExtra("fromSource", "commonSelect"))

        val list = page.findViewById<RecyclerView>(R.id.ArchiveListAddRvList)
        // RecyclerView binds rows only after a measure and layout. The 20000-pixel height is tall
        // enough for every row to be laid out at once, so the search below sees both names.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        // first throws if no row shows 赵六, so the test fails here rather than at the result
        // checks.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.ArchiveListItemTvName).text.toString() == "赵六" }
        row.performClick()
        ProgramRun.idle()

        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals("赵六", (shadowOf(page).resultIntent.getSerializableExtra("archive") as BaZiArchive).name)
        assertEquals(true, page.isFinishing)
        assertEquals("赵六", ArchiveManager.getInstance().getCurrentArchive()!!.name)
    }
}
