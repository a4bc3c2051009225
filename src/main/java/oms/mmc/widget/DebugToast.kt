package oms.mmc.widget

import android.content.Context
import android.widget.Toast

/**
 * Shows the analytics events as toasts while debugging is on (AnalyticsHelper).
 */
class DebugToast private constructor() {

    private var toast: Toast? = null

    fun show(context: Context, text: String) {
        toast?.cancel()
        toast = Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT).also { it.show() }
    }

    companion object {
        private val shared by lazy { DebugToast() }

        @JvmStatic
        fun getInstance(): DebugToast = shared
    }
}
