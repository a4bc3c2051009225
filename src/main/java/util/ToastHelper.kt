/*
 * Shows short toasts from a resource id or from text. It skips silently when the context is null
 * or is an Activity that is finishing.
 */
package util

import android.app.Activity
import android.content.Context
import android.widget.Toast

object ToastHelper {
    /** Callers reach the members through instance as well as directly. */
    val instance: ToastHelper
        get() = this

    /**
     * A non-Activity context, such as the application context, always counts as alive.
     */
    private fun isContextAlive(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        return if (context is Activity) {
            !context.isFinishing
        } else {
            true
        }
    }

    fun showToastResId(context: Context?, resId: Int) {
        if (!isContextAlive(context)) {
            return
        }
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }

    /**
     * Uses the same liveness check as showToastResId, but with literal text.
     */
    fun showToastText(context: Context?, content: String) {
        if (!isContextAlive(context)) {
            return
        }
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show()
    }
}
