/*
 * Click handler that reports the menu index plus two, so entry 0 sends 2.
 */
package com.velviria.bazi.bazipan.ui.fragment

internal class MingShuMenuFoldStatusItemClick(
    private val fragment: PanAnalysisMingShuFragment,
    private val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        fragment.clickMenuCallback(index + 2)
    }
}
