/*
 * Shows a centered confirmation popup in Compose: a dark title bar, a centered message and a row
 * of two buttons. InitView lays out the card and passes the button row to EditOperationBtnView.
 * Cancel only dismisses. Confirm dismisses and then invokes confirmCallback, so the action the
 * dialog guards belongs to whoever constructs it.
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
import oms.mmc.compose.fast.ext.click

/**
 * confirmCallback takes no arguments and returns nothing, so the dialog reports the user's choice
 * only by calling it or not.
 */
class PanRuleShenShaResetAllTipDialog(
    context: Context,
    private val confirmCallback: () -> Unit
) : CCenterPopupView(context) {

    /**
     * The caller's modifier sets the width and outer padding. This row then adds 6dp of side
     * padding and a fixed 50dp height, which each button fills through fillMaxHeight.
     */
    @Composable
    private fun EditOperationBtnView(modifier: Modifier) {
        Row(
            modifier = modifier
                .padding(start = 6.dp, end = 6.dp)
                .height(50.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons use weight(1f), so they split the row evenly. Padding comes before
            // background here, so the fill is inset: end 12dp here plus start 12dp on the confirm
            // button leaves a 24dp gap between them.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .padding(end = 12.dp)
                    .background(
                        colorResource(com.velviria.base.R.color.base_color_ef),
                        RoundedCornerShape(8.dp)
                    )
                    .click { dismiss() },
                contentAlignment = Alignment.TopStart
            ) {
                // align(Alignment.Center) overrides the Box's TopStart contentAlignment, so the
                // label sits in the middle of the button.
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(R.string.pan_rule_shensha_reset_all_cancel),
                    color = colorResource(com.velviria.base.R.color.base_theme_yellow),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .padding(start = 12.dp)
                    .background(
                        colorResource(com.velviria.base.R.color.base_theme_color),
                        RoundedCornerShape(8.dp)
                    )
                    .click {
                        // The popup is dismissed before the callback runs, so it is already
                        // closing even if the callback opens another popup or throws.
                        dismiss()
                        confirmCallback()
                    },
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(R.string.pan_rule_shensha_reset_all_cofirm),
                    color = colorResource(com.velviria.base.R.color.base_theme_yellow),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    @Composable
    override fun InitView() {
        // The card has a fixed width of 285dp. The background is applied before the bottom
        // padding, so the white fill and rounded corners also cover the 20dp below the buttons.
        Column(
            modifier = Modifier
                .width(285.dp)
                .background(
                    colorResource(R.color.white),
                    RoundedCornerShape(8.dp)
                )
                .padding(bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the top corners are rounded, with the same 8dp radius as the card, so the dark
            // bar follows the card's upper outline without square corners showing.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(
                        colorResource(com.velviria.base.R.color.base_text_color_333),
                        RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(R.string.pan_rule_shensha_define_not_completed_tip_title),
                    color = colorResource(com.velviria.base.R.color.base_theme_yellow),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // fillMaxWidth gives the text the full box width, which TextAlign.Center needs to
                // center each line of the message.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.pan_rule_shensha_reset_all_tip),
                    color = colorResource(R.color.black),
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center
                )
            }
            // The 15dp side padding here adds to the row's own 6dp, placing each button 21dp from
            // the card edge.
            EditOperationBtnView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 15.dp, end = 15.dp, top = 5.dp)
            )
        }
    }

}
