/*
 * Shows a centered popup warning that a manually defined rule is incomplete, then lets the user
 * pick between two buttons. InitView builds a fixed-width white card holding a dark title header,
 * the caller's tipContent and a button bar from EditOperationBtnView. The left button runs
 * confirmCallback and then dismisses the popup. The right button only dismisses, so
 * confirmCallback is not called on that path.
 */
package com.velviria.bazi.bazipan.ui.dialog

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.bazi.bazipan.R
import com.velviria.composedialog.core.CCenterPopupView
import oms.mmc.compose.fast.ext.fastClickable

/**
 * 提示该神煞手动定义的规则没有完成
 */
class PanRuleShenShaDefineNotCompletedTipDialog(
    context: Context, private val tipContent: String,
    private val confirmCallback: () -> Unit
) : CCenterPopupView(context) {

    /**
     * The caller's modifier sets the row's width and outer padding. Both boxes take weight(1f), so
     * they split equally the width left after the row's 6dp side padding.
     */
    @Composable
    private fun EditOperationBtnView(modifier: Modifier) {
        // Top alignment has no visible effect because each button uses fillMaxHeight of the 50dp
        // row.
        Row(
            modifier = modifier.padding(start = 6.dp, end = 6.dp).height(50.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The 12dp end padding comes before background, so it stays outside the grey fill.
            // Together with the right box's 12dp start padding, this leaves a 24dp gap between the
            // buttons.
            Box(
                modifier = Modifier.fillMaxHeight().weight(1f)
                    .padding(end = 12.dp).background(
                        colorResource(com.velviria.base.R.color.base_color_ef),
                        RoundedCornerShape(8.dp)
                    ).fastClickable {
                        // 执行回调后关闭
                        confirmCallback.invoke()
                        // confirmCallback runs first, while the popup is still showing. If the
                        // callback throws, dismiss is never reached.
                        dismiss()
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // Shows the back label centered in the left button.
                Text(
                    text = stringResource(R.string.pan_rule_shensha_define_not_completed_operation_back),
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(com.velviria.base.R.color.base_theme_yellow),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // This button mirrors the left one but uses the theme color and has no callback.
            Box(
                modifier = Modifier.fillMaxHeight().weight(1f)
                    .padding(start = 12.dp).background(
                        colorResource(com.velviria.base.R.color.base_theme_color),
                        RoundedCornerShape(8.dp)
                    ).fastClickable {
                        // Closing here leaves confirmCallback uninvoked, so the caller is not told
                        // that this choice was made.
                        dismiss()
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // Shows the cancel label centered in the right button.
                Text(
                    text = stringResource(R.string.pan_rule_shensha_define_not_completed_operation_cancel),
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(com.velviria.base.R.color.base_theme_yellow),
                    fontSize = 16.sp, fontWeight = FontWeight.Bold
                )
            }
        }
    }

    /**
     * Width is applied before background and padding, so the card is always 285dp wide. The 20dp
     * bottom padding sits inside the white rounded area, below the buttons.
     */
    @Composable
    override fun InitView() {
        // Children stack in order: the header, the tip text, then the button bar with an extra 5dp
        // top padding.
        Column(
            modifier = Modifier.width(285.dp).background(
                colorResource(R.color.white),
                RoundedCornerShape(8.dp)
            ).padding(bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // title
            Box(
                modifier = Modifier.fillMaxWidth().height(40.dp).background(
                    colorResource(com.velviria.base.R.color.base_text_color_333),
                    RoundedCornerShape(
                        topStart = 8.dp,
                        topEnd = 8.dp,
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp
                    )
                ),
                contentAlignment = Alignment.TopStart
            ) {
                // Only the header's top corners are rounded, matching the card's 8dp corners,
                // while its bottom edge stays square against the content.
                Text(
                    text = stringResource(R.string.pan_rule_shensha_define_not_completed_tip_title),
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(com.velviria.base.R.color.base_theme_yellow),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // Tip Content
            Box(
                modifier = Modifier.fillMaxWidth().padding(20.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // tipContent is shown exactly as given with no line limit. Long text wraps and
                // makes the card taller, and an empty string leaves only the 20dp padding.
                Text(
                    text = tipContent,
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(R.color.black),
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center
                )
            }
            // button bar
            EditOperationBtnView(
                Modifier.fillMaxWidth()
                    .padding(start = 15.dp, end = 15.dp, top = 5.dp, bottom = 0.dp)
            )
        }
    }

}
