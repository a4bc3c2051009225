package oms.mmc.fastdialog.check

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.BasePopupView

/**
 * Shows a queue of dialogs one after another: each checker is asked in turn, and the next one is
 * asked when the shown popup is dismissed (taken off the window). A new queue under the same key
 * replaces the one still running.
 */
open class BaseMultiDialogManager {

    /** The checkers of one queue, in showing order. */
    class Builder {
        private val checks = mutableListOf<DialogChecker>()

        fun addDialogCheck(check: DialogChecker): Builder {
            checks.add(check)
            return this
        }

        fun addDialog(check: DialogChecker): Builder = addDialogCheck(check)

        fun dialogChecks(): List<DialogChecker> = checks

        fun getDialogList(): List<DialogChecker> = dialogChecks()
    }

    private class Queue(val activity: FragmentActivity, val checks: List<DialogChecker>) {
        var index = 0
        var cancelled = false

        fun next() {
            while (!cancelled && index < checks.size) {
                if (activity.isFinishing || activity.isDestroyed) break
                val popup = checks[index++].check(activity) ?: continue
                waitForDismiss(popup)
                return
            }
            running.values.remove(this)
        }

        private fun waitForDismiss(popup: BasePopupView) {
            popup.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    v.post { next() }
                }
            })
        }
    }

    companion object {
        private val running = mutableMapOf<String, Queue>()

        /** Shows the dialogs of the builder [create] gives, one after another. */
        @JvmStatic
        fun show(activity: FragmentActivity, key: String?, create: () -> Builder) {
            showBuilder(activity, key, create())
        }

        internal fun showBuilder(activity: FragmentActivity, key: String?, builder: Builder) {
            val queue = Queue(activity, builder.dialogChecks().toList())
            running.put(key ?: "", queue)?.cancelled = true
            queue.next()
        }
    }
}
