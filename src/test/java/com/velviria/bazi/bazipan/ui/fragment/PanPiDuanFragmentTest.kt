/*
 * Drives the chart's 批断 tab against the test server: it seeds note types and one public attribute,
 * opens the chart on that tab, edits the attribute list, picks a value, fills the text fields and
 * saves. It then saves a teacher comment on the second tab and reopens the chart to read
 * everything back. Saved records are looked up in the store by a prefix plus the archive's record
 * id: an empty prefix for the feedback and "teacher" for the comment. With three types seeded, the
 * first tab is expected to show the two with an empty kind and the comment tab the one teacher
 * type, so each side waits for its own row count.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privira.tianmingbazi.ui.activity.HomeActivity
import com.privira.tianmingbazi.ui.activity.SplashActivity
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.manager.ActivityManager
import com.velviria.bazi.bazipan.ui.activity.PanTotalInfoActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import testing.ProgramRun

/** P12: the chart's 批断 tab lists the 命主 feedback attributes, adds/deletes own ones, saves the choices and texts and the teacher's comment; reopened, it shows them. */
@RunWith(RobolectricTestRunner::class)
class PanPiDuanFragmentTest {

    /**
     * Returns the name view of each bound row. Forcing a measure and layout, 1000 px wide and at
     * most 2000 px tall, makes the RecyclerView bind its rows before they are read, so only rows
     * that fit in that height are returned.
     */
    private fun rows(list: RecyclerView): List<TextView> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.vPiDuanTypeItemNameTv) }
    }

    /** Opens the 批断 page's 我的批注 tab and waits for its comment (and its one teacher note type) to load; returns its form. */
    private fun comment(page: android.app.Activity): View {
        // Both tabs carry a view with the save button's id, so later lookups go through this form
        // rather than the whole page, which would find the first tab's button.
        page.findViewById<View>(R.id.vNavigationTab2).performClick()
        // Re-evaluated on each poll, because the form does not exist until the tab has loaded and
        // it gives null until then.
        val form = { page.findViewById<View>(R.id.vPiDuanConclusionEdt)?.parent as View? }
        // One row means the single teacher-kind type seeded in the test.
        ProgramRun.waitUntil("the comment tab") { form()?.findViewById<LinearLayout>(R.id.vPiDuanChooseLinearLayout)?.childCount == 1 }
        return form()!!
    }

    /** The program's first start, consent agreed in its dialog (which goes on to home). */
    private fun firstLaunch(): SplashActivity {
        val splash = ProgramRun.agreedSplash()
        // Home must be the splash's next start; any other start means the consent flow did not
        // finish.
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        return splash
    }

    @Test
    fun feedbackChoicesAndTextsAreSavedForTheRecord() {
        val start = firstLaunch()
        val store = ProgramRun.server.store()
        // Types with an empty kind become the feedback rows, in the order checked below; the
        // teacher kind belongs to the comment tab.
        store.save("notes_type", JSONObject().put("id", "1").put("name", "职业").put("kind", ""))
        store.save("notes_type", JSONObject().put("id", "2").put("name", "婚姻").put("kind", ""))
        store.save("notes_type", JSONObject().put("id", "3").put("name", "格局").put("kind", "teacher"))
        // The attribute belongs to type 1 through notes_type_id, and is_public "1" makes it listed
        // for that type before any own ones are added.
        store.save("notes_attribute", JSONObject().put("id", "11").put("name", "教师").put("notes_type_id", "1").put("is_public", "1"))

        ProgramRun.addArchive("王五", "male", "19900101083000")
        val archive = ArchiveManager.getInstance().currentArchive!!

        // The chart opened on its 批断 tab.
        ActivityManager.goMingPan(start, archive, "piduan")
        val page = ProgramRun.follow(start, PanTotalInfoActivity::class.java)
        val choices = { page.findViewById<LinearLayout>(R.id.vPiDuanChooseLinearLayout) }
        // The null check covers the time before the fragment inflates; the count waits for both
        // feedback types.
        ProgramRun.waitUntil("the feedback attributes") { choices() != null && choices().childCount == 2 }
        val job = choices().getChildAt(0)
        assertEquals("职业", job.findViewById<TextView>(R.id.vPiDuanTypeTitleTv).text.toString())
        assertEquals("婚姻", choices().getChildAt(1).findViewById<TextView>(R.id.vPiDuanTypeTitleTv).text.toString())

        // The 职业 list: the public 教师; add an own 医生 and 律师, delete 律师, pick 医生.
        job.findViewById<View>(R.id.vPiDuanTypeValueTv).performClick()
        // Looked up again on each call, because the list view only exists once the value row has
        // been tapped.
        val list = { page.findViewById<RecyclerView>(R.id.vTypeRv) }
        ProgramRun.waitUntil("the attribute list") { list() != null && rows(list()).size == 1 }
        assertEquals(listOf("教师"), rows(list()).map { it.text.toString() })
        // Each add waits for its own row before the next one, so the second add does not overlap
        // the first.
        for (name in listOf("医生", "律师")) {
            page.findViewById<View>(R.id.vTypeAdd).performClick()
            page.findViewById<EditText>(R.id.vTypeAddEdText).setText(name)
            page.findViewById<View>(R.id.vTypeAddSure).performClick()
            ProgramRun.waitUntil("$name added") { rows(list()).any { it.text.toString() == name } }
        }
        page.findViewById<View>(R.id.vTypeDelete).performClick()
        // In delete mode each row has a checkbox beside its name; it is reached through the name
        // view's parent.
        rows(list()).first { it.text.toString() == "律师" }.let { (it.parent as View).findViewById<CheckBox>(R.id.vPiDuanTypeItemNameCb).isChecked = true }
        page.findViewById<View>(R.id.vTypeDeleteSure).performClick()
        ProgramRun.waitUntil("律师 deleted") { rows(list()).map { it.text.toString() } == listOf("教师", "医生") }
        // Delete mode is closed before a row is tapped to pick its value.
        page.findViewById<View>(R.id.vTypeDeleteCancel).performClick()
        rows(list()).first { it.text.toString() == "医生" }.performClick()
        ProgramRun.idle()
        // job is the first choice row captured earlier, so this checks that the same row shows the
        // picked value.
        assertEquals("医生", job.findViewById<TextView>(R.id.vPiDuanTypeValueTv).text.toString())

        page.findViewById<EditText>(R.id.vPiDuanHealthEdt).setText("肠胃弱")
        page.findViewById<EditText>(R.id.vPiDuanKeyEventEdt).setText("2015年升职")
        page.findViewById<View>(R.id.vPiDuanSaveBtn).performClick()
        ProgramRun.waitUntil("the save") { store.find("notes_saved", ":" + archive.recordId) != null }
        val saved = store.find("notes_saved", ":" + archive.recordId)!!
        assertEquals("肠胃弱", saved.getString("health"))
        assertEquals("2015年升职", saved.getString("key_record"))
        val doctor = store.list("notes_attribute").let { all -> (0 until all.length()).map { all.getJSONObject(it) }.first { it.getString("name") == "医生" } }
        // select is a JSON string mapping type id to attribute id, so type "1" must hold the id
        // the server gave the newly added attribute.
        assertEquals(doctor.getString("id"), JSONObject(saved.getString("select")).getString("1"))
        // The deletion is checked in the store, not only on screen.
        assertTrue((0 until store.list("notes_attribute").length()).none { store.list("notes_attribute").getJSONObject(it).getString("name") == "律师" })

        // The 我的批注 tab: the teacher's comment, saved for the record.
        val form = comment(page)
        form.findViewById<EditText>(R.id.vPiDuanConclusionEdt).setText("身弱用印")
        form.findViewById<EditText>(R.id.vPiDuanRemarkEdt).setText("宜文职")
        form.findViewById<View>(R.id.vPiDuanSaveBtn).performClick()
        ProgramRun.waitUntil("the comment's save") { store.find("notes_saved", "teacher:" + archive.recordId) != null }
        // Conclusion and remark are compared as one pair.
        store.find("notes_saved", "teacher:" + archive.recordId)!!.let { assertEquals("身弱用印" to "宜文职", it.getString("conclusion") to it.getString("remark")) }

        // Reopened, the tab reads both back.
        ActivityManager.goMingPan(start, archive, "piduan")
        val again = ProgramRun.follow(start, PanTotalInfoActivity::class.java)
        // The health field is the sign that the saved notes have loaded; the other fields are read
        // straight after it.
        ProgramRun.waitUntil("the saved notes") { again.findViewById<EditText>(R.id.vPiDuanHealthEdt)?.text?.toString() == "肠胃弱" }
        assertEquals("2015年升职", again.findViewById<EditText>(R.id.vPiDuanKeyEventEdt).text.toString())
        assertEquals("医生", again.findViewById<LinearLayout>(R.id.vPiDuanChooseLinearLayout).getChildAt(0).findViewById<TextView>(R.id.vPiDuanTypeValueTv).text.toString())
        // The comment tab on the new page has to load the teacher comment again.
        val reread = comment(again)
        assertEquals("身弱用印" to "宜文职", reread.findViewById<EditText>(R.id.vPiDuanConclusionEdt).text.toString() to reread.findViewById<EditText>(R.id.vPiDuanRemarkEdt).text.toString())
    }
}
