/*
 * Stores the tapped column index and the Boolean row flag in shared Compose state. It then raises
 * the showing flag, which SiZhuSelectBeanUpdate clears after a pick.
 */
package com.velviria.bazi.bazipan.ui.dialog

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class SiZhuSelectArrowClick(
    private val isTianGanState: MutableState<Boolean>,
    private val arrowIndexState: MutableIntState,
    private val isShowingState: MutableState<Boolean>
) :
    (Int, Boolean) -> Unit {
    override fun invoke(p1: Int, p2: Boolean) {
        isTianGanState.value = p2
        arrowIndexState.value = p1
        isShowingState.value = true
    }
}
