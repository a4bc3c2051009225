/*
 * Shows a fixed-width, centered popup card with a bold title, a centered message, a dark
 * full-width button that calls AppMetaData.openMarket, and a smaller tappable text that calls
 * FeedbackLauncher.launch. Both handlers use the Context handed to the constructor and passed on
 * to CCenterPopupView. The card content comes from InitView, and showNow is the entry point that
 * builds and shows the popup.
 */
package com.privira.tianmingbazi.ui.dialog

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import com.velviria.composedialog.core.CCenterPopupView
import com.wanzong.bazi.gm.R
import oms.mmc.compose.fast.ext.clickAction
import oms.mmc.util.AppMetaData
import oms.mmc.util.FeedbackLauncher

class VersionUnavailableDialog(
    context: Context
) : CCenterPopupView(context) {

    @Composable
    override fun InitView() {
        // The card is 300dp wide with a white 8dp rounded background. The 15dp padding is applied
        // after the background, so it insets the children inside the white area. Children are
        // stacked from the top and centered horizontally.
        Column(
            modifier = Modifier
                .width(300.dp)
                .background(
                    colorResource(R.color.white),
                    RoundedCornerShape(8.dp)
                )
                .padding(15.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // 标题文本
            Text(
                modifier = Modifier
                    .padding(top = 10.dp),
                text = stringResource(R.string.home_version_unavailable_dialog_title),
                fontSize = 18.sp,
                color = colorResource(R.color.base_text_color_333),
                fontWeight = FontWeight.Bold,
            )

            // 提示消息
            Text(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth()
                    .padding(start = 15.dp, end = 15.dp),
                text = stringResource(R.string.home_version_unavailable_dialog_content),
                textAlign = TextAlign.Center,
                fontSize = 16.sp,
                color = colorResource(R.color.base_text_color_333)
            )

            // 确认按钮
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 25.dp,
                        start = 15.dp,
                        end = 15.dp
                    )
                    .height(44.dp)
                    .background(
                        color = colorResource(R.color.base_text_color_333),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .clickAction {
                        // Tapping anywhere on the 44dp dark box, not only its label, triggers this
                        // call with the popup's context.
                        AppMetaData.openMarket(context)
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // align(Alignment.Center) centers the label inside the box, overriding the box's
                // TopStart content alignment for this child.
                Text(
                    modifier = Modifier
                        .align(Alignment.Center),
                    text = stringResource(R.string.home_version_unavailable_dialog_confirm),
                    color = colorResource(R.color.white),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
            }

            // 意见反馈按钮
            Text(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .clickAction {
                        // The click modifier sits between two paddings. The outer 10dp top gap is
                        // therefore outside the tap area, while the inner 10dp ring around the
                        // text is inside it, which enlarges the touch target.
                        FeedbackLauncher.launch(context, null)
                    }
                    .padding(10.dp),
                text = stringResource(R.string.home_version_unavailable_dialog_feedback),
                color = colorResource(R.color.base_text_color_d7a161),
                fontSize = 15.sp
            )
        }
    }

    /**
     * Back presses and outside touches are both set not to dismiss the popup.
     * isDestroyOnDismiss(true) asks the builder to tear the view down once it is dismissed, and
     * asCustom(this) supplies this instance as the popup's content.
     */
    override fun showNow() {
        popup.PopupFactory.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
            .show()
    }

}
