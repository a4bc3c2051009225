/*
 * Adapts a no-argument function into a View click listener that ignores the clicked view.
 */
package com.velviria.base.ui.component

import android.view.View

internal class BackIconClickListener(private val backIconClickHandler: () -> Unit) : View.OnClickListener {

    override fun onClick(v: View) {
        backIconClickHandler.invoke()
    }

}
