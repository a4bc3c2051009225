/*
 * Forwards a Boolean click to the shared callback with column index 2.
 */
package com.velviria.bazi.bazipan.ui.dialog

class DayPillarClick(val clickBlock: (Int, Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        clickBlock.invoke(2, p1)
    }

}
