/*
 * Zero-argument callback that only runs the wrapped click callback.
 */
package com.velviria.bazi.bazipan.ui.fragment

internal class MenuTitleViewClickCallback(
    private val clickCallback: Function0<Unit>,
) : Function0<Unit> {
    override fun invoke() {
        clickCallback()
    }
}
