package com.velviria.bazi.bazipan.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import app.init.AppInitializer
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.manager.ActivityManager
import com.wanzong.bazi.gm.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ProgramRun
import java.time.Duration

/** P6: pick a date, see the quick chart the server computes for it, save it as an archive that opens on the chart page. */
@RunWith(RobolectricTestRunner::class)
class QuickVellaVexStartActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun settle() = repeat(10) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun clickText(root: View, text: String) {
        fun find(v: View): View? {
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        find(root)!!.performClick()
    }

    @Test
    fun pickedDateIsChartedAndSavedAsAnArchive() {
        ProgramRun.consented()
        AppInitializer.initIfAgreed(ApplicationProvider.getApplicationContext(), true)

        val from = ProgramRun.launch(Activity::class.java)
        ActivityManager.goQuickVellaVexStart(from)
        val start = ProgramRun.follow(from, QuickVellaVexStartActivity::class.java)
        settle()
        compose.onNodeWithText("开始排盘").performSemanticsAction(SemanticsActions.OnClick)
        settle()
        assertEquals(null, shadowOf(start).nextStartedActivity) // no date yet

        compose.onNodeWithText("选择四柱八字").performSemanticsAction(SemanticsActions.OnClick)
        settle()
        clickText(shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).latestPopupWindow.contentView, "确定") // the picker's 1990-01-01 00:00
        settle()
        compose.onNodeWithText("公历 1990年01月01日 00时").assertExists()
        compose.onNodeWithText("开始排盘").performSemanticsAction(SemanticsActions.OnClick)
        settle()

        val result = ProgramRun.follow(start, QuickVellaVexResultActivity::class.java)
        settle()
        compose.onNodeWithText("公历：1990-01-01 00:00").assertExists()
        compose.onNodeWithText("保存档案").performSemanticsAction(SemanticsActions.OnClick)
        settle()

        val save = ProgramRun.follow(result, QuickVellaVexSaveActivity::class.java)
        save.findViewById<EditText>(R.id.UserInfoInputEtName).setText("快排")
        save.findViewById<View>(R.id.QuickPanSaveTvConfirm).performClick()
        repeat(30) { if (!save.isFinishing) settle() }

        assertEquals(true, save.isFinishing)
        val archive = ArchiveManager.getInstance().archives.first { it.name == "快排" }
        assertEquals(PanTotalInfoActivity::class.java.name, shadowOf(save).nextStartedActivity.component?.className)
        assertEquals("1990-01-01 00", java.text.SimpleDateFormat("yyyy-MM-dd HH").format(java.util.Date(archive.birthday)))
    }
}
