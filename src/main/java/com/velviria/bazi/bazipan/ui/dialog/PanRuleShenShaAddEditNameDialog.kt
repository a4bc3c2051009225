/*
 * Shows a centered popup where the user enters or edits a name, prefilled with an optional
 * starting value, and passes an accepted name to a callback. InitView builds a title bar, a
 * single-line text field backed by remembered state, and a two-button row. The current text is
 * handed to the button row on every recomposition, so Confirm always checks the latest input.
 * Confirm runs confirmName, which checks emptiness, then length, then allowed characters, and
 * stops at the first failure with a toast while the dialog stays open. Only a name that passes all
 * three checks reaches the callback, after which the dialog closes; Cancel closes it without
 * calling the callback.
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.base.R as BaseR
import com.velviria.base.ext.showToast
import com.velviria.bazi.bazipan.R
import com.velviria.composedialog.core.CCenterPopupView
import oms.mmc.compose.fast.ext.onClick
import resource.ResourceHelper
import toast.ToastUtil
import java.util.regex.Pattern

/**
 * The field is prefilled with originValue, and confirmCallback receives only text that passed
 * confirmName's checks.
 */
class PanRuleShenShaAddEditNameDialog(
    context: Context,
    private val originValue: String = "",
    private val confirmCallback: (String) -> Unit
) : CCenterPopupView(context) {
    @Composable
    override fun InitView() {
        Column(
            modifier = Modifier
                .size(315.dp, 210.dp)
                .background(
                    color = colorResource(id = R.color.white),
                    shape = RoundedCornerShape(8.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(
                        color = colorResource(id = BaseR.color.base_text_color_333),
                        shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = stringResource(id = R.string.pan_rule_shensha_define_add_title),
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(id = BaseR.color.base_theme_yellow),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // The state is seeded with originValue only on first composition and then survives
            // recomposition; with the default empty string the placeholder hint shows instead.
            var inputValue by remember {
                mutableStateOf(originValue)
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // A transparent container and transparent indicators let the rounded page-colored
                // background modifier below act as the field's only visible box.
                val colors = TextFieldDefaults.textFieldColors(
                    textColor = colorResource(id = R.color.black),
                    backgroundColor = Color.Transparent,
                    cursorColor = colorResource(id = R.color.black),
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                )
                // Every edit is accepted as typed, with no filtering; all validation waits until
                // Confirm is pressed.
                TextField(
                    value = inputValue,
                    onValueChange = {
                        inputValue = it
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = colorResource(id = BaseR.color.base_page_bg_color),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(0.dp),
                    textStyle = TextStyle(fontSize = 15.sp),
                    colors = colors,
                    placeholder = {
                        Text(
                            text = stringResource(id = R.string.pan_rule_shensha_define_add_name_hint),
                            color = colorResource(id = BaseR.color.base_text_color_999),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Normal
                        )
                    },
                    shape = RoundedCornerShape(8.dp),
                    maxLines = 1,
                )
            }
            // inputValue is read here, so the button row recomposes with the current text and its
            // Confirm lambda captures the latest value.
            editOperationBtnView(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 5.dp),
                value = inputValue
            )
        }
    }

    @Composable
    private fun editOperationBtnView(
        modifier: Modifier,
        value: String
    ) {
        // The caller's modifier (full width, 5dp top padding) is applied first, then the 6dp side
        // insets and the fixed 50dp height.
        Row(
            modifier = Modifier
                .then(modifier)
                .padding(start = 6.dp, end = 6.dp)
                .height(50.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons use weight 1f and split the row evenly; padding comes before
            // background, so the 12dp end padding here and 12dp start padding on Confirm leave a
            // 24dp gap outside the colored areas.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .padding(end = 12.dp)
                    .background(
                        color = colorResource(id = BaseR.color.base_color_ef),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .onClick { dismiss() },
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = stringResource(id = R.string.base_cancel),
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(id = BaseR.color.base_theme_yellow),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // Confirm validates the captured text through confirmName instead of calling the
            // callback directly.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .padding(start = 12.dp)
                    .background(
                        color = colorResource(id = BaseR.color.base_theme_color),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .onClick { confirmName(value) },
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = stringResource(id = R.string.base_sure),
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(id = BaseR.color.base_theme_yellow),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    /**
     * Validates in order (empty, too long, bad characters) and returns after the first toast, so
     * the user sees one message per press.
     */
    private fun confirmName(text: String) {
        if (text.isEmpty()) {
            showToast(ResourceHelper.getString(R.string.pan_rule_shensha_define_add_name_empty))
            return
        }
        // length counts UTF-16 chars, and every character the pattern below allows takes one char,
        // so 10 characters pass and 11 are refused.
        if (text.length > 10) {
            showToast(ResourceHelper.getString(R.string.pan_rule_shensha_define_add_name_too_long))
            return
        }

        // Allows only ASCII letters, digits and CJK ideographs from U+4E00 to U+9FA5, one or more,
        // across the whole string. For example "Tian Yi" fails because of the space, while
        // "TianYi2" passes; punctuation and emoji also fail.
        val isValidName = Pattern.compile("^[a-zA-Z0-9\\u4E00-\\u9FA5]+\$")
            .matcher(text)
            .matches()
        if (!isValidName) {
            // A character failure is reported through ToastUtil with the dialog's context and a
            // separate string resource, unlike the two showToast checks above.
            ToastUtil.show(context, R.string.archive_input_name_error)
            return
        }

        // The callback runs before dismiss, so it receives the name while the dialog is still
        // showing.
        confirmCallback.invoke(text)
        dismiss()
    }
}
