/*
 * Writes a picked string into the bean field chosen by the index and Boolean flag that
 * SiZhuSelectArrowClick stored. It then clears the showing flag and republishes the bean through
 * the dialog state. Both classes need the same state instances, because the target slot is read
 * only from them.
 */
package com.velviria.bazi.bazipan.ui.dialog

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.velviria.bazi.bazipan.bean.SiZhuSelectStatusBean

class SiZhuSelectBeanUpdate(
    val bean: SiZhuSelectStatusBean,
    private val dialog: ArchiveListFilterDialog,
    private val arrowIndexState: MutableIntState,
    private val isTianGanState: MutableState<Boolean>,
    private val isShowingState: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        var value = p1
        // "-" clears the selection
        if (value == "-") {
            value = ""
        }
        // Index 0 to 3 means year, month, day and hour, as sent by the pillar click wrappers, and
        // true picks the Gan field over Zhi; any other index writes nothing but still hides and
        // republishes.
        when (arrowIndexState.value) {
            0 -> {
                if (isTianGanState.value) {
                    bean.yearGan = value
                } else {
                    bean.yearZhi = value
                }
            }

            1 -> {
                if (isTianGanState.value) {
                    bean.monthGan = value
                } else {
                    bean.monthZhi = value
                }
            }

            2 -> {
                if (isTianGanState.value) {
                    bean.dayGan = value
                } else {
                    bean.dayZhi = value
                }
            }

            3 -> {
                if (isTianGanState.value) {
                    bean.hourGan = value
                } else {
                    bean.hourZhi = value
                }
            }
        }
        isShowingState.value = false
        dialog.selectedBeanState.value = bean
    }

}
