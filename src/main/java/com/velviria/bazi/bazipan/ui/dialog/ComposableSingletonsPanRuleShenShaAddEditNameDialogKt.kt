/*
 * Holds one composable lambda that draws the hint for the shensha name input in the base module's
 * grey at 15sp.
 */
package com.velviria.bazi.bazipan.ui.dialog

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.velviria.base.R as BaseR
import com.velviria.bazi.bazipan.R

// Hint text shown in the shensha name input field
object ComposableSingletonsPanRuleShenShaAddEditNameDialogKt {
    /**
     * Because it is a val on an object, every caller gets the same lambda instance.
     */
    val nameHintText: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.pan_rule_shensha_define_add_name_hint),
            modifier = Modifier,
            color = colorResource(BaseR.color.base_text_color_999),
            fontSize = 15.sp,
        )
    }
}
