/*
 * Forwards a Boolean click to the shared callback with column index 0.
 */
package com.velviria.bazi.bazipan.ui.dialog

class YearPillarClick(val clickBlock: (Int, Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        clickBlock.invoke(0, p1)
    }
}
