/*
 * Binds the "visible" attribute: true shows the view, and false sets GONE so the view takes no
 * layout space.
 */
package ui.binding

import android.view.View

import androidx.databinding.BindingAdapter

object ViewBindings2 {

    @JvmStatic
    @BindingAdapter("visible")
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
