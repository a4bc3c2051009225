/*
 * Base row model holding Compose layout, color, title and sorting options as mutable fields with
 * defaults that callers can override after construction. Subclasses copy their type into typeEnum
 * in init, and getLeftShowTitle reads typeEnum for the row label. The three display-setting flags
 * are read from PanSettingManager when each instance is built, so later setting changes affect
 * only rows created afterwards.
 */
package com.velviria.bazi.bazipan.bean

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velviria.base.R
import com.velviria.bazi.bazipan.constant.enum_.VellaVexLineInfoEnum
import com.velviria.bazi.bazipan.constant.enum_.PanSettingLiuNianSortEnum
import com.velviria.bazi.bazipan.constant.enum_.PanSettingPanMianSortEnum
import com.velviria.bazi.bazipan.constant.enum_.PanSettingSiZhuSortEnum
import com.velviria.bazi.bazipan.manager.PanSettingManager

import java.io.Serializable

//单行数据类
// 如果外部有需要传入的Compose界面描述参数都在这里前面定义,但需要添加上一些默认值!
open class VellaVexSingleLineData : Serializable {

    var clickItemCallback: ((Int, Any) -> Unit)? = null
    var explainMarkDataList: List<List<String>>? = null
    var isHideLine: Boolean = false

    //是否在细盘中使用的
    var isInXiPan: Boolean = false
    var isNeeTopShadow: Boolean = false
    var isNeedSplitLine: Boolean = false

    //行的类型,也就知道展示什么内容
    var typeEnum: VellaVexLineInfoEnum = VellaVexLineInfoEnum.LINE_TITLE

    //行的颜色
    var lineBgColor: Color = Color.White
    var isNeedLeftTitle: Boolean = true

    var topBottomPadding: Dp = 7.dp
    var topPadding: Dp = 7.dp
    var bottomPadding: Dp = 7.dp
    var valueTextSize: TextUnit = 13.sp
    /**
     * A color resource id in com.velviria.base, not a color value; resolve it before drawing.
     */
    var valueTextColorResource: Int = R.color.base_text_color_333

    //盘面排序方式
    var sortPanType: PanSettingPanMianSortEnum = PanSettingPanMianSortEnum.SI_ZHU_LIU_NIAN

    //四柱排序方式
    var sortSiZhu: PanSettingSiZhuSortEnum = PanSettingSiZhuSortEnum.Y_M_D_H

    //六项排序
    var sortLiuItems: PanSettingLiuNianSortEnum = PanSettingLiuNianSortEnum.DAYUN_YEAR_MONTH

    //四柱颜色
    var isShowSiZhuColor = PanSettingManager.getInstance().isShowSiZhuColor()

    //藏干颜色
    var isShowZangGanColor = PanSettingManager.getInstance().isShowZangGanColor()

    //隐干斜体
    var isShowYinGanItalic = PanSettingManager.getInstance().isYinGanItalic()

    fun setColorByIndex(index: Int) {
        // Alternates stripes by row position: index 0 or 2 gives white, and 1 or 3 gives light
        // grey. A negative odd index leaves remainder -1, so it also gets grey.
        lineBgColor = if (index % 2 == 0) Color.White else Color(0xFFF5F5F5)
    }

    //处理标题问题
    fun getLeftShowTitle(): String? {
        // Returns null when isNeedLeftTitle is false; otherwise returns the title of the current
        // typeEnum.
        return if (isNeedLeftTitle) typeEnum.title else null
    }

}
