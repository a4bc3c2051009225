/*
 * Shows a centered popup card with a bold title, a message and two equal-width buttons, all laid
 * out in InitView, which the CCenterPopupView base class is expected to compose. The left button
 * only closes the popup. The right button closes it and then runs the callback given at
 * construction, so the caller's follow-up action happens only on that path. The class keeps no
 * state other than that callback.
 */
package com.velviria.bazi.bazipan.ui.dialog

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.bazi.bazipan.R
import com.velviria.composedialog.core.CCenterPopupView
import oms.mmc.compose.fast.ext.cClickable

/**
 * In the shown code, confirmExitCallback is called only from the confirm button's click handler,
 * and it is called once for each tap.
 */
class QuickVellaVexSaveTipDialog(
    context: Context,
    private val confirmExitCallback: () -> Unit
) : CCenterPopupView(context) {
    @Composable
    override fun InitView() {
        // The width is fixed at 315dp and does not depend on screen size. The rounded white
        // background is applied before the padding, so the 20dp inset falls inside the painted
        // card.
        Column(
            modifier = Modifier
                .width(315.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.quick_vellavex_save_exit_dialog_title),
                color = Color.Black,
                fontSize = 19.sp,
                fontWeight = FontWeight.Bold
            )

            Text(
                modifier = Modifier.padding(top = 25.dp),
                text = stringResource(id = R.string.quick_vellavex_save_exit_dialog_content),
                color = Color.Black,
                fontSize = 17.sp
            )

            // Both button Boxes use weight 1f, so they split the width equally after the 25dp
            // spacer. For example, 315dp minus 40dp of padding is 275dp, and subtracting 25dp
            // leaves 125dp for each button, each 50dp tall.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 35.dp)
                    .height(50.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(
                            color = colorResource(id = R.color.bazi_color_eee),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .cClickable {
                            // The cancel path closes the popup and never calls
                            // confirmExitCallback.
                            dismiss()
                        }
                ) {
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = stringResource(id = R.string.quick_vellavex_save_exit_dialog_cancel),
                        color = colorResource(id = R.color.bazi_theme_color),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                Spacer(modifier = Modifier.width(25.dp))

                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(
                            color = colorResource(id = com.velviria.base.R.color.base_theme_color),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .cClickable {
                            // dismiss runs before the callback, so the popup is already closing
                            // when the caller's code starts.
                            dismiss()
                            confirmExitCallback()
                        }
                ) {
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = stringResource(id = R.string.quick_vellavex_save_exit_dialog_confirm),
                        color = colorResource(id = R.color.bazi_theme_color),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}
