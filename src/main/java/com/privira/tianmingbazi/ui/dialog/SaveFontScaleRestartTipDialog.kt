/*
 * Shows a centered white card holding one line of tip text and a single confirm button. Tapping
 * the button dismisses the popup and then runs confirmCallback. InitView stacks the text and the
 * button in a column. showNow builds the popup so that it is destroyed on dismiss and has no
 * status bar shadow or navigation bar.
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
import com.velviria.base.ext.debounceClick
import com.velviria.composedialog.core.CCenterPopupView
import com.wanzong.bazi.gm.R
import popup.PopupFactory

class SaveFontScaleRestartTipDialog(
    context: Context,
    private val confirmCallback: () -> Unit
) : CCenterPopupView(context) {

    @Composable
    override fun InitView() {
        // The padding is applied after the width, so it sits inside the 300 dp card and leaves a
        // content column 270 dp wide.
        val contentModifier = Modifier
            .width(300.dp)
            .background(colorResource(R.color.white), RoundedCornerShape(size = 10.dp))
            .padding(start = 15.dp, top = 20.dp, end = 15.dp, bottom = 25.dp)
        Column(
            modifier = contentModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.mine_setting_font_scale_restart_tip),
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.base_text_color_333),
                fontSize = 15.sp,
                textAlign = TextAlign.Center
            )
            // Padding comes before height, background and the click handler. The 30 dp top gap and
            // the 20 dp side margins therefore stay unpainted and ignore taps, which leaves a 230
            // dp by 45 dp button in the 270 dp column.
            val confirmContentModifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 30.dp, end = 20.dp)
                .height(45.dp)
                .background(colorResource(R.color.base_theme_color), RoundedCornerShape(size = 10.dp))
                .debounceClick {
                    // The popup is dismissed before the callback runs, so it is already closing
                    // when confirmCallback acts.
                    dismiss()
                    confirmCallback.invoke()
                }
            // The Box aligns content to TopStart, but the label centers itself through its own
            // align modifier.
            Box(modifier = confirmContentModifier, contentAlignment = Alignment.TopStart) {
                Text(
                    text = stringResource(R.string.mine_setting_font_scale_restart_confirm),
                    color = colorResource(R.color.bazi_theme_color),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }

    override fun showNow() {
        // No maxWidth is set here, so the card's own 300 dp width decides the popup's size.
        PopupFactory.Builder(context)
            .isDestroyOnDismiss(true)
            .hasStatusBarShadow(false)
            .hasNavigationBar(false)
            .asCustom(this)
            .show()
    }
}
