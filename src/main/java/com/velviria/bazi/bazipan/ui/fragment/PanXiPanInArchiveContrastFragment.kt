/*
 * Contrast-mode variant of PanXiPanFragment whose JudgeTimeView override draws nothing.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.runtime.Composable

// 档案对比模式 不显示 判断时间 视图
class PanXiPanInArchiveContrastFragment : PanXiPanFragment() {
    @Composable
    override fun JudgeTimeView() {
    }
}
