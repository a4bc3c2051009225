/*
 * Builds its layout in code when constructed: a centred vertical box with a translucent dark
 * rounded background holds a progress bar and a white tip text. The tip stays hidden until setTip
 * gives it text, and the box sits on a transparent window.
 */
package paycore

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Waiting dialog shown while a pay step runs: a spinning progress with an optional tip below it.
 * Also imported as common.WaitingDialog.
 */
class LoadingDialog(context: Context) : Dialog(context) {

    private val tipView = TextView(context)

    init {
        // Sizes are in dp times density: at density 2 the padding is 40 px and the corner radius
        // 20 px.
        val density = context.resources.displayMetrics.density
        val padding = (20 * density).toInt()
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(0xCC000000.toInt())
                cornerRadius = 10 * density
            }
        }
        box.addView(ProgressBar(context))
        tipView.setTextColor(Color.WHITE)
        tipView.setPadding(0, (10 * density).toInt(), 0, 0)
        tipView.visibility = View.GONE
        box.addView(tipView)
        setContentView(box)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setTip(tip: String?) {
        tipView.text = tip
        // Null or empty hides the view, so its top padding leaves no gap under the progress bar.
        tipView.visibility = if (tip.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
