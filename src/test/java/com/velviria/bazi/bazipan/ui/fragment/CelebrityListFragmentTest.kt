/*
 * Seeds the shared test server with two celebrity records, opens home, switches to its second tab
 * and then to the celebrity sub-tab, taps one name and checks which chart activity starts. The
 * sub-tab is an Android TabLayout, so tabLayouts walks the view tree to find it, while the
 * celebrity list is Compose and is queried through the compose rule. The archive in the started
 * intent is compared by its four pillars, not by raw millis, so only the resulting chart has to
 * match.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.init.AppInitializer
import com.google.android.material.tabs.TabLayout
import com.nlf.calendar.Solar
import com.privira.tianmingbazi.ui.activity.HomeActivity
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.ui.activity.PanTotalInfoActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ProgramRun
import java.util.Calendar

/** A5: home tab 2's 名人案例 tab lists the server's celebrities; tapping one opens the chart of the time its four pillars give. */
@RunWith(RobolectricTestRunner::class)
class CelebrityListFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Depth-first search of the view tree: a TabLayout is returned without looking inside it, a
     * plain leaf view adds nothing, and a group joins what its children return.
     */
    private fun tabLayouts(v: View): List<TabLayout> = when (v) {
        is TabLayout -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { tabLayouts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun tappingACelebrityOpensTheChartOfItsFourPillars() {
        ProgramRun.consented()
        AppInitializer.initIfAgreed(ApplicationProvider.getApplicationContext(), true)
        val store = ProgramRun.server.store()
        val earlier = store.list("celebrities") // the server outlives a test
        // Removes every record left by earlier runs, one at a time by its id, so only the two
        // saved below are listed.
        for (i in 0 until earlier.length()) store.delete("celebrities", earlier.getJSONObject(i).getString("id"))
        store.save("celebrities", JSONObject().put("name", "李白").put("gender", "male").put("birthday", "1960-02-19 10:30"))
        store.save("celebrities", JSONObject().put("name", "林徽因").put("gender", "female").put("birthday", "1984-06-10 06:00"))

        val home = ProgramRun.launch(HomeActivity::class.java)
        ProgramRun.waitUntil("the archives") { ArchiveManager.getInstance().archives.isNotEmpty() }
        // Empties the queue of activities started so far, so the next start read after the tap is
        // the chart.
        while (shadowOf(home).nextStartedActivity != null) Unit // the home's own prompts (login)
        home.selectTab(1)
        ProgramRun.idle()
        // The label may sit on a custom TextView or on the plain tab text, so both are checked;
        // first throws if no tab carries it.
        val tab = tabLayouts(home.window.decorView).flatMap { t -> (0 until t.tabCount).map { t.getTabAt(it)!! } }
            .first { (it.customView as? android.widget.TextView)?.text == "名人案例" || it.text == "名人案例" }
        tab.view.performClick()
        ProgramRun.idle()

        // Both saved records must be listed, so a list that shows only one of them fails here.
        compose.onNodeWithText("林徽因").assertExists()
        compose.onNodeWithText("李白").performClick()
        ProgramRun.idle()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(PanTotalInfoActivity::class.java.name, started.component!!.className)
        val archive = started.getSerializableExtra("archive") as BaZiArchive
        assertEquals("李白", archive.name)
        fun pillars(s: Solar) = s.lunar.eightChar.let { listOf(it.year, it.month, it.day, it.time) }
        // The archive's millis are read back in the default time zone; Calendar months are
        // zero-based, hence the +1 for Solar, and seconds are zero on both sides.
        assertEquals(pillars(Solar.fromYmdHms(1960, 2, 19, 10, 30, 0)), pillars(Calendar.getInstance().apply { timeInMillis = archive.birthday }.let {
            Solar.fromYmdHms(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH), it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE), 0)
        }))
    }
}
