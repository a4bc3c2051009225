/*
 * Seeds one contact record with remarks "老同学" and groupId "9". It waits until the archive manager
 * knows that record by the id the store gave it, then opens the edit page from the home through
 * ActivityManager.goArchiveUpdate. An empty name must be refused with a toast. A renamed, female
 * version is then saved, and the test checks the toast, the returned archive and the stored
 * record. Fields the page does not edit must survive the update, and the manager must reload so
 * the old name is gone.
 */
package com.velviria.bazi.bazipan.ui.activity

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.init.AppInitializer
import com.privira.tianmingbazi.ui.activity.HomeActivity
import com.velviria.base.util.DeviceUtil
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.manager.ActivityManager
import com.wanzong.bazi.gm.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.ProgramRun

/** A4: the edit page, opened as the list's item menu opens it, saves the change on the server and returns it. */
@RunWith(RobolectricTestRunner::class)
class ArchiveUpdateActivityTest {

    @Test
    fun editingAnArchiveUpdatesTheServersRecordAndReturnsIt() {
        ProgramRun.consented()
        AppInitializer.initIfAgreed(ApplicationProvider.getApplicationContext(), true)
        val store = ProgramRun.server.store()
        // save hands back the stored object with its generated "id"; the manager lookups and the
        // final store.find all key on it.
        val saved = store.save("pay_records", JSONObject().put("name", "王五").put("gender", "male")
            .put("birthday", "19900101080000").put("timezone", "8").put("defaultHour", "no").put("calendarType", "solar")
            .put("extension", JSONObject().put("sunTime", "").put("remarks", "老同学")).put("groupInfo", JSONObject().put("groupId", "9"))
            .put("_identifier", DeviceUtil.getUniqueId(ApplicationProvider.getApplicationContext())).put("_session", "").put("_category", "contact"))

        val home = ProgramRun.launch(HomeActivity::class.java)
        ProgramRun.waitUntil("the archives") { ArchiveManager.getInstance().findArchiveById(saved.getString("id")) != null }
        // Each read of nextStartedActivity consumes one queued intent, so this empty loop drains
        // the home's own starts before the edit page is followed.
        while (shadowOf(home).nextStartedActivity != null) Unit // the home's own prompts (login)
        ActivityManager.goArchiveUpdate(home, ArchiveManager.getInstance().findArchiveById(saved.getString("id"))!!)
        val page = ProgramRun.follow(home, ArchiveUpdateActivity::class.java)

        val name = page.findViewById<EditText>(R.id.UserInfoInputEtName)
        assertEquals("王五", name.text.toString())
        name.setText("")
        page.findViewById<View>(R.id.ArchiveInputTvSave).performClick()
        // The toast is read right after the click with no idle, so the empty-name check must
        // answer within the click itself.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())

        name.setText("王五一")
        page.findViewById<View>(R.id.UserInfoInputTvFemale).performClick()
        page.findViewById<View>(R.id.ArchiveInputTvSave).performClick()
        // The result, the toast and the record are read only after the page finishes.
        ProgramRun.waitUntil("the save") { page.isFinishing }

        assertEquals("档案修改成功", ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        val returned = shadowOf(page).resultIntent.getSerializableExtra("archive") as BaZiArchive
        assertEquals("王五一", returned.name)
        val record = store.find("pay_records", saved.getString("id"))
        assertEquals("王五一", record.getString("name"))
        assertEquals("female", record.getString("gender"))
        // Birthday, remarks and groupId were never touched on the page; matching them shows the
        // update keeps what the form did not edit.
        assertEquals("19900101080000", record.getString("birthday"))
        assertEquals("老同学", record.getJSONObject("extension").getString("remarks"))
        assertEquals("9", record.getJSONObject("groupInfo").getString("groupId"))
        // The manager's copy is refreshed apart from the page's result, so it is polled rather
        // than read once.
        ProgramRun.waitUntil("the reload") { ArchiveManager.getInstance().findArchiveById(saved.getString("id"))?.name == "王五一" }
        assertTrue(ArchiveManager.getInstance().archives.none { it.name == "王五" })
    }
}
