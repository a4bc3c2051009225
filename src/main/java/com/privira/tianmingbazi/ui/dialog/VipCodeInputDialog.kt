/*
 * Shows a centred popup where the user types a code and taps a confirm button. The typed text
 * lives in Compose state created inside InitView. An empty entry shows a toast and stops there;
 * otherwise the text and the dialog itself go to the onConfirm callback, which must be assigned
 * before the button is tapped.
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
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

import com.velviria.composedialog.core.CCenterPopupView
import com.wanzong.bazi.gm.R

import oms.mmc.compose.fast.ext.onClick
import toast.ToastUtil

/**
 * vip code input
 *
 * @constructor Create empty Vip code input dialog
 */
class VipCodeInputDialog protected constructor(context: Context) : CCenterPopupView(context) {

    /**
     * Receives the entered code plus this dialog, so the handler can act on the popup. As a
     * lateinit it must be set before the first confirm tap, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onConfirm: (String, VipCodeInputDialog) -> Unit

    /**
     * Builds the popup content that the CCenterPopupView base displays; the text, field and button
     * stack top to bottom inside one white card.
     */
    @Composable
    override fun InitView() {
        // The card has a fixed 290 by 225 dp size, so the 18 dp padding and the children's top
        // paddings and 50 dp button height all have to fit inside it.
        Column(
            modifier = Modifier
                .size(290.dp, 225.dp)
                .background(colorResource(R.color.white), RoundedCornerShape(8.dp))
                .padding(18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // remember keeps the typed code across recompositions of this content; it starts empty
            // each time the content enters composition.
            var inputCode by remember {
                mutableStateOf("")
            }
            Text(
                text = stringResource(R.string.vip_code_enter_tip),
                modifier = Modifier.padding(top = 17.dp),
                color = colorResource(R.color.black),
                fontSize = 17.sp
            )
            // Every keystroke writes back into inputCode, which recomposes the field and is read
            // again by the button's click handler.
            TextField(
                value = inputCode,
                onValueChange = { inputCode = it },
                modifier = Modifier
                    .padding(top = 15.dp)
                    .fillMaxWidth()
                    .padding(0.dp)
                    .background(colorResource(R.color.base_page_bg_color), RoundedCornerShape(8.dp)),
                label = {
                    Text(text = stringResource(R.string.vip_code_enter_tip))
                },
                colors = TextFieldDefaults.textFieldColors(
                    textColor = colorResource(R.color.black),
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    cursorColor = colorResource(R.color.black)
                ),
                shape = RoundedCornerShape(8.dp),
                textStyle = TextStyle(fontSize = 15.sp),
                maxLines = 1,
            )
            // The whole rounded box acts as the confirm button, and its click reads the latest
            // inputCode.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
                    .height(50.dp)
                    .background(
                        colorResource(R.color.base_text_color_333),
                        RoundedCornerShape(8.dp)
                    )
                    .onClick {
                        // Only a zero-length string is rejected, so input made only of spaces
                        // passes and reaches onConfirm.
                        if (inputCode.isEmpty()) {
                            ToastUtil.show(context, R.string.vip_code_enter_empty_tip)
                            return@onClick
                        }
                        // The code goes to the callback exactly as typed, with no trimming.
                        onConfirm(inputCode, this@VipCodeInputDialog)
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.vip_code_enter_confirm),
                    color = colorResource(R.color.base_theme_yellow),
                    fontWeight = FontWeight.Bold,
                    fontSize = 17.sp
                )
            }
        }
    }
}
