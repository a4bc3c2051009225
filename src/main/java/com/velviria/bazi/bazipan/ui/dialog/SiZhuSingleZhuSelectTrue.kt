/*
 * Wraps a Boolean callback as a no-argument action that always passes true.
 */
package com.velviria.bazi.bazipan.ui.dialog

class SiZhuSingleZhuSelectTrue(val clickCallback: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        clickCallback(true)
    }
}
