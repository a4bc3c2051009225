package com.velviria.bazi.bazipan.ui.activity

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import testing.ProgramRun

/**
 * The Compose content of one screen, read from its own views (no Compose rule, so other screens'
 * compositions are not waited on): the texts shown, and a finger's tap on a text.
 */
internal object ComposeScreen {

    private fun nodes(activity: Activity) = nodes(activity.window.decorView)

    private fun nodes(root: View): List<Pair<View, SemanticsNode>> {
        val out = ArrayList<Pair<View, SemanticsNode>>()
        fun walk(v: View) {
            if (v is ViewRootForTest) {
                fun add(n: SemanticsNode) { out.add(v to n); n.children.forEach { add(it) } }
                add(v.semanticsOwner.rootSemanticsNode)
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    private fun SemanticsNode.texts() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The texts shown under [root] (one page of a pager). */
    fun texts(root: View): List<String> = nodes(root).flatMap { it.second.texts() }

    private fun find(activity: Activity, text: String, index: Int) =
        nodes(activity).filter { text in it.second.texts() }.getOrNull(index) ?: error("no \"$text\" in ${texts(activity)}")

    /** Touches the middle of the [index]th node showing [text]. */
    fun tap(activity: Activity, text: String, index: Int = 0) {
        val (root, node) = find(activity, text, index)
        val c = node.boundsInRoot.center
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, c.x, c.y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, c.x, c.y, 0))
        ProgramRun.idle()
    }

    /** Runs the click action of the [n]th clickable node after the first node showing [text] (an arrow of a row's stepper). */
    fun clickAfter(activity: Activity, text: String, n: Int) {
        val all = nodes(activity)
        val start = all.indexOfFirst { text in it.second.texts() }
        all.drop(start + 1).filter { SemanticsActions.OnClick in it.second.config }[n - 1].second.config[SemanticsActions.OnClick].action!!.invoke()
        ProgramRun.idle()
    }

    /** Runs the click action of the [index]th node showing [text] (where a touch there does not reach it under Robolectric). */
    fun click(activity: Activity, text: String, index: Int = 0) {
        find(activity, text, index).second.config[SemanticsActions.OnClick].action!!.invoke()
        ProgramRun.idle()
    }
}
