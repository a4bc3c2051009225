/*
 * Holds one composable that draws the invite-code input dialog title as 15sp grey text from string
 * and color resources; as a val on an object, every caller gets the same instance.
 */
package com.privira.tianmingbazi.ui.dialog

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.wanzong.bazi.gm.R

internal object ComposableSingletonsUserInputInviteCodeDialogKt {
    val lambda1: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.vip_invite_input_dialog_title),
            modifier = Modifier,
            color = colorResource(R.color.base_text_color_999),
            fontSize = 15.sp,
        )
    }
}
