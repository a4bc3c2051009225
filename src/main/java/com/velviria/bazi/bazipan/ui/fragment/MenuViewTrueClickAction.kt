/*
 * Click handler that reports true to the change callback on each tap.
 */
package com.velviria.bazi.bazipan.ui.fragment

class MenuViewTrueClickAction(private val changeCallback: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        changeCallback(true)
    }
}
