/*
 * Puts one course and its author into the test server and hosts SchoolFragment in a bare
 * FragmentActivity. It then follows the user's path from the list to the course detail page and on
 * to the teacher page. Each hop reads the next queued start, checks its target class and launches
 * that intent itself. It then polls the new screen's texts until the server data shows. The author
 * record carries the same course in its course list, and the teacher page is expected to show that
 * course.
 */
package com.valretec.tools.school.ui.fragment

import android.app.Activity
import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.valretec.tools.R
import com.valretec.tools.school.ui.activity.CourseDetailActivity
import com.valretec.tools.school.ui.activity.CourseTeacherPageActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ProgramRun

/**
 * T6: the course list shows the server's courses; a course opens its detail page (video, author, theory,
 * guide), whose author row opens the teacher page with the author's courses. No screen of the app hosts
 * SchoolFragment, so the test hosts it in a plain activity.
 */
@RunWith(RobolectricTestRunner::class)
class SchoolFragmentTest {

    /**
     * Polls for up to ten seconds, sleeping 20 ms and idling the main looper between checks so
     * background loads can post their results. If the wait runs out, the final assert lists every
     * text on screen.
     */
    private fun waitFor(activity: Activity, text: String) {
        val end = System.currentTimeMillis() + 10_000
        while (!ProgramRun.texts(activity).contains(text) && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ProgramRun.idle()
        }
        assertTrue("\"$text\" not in ${ProgramRun.texts(activity)}", ProgramRun.texts(activity).contains(text))
    }

    /**
     * Robolectric records a started activity without running it, so this returns the intent for
     * the caller to hand to ProgramRun.launch.
     */
    private fun opened(app: Application, cls: Class<out Activity>): android.content.Intent {
        val next = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, next.component!!.className)
        return next
    }

    @Test
    fun coursesOpenTheirDetailAndTeacherPages() {
        ProgramRun.consented()
        val course = JSONObject().put("id", "c1").put("title", "八字入门第一课").put("type_name", "入门")
            .put("type_color", "#D64D4D").put("author_index", 0).put("author_name", "张老师").put("cover_image", "")
            .put("video_cover_image", "").put("video_url", "http://localhost/course1.mp4")
        // Emptied first so the list and the teacher page can only show the one course saved below.
        ProgramRun.clear("school_courses")
        ProgramRun.clear("school_authors")
        val store = ProgramRun.server.store()
        store.save("school_courses", course)
        store.save("school_authors", JSONObject().put("author_name", "张老师").put("course_name", "八字入门")
            .put("author_intro_image", "").put("intro", "从业二十年").put("theory", "子平法")
            .put("course_intro", "从四柱讲起").put("guide", JSONObject().put("text", "学完可排盘").put("url", "https://guide.example/1"))
            .put("courses", JSONArray().put(course)))

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment before the wait starts.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, SchoolFragment()).commitNow()
        waitFor(host, "讲师：张老师")
        assertTrue(ProgramRun.texts(host).contains("入门 八字入门第一课"))
        ProgramRun.clickText(host, "讲师：张老师")

        val app = ApplicationProvider.getApplicationContext<Application>()
        val detail = ProgramRun.launch(CourseDetailActivity::class.java, opened(app, CourseDetailActivity::class.java))
        waitFor(detail, "八字入门第一课")
        listOf("张老师", "子平法", "从四柱讲起", "学完可排盘").forEach { assertTrue(it, ProgramRun.texts(detail).contains(it)) }

        detail.findViewById<android.view.View>(R.id.vCourseDetailInfoL).performClick()
        // Runs any work the click posted before the next start is read.
        ProgramRun.idle()
        val teacher = ProgramRun.launch(CourseTeacherPageActivity::class.java, opened(app, CourseTeacherPageActivity::class.java))
        waitFor(teacher, "从业二十年")
        waitFor(teacher, "八字入门第一课")
    }
}
