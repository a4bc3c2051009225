/*
 * Holds one composable that draws the VIP code entry hint as 13sp grey text from string and color
 * resources; as a val on an object, every caller gets the same lambda instance.
 */
package com.privira.tianmingbazi.ui.dialog

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.wanzong.bazi.gm.R

internal object ComposableSingletonsVipCodeInputDialogKt {
    val lambda1: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.vip_code_enter_tip),
            modifier = Modifier,
            color = colorResource(R.color.base_text_color_999),
            fontSize = 13.sp,
        )
    }
}
