/*
 * Runs home tab 2's archive list against records seeded straight into the test server's
 * pay_records store. The first test clears the store and seeds three records. It waits until
 * ArchiveManager holds four archives, then checks search, group tabs, the gender filter, the
 * remark dialog, the long-press menu and multi-delete, each against both the list and the store.
 * shown() forces a tall layout so every row is a child view, and rows() finds a row by its name
 * text. The second test checks the add button's two choices: filling in oneself switches the
 * navigation to tab 1, and inviting a friend while logged out shows the login tip and opens the
 * login page.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.init.AppInitializer
import com.google.android.material.tabs.TabLayout
import com.privira.tianmingbazi.ui.activity.HomeActivity
import com.velviria.base.util.DeviceUtil
import com.velviria.talvavan.login.ui.LoginDisplayActivity
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.ui.activity.ArchiveUpdateActivity
import com.wanzong.bazi.gm.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.ProgramRun

/** A2: the archive list of home tab 2 over the server's records: search, group tabs, filter, remark, item menu, multi-delete. */
@RunWith(RobolectricTestRunner::class)
class ArchiveListFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Each record carries this device's id from DeviceUtil, an empty session and the category
     * contact, next to the archive fields. The birthday is yyyyMMddHHmmss.
     */
    private fun seed(name: String, gender: String, birthday: String, groupId: String) {
        val identifier = DeviceUtil.getUniqueId(ApplicationProvider.getApplicationContext())
        ProgramRun.server.store().save("pay_records", JSONObject().put("name", name).put("gender", gender)
            .put("birthday", birthday).put("timezone", "8").put("defaultHour", "no").put("calendarType", "solar")
            .put("extension", JSONObject().put("sunTime", "")).put("groupInfo", JSONObject().put("groupId", groupId))
            .put("_identifier", identifier).put("_session", "").put("_category", "contact"))
    }

    /**
     * This is a set, so records with the same name count once.
     */
    private fun serverNames(): Set<String> {
        val all = ProgramRun.server.store().list("pay_records")
        return (0 until all.length()).map { all.getJSONObject(it).getString("name") }.toSet()
    }

    /**
     * Only rows that are laid out as children are found. If two rows had the same name,
     * associateBy would keep the last one.
     */
    private fun rows(list: RecyclerView): Map<String, View> =
        (0 until list.childCount).map { list.getChildAt(it) }
            .associateBy { it.findViewById<TextView>(R.id.ArchiveListItemTvName).text.toString() }

    /**
     * A RecyclerView creates rows only for the space it is laid out in. Measuring it 1080 by 20000
     * px makes every row here a child, so rows() sees the whole list.
     */
    private fun shown(list: RecyclerView): Set<String> {
        ProgramRun.idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return rows(list).keys
    }

    @Test
    fun theListSearchesGroupsFiltersRemarksAndDeletesTheServersRecords() {
        ProgramRun.consented()
        AppInitializer.initIfAgreed(ApplicationProvider.getApplicationContext(), true)
        // The store persists across tests, so earlier records are deleted by id first.
        val earlier = ProgramRun.server.store().list("pay_records") // the server outlives a test
        for (i in 0 until earlier.length()) ProgramRun.server.store().delete("pay_records", earlier.getJSONObject(i).getString("id"))
        seed("王五", "male", "19900101080000", "9")
        seed("赵六", "female", "19851212120000", "10")
        seed("孙七", "male", "20000606060000", "9")

        val home = ProgramRun.launch(HomeActivity::class.java)
        // Three records are seeded, and the count reaches four with one more archive that
        // ArchiveManager holds but that is not in pay_records. That archive survives the final
        // server-side deletes below.
        ProgramRun.waitUntil("the archives") { ArchiveManager.getInstance().archives.size == 4 }
        while (shadowOf(home).nextStartedActivity != null) Unit // the home's own prompts (login)
        home.selectTab(1)
        ProgramRun.idle()
        val list = home.findViewById<RecyclerView>(R.id.ArchiveListRvData)
        assertEquals(setOf("王五", "赵六", "孙七", "张三"), shown(list))

        // Search by name.
        val search = home.findViewById<EditText>(R.id.ArchiveListEtSearchInput)
        // The search runs on the IME search action, so setting the text alone does not filter the
        // list.
        search.setText("赵")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(setOf("赵六"), shown(list))
        // This clears the query with the same action, so the group and filter steps start from the
        // full list.
        search.setText("")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        // Group tabs: 朋友, then back to 全部.
        val tabs = home.findViewById<TabLayout>(R.id.ArchiveListTabLayout)
        fun tab(name: String) = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == name }
        tab("朋友").select()
        // 王五 and 孙七 were seeded with group id 9, which the 朋友 tab shows.
        assertEquals(setOf("王五", "孙七"), shown(list))
        tab("全部").select()

        // Filter by gender 女.
        home.findViewById<View>(R.id.ArchiveListLlFilter).performClick()
        compose.onNodeWithText("女").performClick()
        compose.onNodeWithText("确定").performClick()
        assertEquals(setOf("赵六"), shown(list))
        home.findViewById<View>(R.id.ArchiveListLlFilter).performClick()
        // 重置 clears the gender choice, and after confirming, all four archives show again.
        compose.onNodeWithText("重置").performClick()
        compose.onNodeWithText("确定").performClick()
        assertEquals(4, shown(list).size)

        // Remark on 王五's row.
        rows(list).getValue("王五").findViewById<View>(R.id.ArchiveListItemTvExtraContent).performClick()
        ProgramRun.idle()
        home.findViewById<EditText>(R.id.UpdateArchiveRemarkDialogEtInput).setText("老同学")
        home.findViewById<View>(R.id.UpdateArchiveRemarkDialogTvSave).performClick()
        // Each poll lays the list out again, so the row read afterwards reflects the latest data.
        ProgramRun.waitUntil("the remark") {
            shown(list)
            rows(list).getValue("王五").findViewById<TextView>(R.id.ArchiveListItemTvExtraContent).text.toString() == "老同学"
        }
        // The remark is stored on the server under extension.remarks.
        val all = ProgramRun.server.store().list("pay_records")
        assertEquals("老同学", (0 until all.length()).map { all.getJSONObject(it) }.first { it.getString("name") == "王五" }
            .getJSONObject("extension").getString("remarks"))

        // Item menu: edit opens the edit page; delete removes 赵六 after the confirm.
        rows(list).getValue("赵六").performLongClick()
        compose.onNodeWithText("编辑").performClick()
        assertEquals(ArchiveUpdateActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        rows(list).getValue("赵六").performLongClick()
        compose.onNodeWithText("删除").performClick()
        // 删除 deletes nothing by itself; the delete runs only after this confirm.
        home.findViewById<View>(R.id.DeleteConfirmDialogTvConfirm).performClick()
        // This waits until the record has left the store and the row has left the list.
        ProgramRun.waitUntil("the delete") { "赵六" !in serverNames() && "赵六" !in shown(list) }

        // Multi-delete from the manage mode.
        home.findViewById<View>(R.id.ArchivePagerTvManager).performClick()
        assertEquals(setOf("王五", "孙七", "张三"), shown(list))
        rows(list).getValue("王五").performClick()
        rows(list).getValue("孙七").performClick()
        home.findViewById<View>(R.id.ArchiveListTvManageDelete).performClick()
        home.findViewById<View>(R.id.DeleteConfirmDialogTvConfirm).performClick()
        // Both seeded records that remained are deleted. The store ends empty while the list keeps
        // its one archive that is not in pay_records.
        ProgramRun.waitUntil("the deletes") { serverNames().isEmpty() && shown(list) == setOf("张三") }
    }

    /**
     * The store is not cleared here, because only the archive count being above zero matters.
     */
    @Test
    fun theAddButtonOffersFillingInOneselfOrInvitingAFriend() {
        ProgramRun.consented()
        AppInitializer.initIfAgreed(ApplicationProvider.getApplicationContext(), true)
        val home = ProgramRun.launch(HomeActivity::class.java)
        ProgramRun.waitUntil("the archives") { ArchiveManager.getInstance().archives.isNotEmpty() }
        while (shadowOf(home).nextStartedActivity != null) Unit // the home's own prompts (login)
        home.selectTab(1)
        ProgramRun.idle()
        val navigation = home.findViewById<RadioGroup>(R.id.vBCNavigation)
        // Navigation child 1 is checked after selectTab(1), so the RadioGroup follows the selected
        // tab.
        assertEquals(navigation.getChildAt(1).id, navigation.checkedRadioButtonId)

        // 自己填写: back to home tab 1, the input page.
        home.findViewById<View>(R.id.ArchiveListIvAddArchive).performClick()
        // 自己填写 moves the home back to navigation child 0, the input page.
        compose.onNodeWithText("自己填写").performClick()
        ProgramRun.idle()
        assertEquals(navigation.getChildAt(0).id, navigation.checkedRadioButtonId)

        // 邀请好友填写 while logged out: the login tip shows and the login page opens.
        home.selectTab(1)
        ProgramRun.idle()
        home.findViewById<View>(R.id.ArchiveListIvAddArchive).performClick()
        compose.onNodeWithText("邀请好友填写").performClick()
        ProgramRun.idle()
        // While logged out, inviting a friend only shows the login tip and opens the login page.
        assertEquals(home.getString(R.string.pan_rule_login_tip), ShadowToast.getTextOfLatestToast())
        assertEquals(LoginDisplayActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
