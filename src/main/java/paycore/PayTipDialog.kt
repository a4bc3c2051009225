/*
 * Builds its layout in code when constructed: a white rounded box with the message centred above a
 * row of two buttons. Callers set the message from a string resource and attach their own click
 * listeners. The buttons do nothing beyond those listeners, so a listener must dismiss the dialog
 * itself if it should close.
 */
package paycore

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The pay screen's tip dialog (payment cancelled / failed): a message with a confirm and a cancel
 * button.
 */
class PayTipDialog(context: Context) : Dialog(context) {

    private val tipView = TextView(context)
    private val confirmButton = Button(context)
    private val cancelButton = Button(context)

    init {
        val density = context.resources.displayMetrics.density
        val padding = (20 * density).toInt()
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 10 * density
            }
        }
        tipView.setTextColor(0xFF333333.toInt())
        tipView.gravity = Gravity.CENTER
        box.addView(tipView)
        val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        // The labels come from the platform's own cancel and OK strings, so they follow the device
        // language.
        cancelButton.setText(android.R.string.cancel)
        confirmButton.setText(android.R.string.ok)
        // Width 0 with weight 1 splits the row evenly between the two buttons, with cancel first.
        buttons.addView(cancelButton, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(confirmButton, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        box.addView(buttons)
        setContentView(box)
    }

    fun setTip(resId: Int) {
        tipView.setText(resId)
    }

    fun setOnConfirmListener(listener: View.OnClickListener?) {
        confirmButton.setOnClickListener(listener)
    }

    fun setOnCancelListener(listener: View.OnClickListener?) {
        cancelButton.setOnClickListener(listener)
    }
}
