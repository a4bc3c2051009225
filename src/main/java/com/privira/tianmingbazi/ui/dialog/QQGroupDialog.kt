/*
 * Shows a fixed-size image popup; tapping anywhere on it dismisses the popup and opens a web page
 * whose URL is read from the online parameter qq_group_enter_url, with a built-in default.
 */
package com.privira.tianmingbazi.ui.dialog

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velviria.composedialog.core.CCenterPopupView
import com.privira.tianmingbazi.controller.FunctionJumpController
import com.wanzong.bazi.gm.R
import mmc.config.OnlineParams
import oms.mmc.compose.fast.ext.onClick

class QQGroupDialog(context: Context) : CCenterPopupView(context) {
    @Composable
    override fun InitView() {
        // The aspect ratio is width over height, so a 300 dp width gives a height of 300 / 0.843,
        // about 356 dp; FillBounds stretches the image to exactly that box.
        val modifier = Modifier
            .width(300.dp)
            .aspectRatio(0.843f)
            .paint(painterResource(R.drawable.mine_qq_group_dialog_bg), contentScale = ContentScale.FillBounds)
            .onClick {
                dismiss()
                val url = OnlineParams.getInstance()
                    .getParam("qq_group_enter_url", "https://qm.qq.com/q/exampleGroup")
                FunctionJumpController.getLazyInstance().openWebUrl(context, url, "")
            }

        Box(modifier = modifier)
    }
}
