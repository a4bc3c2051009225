/*
 * Draws the wrapped content first, then overlays the view model's hour background and centre icon,
 * both centred on the drawing area's midpoint. The background turns 30 degrees per step of
 * rangeIndex about that midpoint, so 12 steps make a full turn. It is drawn horizontally centred,
 * 9dp below the top. The icon is drawn afterwards without rotation, so it stays upright. A null
 * view model or bitmap skips that layer.
 */
package com.valretec.tools.hour.ui.component

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.dp
import com.valretec.tools.hour.viewmodel.TwelveHourViewModel

/**
 * 描述: 十二时辰界面的 [ContentDrawScope] 绘制：在内容之上绘制按时辰旋转的底图与中心图标
 */
class TwelveHourDrawContent(
    private val viewModel: TwelveHourViewModel?,
    private val rangeIndex: Int,
) : (ContentDrawScope) -> Unit {
    override fun invoke(contentDrawScope: ContentDrawScope): Unit = with(contentDrawScope) {
        drawContent()
        val width = size.width / 2 // 获取中心点坐标
        val height = size.height / 2 // 获取中心点坐标
        var rotateDegrees = 0f
        // The rotation applies only inside the rotate block, so the centre icon below is not
        // turned. For example, rangeIndex 3 gives 90 degrees.
        viewModel?.currentHourBg?.also { bitmap ->
            rotateDegrees = rangeIndex * 30f
            // 以中心点为轴按时辰旋转画布
            rotate(rotateDegrees, Offset(width, height)) {
                // 绘制时辰底图
                drawImage(
                    image = bitmap.asImageBitmap(),
                    topLeft = Offset(width - bitmap.width.toFloat() / 2, 9.dp.toPx())
                )
            }
        }
        //中心节点
        viewModel?.dianIcon?.also { bitmap ->
            drawImage(
                image = bitmap.asImageBitmap(),
                topLeft = Offset(width - bitmap.width / 2f, height - bitmap.height / 2f)
            )

        }
    }
}
