/*
 * Click handler that reports false to the change callback on each tap.
 */
package com.velviria.bazi.bazipan.ui.fragment

class MenuViewFalseClickAction(private val changeCallback: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        changeCallback(false)
    }
}
