/*
 * Builds a blocking dialog in code: a message and a close text in a vertical layout. It cannot be
 * cancelled, so the only way out is the close text, which dismisses the dialog and finishes the
 * activity passed in.
 */
package oms.mmc.widget

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Shown when oms.mmc.util.CheckUtil finds the installed app is not the genuine one; closing it
 * closes the page.
 */
class CheckDialog(private val activity: Activity, theme: Int) : Dialog(activity, theme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        val density = context.resources.displayMetrics.density
        // 20dp in pixels: at density 3 that is 60px. It is used around the layout and above the
        // close text.
        val pad = (20 * density).toInt()
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
        }
        layout.addView(TextView(context).apply {
            text = "当前应用不是正版应用，请到应用市场下载安装正版应用。"
            textSize = 15f
        })
        layout.addView(TextView(context).apply {
            text = "关闭"
            textSize = 15f
            gravity = Gravity.END
            setPadding(0, pad, 0, 0)
            setOnClickListener {
                // The dialog is dismissed before its activity finishes, so its window is not left
                // attached to a finishing activity.
                dismiss()
                activity.finish()
            }
        })
        setContentView(layout)
    }
}
