/*
 * Gives callers a one-argument callback that passes the selection flag and the held MutableState
 * to PanLiuNianFragment.setDaYunSelected.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.runtime.MutableState

class LiuNianDaYunSelectedLambda(
    private val isCurrentSelectedDaYun: MutableState<Boolean>
) : ((Boolean) -> Unit) {
    override fun invoke(isSelected: Boolean) {
        PanLiuNianFragment.setDaYunSelected(isCurrentSelectedDaYun, isSelected)
    }
}
