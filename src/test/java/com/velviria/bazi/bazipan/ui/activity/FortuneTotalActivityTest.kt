package com.velviria.bazi.bazipan.ui.activity

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToIndex
import androidx.test.core.app.ApplicationProvider
import app.init.AppInitializer
import com.talvavan.pay.model.RecordModel
import com.velviria.bazi.bazipan.archive.ArchiveManager
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ProgramRun
import java.util.Calendar

/** P10: the fortune page of an archive opens on the tab its extras name, with the archive's fortune. */
@RunWith(RobolectricTestRunner::class)
class FortuneTotalActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun opensOnTheYearTabWithTheArchivesYearFortune() {
        ProgramRun.consented()
        AppInitializer.initIfAgreed(ApplicationProvider.getApplicationContext(), true)
        var added = false
        ArchiveManager.getInstance().addRecord(RecordModel().apply {
            name = "钱七"; gender = "male"; birthday = "19900101083000"; calendarType = "solar"; defaultHour = "no"
        }) { added = it }
        ProgramRun.waitUntil("the archive") { added }

        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val page = ProgramRun.launch(FortuneTotalActivity::class.java, Intent(context, FortuneTotalActivity::class.java)
            .putExtra("archive", ArchiveManager.getInstance().currentArchive).putExtra("tab", "year"))
        val year = Calendar.getInstance().get(Calendar.YEAR)
        ProgramRun.waitUntil("the year's fortune") {
            val lists = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.ScrollToIndex))
            for (i in 0 until lists.fetchSemanticsNodes().size) runCatching { lists[i].performScrollToIndex(2) }
            compose.onAllNodes(hasText("${year}年为", substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
        assertTrue(ProgramRun.texts(page).toString(), "钱七" in ProgramRun.texts(page))
    }
}
