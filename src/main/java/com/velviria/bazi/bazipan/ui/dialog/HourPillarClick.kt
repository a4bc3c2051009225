/*
 * Forwards a Boolean click to the shared callback with column index 3.
 */
package com.velviria.bazi.bazipan.ui.dialog

class HourPillarClick(val clickBlock: (Int, Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        clickBlock.invoke(3, p1)
    }

}
