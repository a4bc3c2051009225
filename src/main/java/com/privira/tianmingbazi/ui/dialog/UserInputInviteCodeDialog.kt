/*
 * Shows a popup card where the user types an invite code and then confirms or cancels it, built
 * with Jetpack Compose. InitView stacks a header, a single-line text field and a button row, and
 * holds the typed text in remembered state. It passes that text down to EditOperationBtnView on
 * every recomposition. Cancel only dismisses the popup. Confirm hands the text to
 * confirmInviteCode, which rejects empty input or input longer than 20 characters, and otherwise
 * calls confirmCallback and then dismiss.
 */
package com.privira.tianmingbazi.ui.dialog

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
import com.velviria.base.ext.copyToClipboard
import com.velviria.composedialog.core.CCenterPopupView
import com.wanzong.bazi.gm.R
import oms.mmc.compose.fast.ext.onClick
import resource.ResourceHelper

/**
 * 输入邀请码弹窗
 * @param context 上下文对象
 * @param confirmCallback 邀请码确认回调，方法参数为输入框文本内容
 */
class UserInputInviteCodeDialog(
    context: Context,
    private val confirmCallback: (String) -> Unit
) : CCenterPopupView(context) {

    /**
     * The card has a fixed 315 by 210 dp size. The 40 dp header, the text field with 20 dp padding
     * on every side, and the 5 dp offset plus 50 dp button row must all fit inside it. Making any
     * of them taller clips the bottom of the card.
     */
    @Composable
    override fun InitView() {
        Column(
            Modifier
                .size(315.dp, 210.dp)
                .background(
                    color = colorResource(R.color.white),
                    shape = RoundedCornerShape(8.dp)
                ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // 头部的区域
            Box(
                Modifier.fillMaxWidth()
                    .then(other = Modifier.height(40.dp))
                    .background(
                        color = colorResource(R.color.base_text_color_333), shape = RoundedCornerShape(
                            topStart = 8.dp, topEnd = 8.dp, bottomEnd = 0.dp, bottomStart = 0.dp
                        )
                    ), contentAlignment = Alignment.TopStart
            ) {
                // Aligned to the centre of the 40 dp header Box, even though the Box's own
                // contentAlignment is TopStart.
                Text(
                    text = stringResource(R.string.vip_invite_input_dialog_title),
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(R.color.base_theme_yellow),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // Declared above both the field and the button row so that both read the same state.
            // It survives recomposition, but it starts empty again whenever InitView re-enters
            // composition.
            var inputValue by remember { mutableStateOf("") }

            // 输入邀请码区域
            Box(
                Modifier.fillMaxWidth().padding(20.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Each keystroke writes into inputValue, which recomposes InitView and hands the
                // new text to the button row.
                TextField(
                    value = inputValue,
                    onValueChange = { inputValue = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            colorResource(R.color.base_page_bg_color),
                            RoundedCornerShape(8.dp)
                        )
                        .padding(0.dp),
                    textStyle = TextStyle(fontSize = 15.sp),
                    placeholder = {
                        Text(text = stringResource(R.string.vip_invite_input_dialog_tip))
                    },
                    // 设置输入框最大行数为1
                    maxLines = 1,
                    shape = RoundedCornerShape(8.dp),
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = colorResource(R.color.black),
                        backgroundColor = Color.Transparent,
                        cursorColor = colorResource(R.color.black),
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent
                    )
                )
            }

            // content is the value of inputValue at this recomposition. The confirm click lambda
            // captures it, so confirming always acts on the text currently shown.
            EditOperationBtnView(modifier = Modifier.fillMaxWidth().padding(top = 5.dp), content = inputValue)
        }
    }

    /**
     * 取消和确定操作栏
     */
    @Composable
    private fun EditOperationBtnView(modifier: Modifier, content: String) {
        // The two buttons have equal weight and each adds 12 dp of inner padding, which leaves a
        // 24 dp gap between them.
        Row(
            modifier = modifier
                .padding(start = 6.dp, end = 6.dp)
                .height(50.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Padding is applied before background, so the gap stays outside the coloured area.
            // Tapping this button only calls dismiss and never calls confirmCallback.
            Box(
                Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .padding(end = 12.dp)
                    .background(
                        color = colorResource(R.color.base_color_ef), shape = RoundedCornerShape(8.dp)
                    )
                    .onClick { dismiss() },
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = stringResource(R.string.base_cancel),
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(R.color.base_theme_yellow),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // Validating the code and closing the popup are left to confirmInviteCode.
            Box(
                Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .then(other = Modifier.padding(start = 12.dp))
                    .background(
                        colorResource(R.color.base_theme_color),
                        RoundedCornerShape(8.dp)
                    )
                    .onClick { confirmInviteCode(content) },
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = stringResource(R.string.base_sure),
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(R.color.base_theme_yellow),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }

    }

    /**
     * 校验邀请码，通过后回调确认并关闭弹窗
     */
    private fun confirmInviteCode(inviteCode: String) {
        // Empty input is checked first, so it never reaches the length check or the callback.
        // Whitespace-only text is not empty and passes this check.
        if (inviteCode.isEmpty()) {
            // Calls copyToClipboard with the empty-input string resource and returns, so the popup
            // stays open.
            copyToClipboard(ResourceHelper.getString(R.string.vip_invite_input_dialog_empty))
            return
        }
        // length counts UTF-16 code units. For example, 20 units pass and 21 units are rejected.
        val inputCodeLength = 20
        if (inviteCode.length > inputCodeLength) {
            // Same pattern as the empty case: copyToClipboard gets the too-long string resource
            // and the popup stays open.
            copyToClipboard(ResourceHelper.getString(R.string.vip_invite_input_dialog_too_long))
            return
        }
        // The callback receives the text untrimmed, exactly as typed. It runs before dismiss, so
        // it executes while the popup is still showing.
        confirmCallback(inviteCode)
        dismiss()
    }


}
