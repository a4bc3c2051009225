/*
 * Shows a small popup attached to a list row with two text options, edit and delete, drawn in
 * Compose inside the base attach-popup view. The caller sets the two callbacks first and then
 * calls showAt with the row's view, which builds and shows the popup above that view. Each option
 * dismisses the popup before it runs its callback. The 85dp outer box leaves a strip to the right
 * of the 80dp white menu, where the arrow image sits 30dp down the right edge.
 */
package com.velviria.bazi.bazipan.ui.dialog

import android.content.Context
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lxj.xpopup.enums.PopupPosition
import com.velviria.bazi.bazipan.R
import com.velviria.composedialog.core.CAttachPopupView
import oms.mmc.compose.fast.ext.click

/**
 * 档案操作菜单弹框
 */
class ArchiveOperationMenuDialog(context: Context) : CAttachPopupView(context) {

    /**
     * Runs after the edit option is tapped; if it stays null, a tap only dismisses the menu.
     */
    var clickUpdateCallback: (() -> Unit)? = null

    /**
     * Runs after the delete option is tapped; if it stays null, a tap only dismisses the menu.
     */
    var clickDeleteCallback: (() -> Unit)? = null

    @Composable
    override fun InitView() {
        Box(
            modifier = Modifier.width(85.dp)
        ) {
            Column(
                modifier = Modifier
                    .width(80.dp)
                    .align(Alignment.TopStart)
                    .background(colorResource(id = R.color.white), RoundedCornerShape(5.dp))
                    .padding(10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(32.dp)
                        .click {
                            // The dismissal is started before the callback runs, so any dialog or
                            // screen the callback opens is not stacked under this menu.
                            dismiss()
                            clickUpdateCallback?.invoke()
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = stringResource(id = R.string.archive_list_menu_edit),
                        fontSize = 15.sp,
                        color = colorResource(id = R.color.bazi_text_color_333)
                    )
                }
                // The 5dp top padding is included in the 35dp height, so the delete row has about
                // 30dp of tap area below the gap, against 32dp for the edit row.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 5.dp)
                        .height(35.dp)
                        .click {
                            dismiss()
                            clickDeleteCallback?.invoke()
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = stringResource(id = R.string.archive_list_menu_delete),
                        fontSize = 15.sp,
                        color = colorResource(id = R.color.bazi_text_color_333)
                    )
                }
            }
            // Placed at the top right of the 85dp box, outside the 80dp menu column, so the arrow
            // points past the menu's right side.
            Image(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 30.dp)
                    .size(
                        width = 6.dp,
                        height = 11.dp
                    ),
                painter = painterResource(id = R.drawable.archive_list_menu_bg_arrow),
                contentDescription = "",
                contentScale = ContentScale.FillBounds
            )
        }
    }

    /**
     * The popup is positioned relative to the row's current height in pixels: for a 500px row,
     * offsetY is -(500 - 200) = -300, and for a 150px row it is +50.
     */
    fun showAt(itemView: View) {
        // isDestroyOnDismiss(true) makes the builder tear the popup down after each dismissal.
        popup.PopupFactory.Builder(context)
            .isDestroyOnDismiss(true)
            .atView(itemView)
            .popupPosition(PopupPosition.Top)
            .offsetX(200)
            .offsetY(-(itemView.height - 200))
            .asCustom(this)
            .show()
    }
}
