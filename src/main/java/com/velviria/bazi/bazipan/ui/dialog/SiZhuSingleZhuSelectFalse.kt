/*
 * Wraps a Boolean callback as a no-argument action that always passes false.
 */
package com.velviria.bazi.bazipan.ui.dialog

class SiZhuSingleZhuSelectFalse(val clickCallback: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        clickCallback.invoke(false)
    }
}
