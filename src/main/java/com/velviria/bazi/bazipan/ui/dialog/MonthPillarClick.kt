/*
 * Forwards a Boolean click to the shared callback with column index 1.
 */
package com.velviria.bazi.bazipan.ui.dialog

class MonthPillarClick(val clickBlock: (Int, Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        clickBlock.invoke(1, p1)
    }
}
