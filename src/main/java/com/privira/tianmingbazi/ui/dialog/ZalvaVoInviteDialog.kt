/*
 * Shows a 280dp-wide centered Compose popup: a background image with the user's VIP invite code in
 * a white rounded box drawn over it. Tapping anywhere on the popup closes it and opens a share
 * dialog with an image generated from the same code. Each time the popup appears, onShow saves the
 * current time in milliseconds through BaZiStorage.
 */
package com.privira.tianmingbazi.ui.dialog

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.base.status.VipManager
import com.velviria.base.ui.dialog.CommonShareDialog
import com.velviria.composedialog.core.CCenterPopupView
import com.privira.tianmingbazi.util.BaZiStorage
import com.privira.tianmingbazi.util.InviteShareImage
import com.wanzong.bazi.gm.R
import oms.mmc.compose.fast.ext.onClick
import extensions.getResString

class ZalvaVoInviteDialog(context: Context) : CCenterPopupView(context) {

    @Composable
    override fun InitView() {
        Box(
            modifier = Modifier
                .width(280.dp)
                .onClick {
                    // 点击后关闭弹窗并打开分享
                    dismiss()
                    showShareDialog()
                },
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(id = R.drawable.vip_invite_dialog_bg),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )

            // Uses a 187dp top offset and 33dp side insets to place the 42dp box over a fixed spot
            // on the background. The image is scaled to the popup's full width, so these offsets
            // only match when that width is 280dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 33.dp, top = 187.dp, end = 33.dp)
                    .height(42.dp)
                    .background(
                        color = colorResource(R.color.white),
                        shape = RoundedCornerShape(8.dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // Reads the code from VipManager when the popup is composed. showShareDialog reads
                // it again, so the text and the shared image match only if the code does not
                // change in between.
                Text(
                    text = VipManager.getInstanceLazy().vipCode,
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(R.color.base_text_color_333),
                    fontSize = 16.sp
                )
            }
        }
    }

    override fun onShow() {
        super.onShow()
        // 记录本次显示邀请码弹窗的时间
        BaZiStorage.getInstance().setLastShowSyriVioGuideDialogTime(System.currentTimeMillis())
    }

    /**
     * Builds the share bitmap from the invite code and shows it in CommonShareDialog with the
     * localized title. It passes this popup's context, even though dismiss has already been called
     * by the time it runs.
     */
    private fun showShareDialog() {
        val bitmap = InviteShareImage
            .createInviteShareBitmap(VipManager.getInstanceLazy().vipCode)
        CommonShareDialog(
            context,
            getResString(R.string.vip_invite_share_title),
            bitmap
        ).showNow()
    }
}
