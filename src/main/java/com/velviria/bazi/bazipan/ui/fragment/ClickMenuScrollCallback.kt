/*
 * Scrolls the fragment's list to the stored index; does nothing when there is no list state.
 */
package com.velviria.bazi.bazipan.ui.fragment

internal class ClickMenuScrollCallback(
    private val fragment: PanAnalysisMingShuFragment,
    private val index: Int,
) {
    suspend fun invoke() {
        fragment.getListState()?.scrollToItem(index)
    }
}
