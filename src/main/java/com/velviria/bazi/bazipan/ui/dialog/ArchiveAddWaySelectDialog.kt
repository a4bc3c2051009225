/*
 * Shows a bottom sheet with a cancel link and two full-width choice rows for how to add an
 * archive. Tapping a row closes the sheet and then reports the choice through waySelectCallback,
 * as 0 for the first row and 1 for the second. The caller sets that callback before the sheet is
 * shown. If it is left null, a choice only closes the sheet, and Cancel never calls it.
 */
package com.velviria.bazi.bazipan.ui.dialog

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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.base.R as BaseR
import com.velviria.base.ext.scaleDp
import com.velviria.bazi.bazipan.R
import com.velviria.composedialog.core.CBottomPopupView
import oms.mmc.compose.fast.ext.clickAction

class ArchiveAddWaySelectDialog(context: Context) : CBottomPopupView(context) {
    /**
     * Receives 0 from the row titled with the single string and 1 from the row titled with the
     * invite string; callers branch on these two values only.
     */
    var waySelectCallback: ((Int) -> Unit)? = null


    @Composable
    private fun SelectWayItemView(modifier: Modifier, title: String, clickCallback: () -> Unit) {
        Box(
            modifier = modifier
                .height(45.dp)
                .background(
                    color = colorResource(BaseR.color.base_page_bg_color),
                    shape = RoundedCornerShape(7.dp)
                )
                .clickAction { clickCallback.invoke() },
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = title,
                modifier = Modifier,
                color = colorResource(R.color.black),
                fontSize = 16.sp,
            )
        }
    }


    @Composable
    override fun InitView() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colorResource(R.color.white),
                    shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
                )
                .padding(start = 15.dp, end = 15.dp, bottom = 30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Cancel button in the top-right corner
            Box(modifier = Modifier
                .align(Alignment.End)
                .width(scaleDp(50.dp))
                .height(scaleDp(40.dp))
                .clickAction { dismiss() },
                contentAlignment = Alignment.TopStart) {
                // CenterEnd pins the label to the right edge of its box, while the whole scaled
                // 50x40 box still takes the tap.
                Text(
                    text = stringResource(id = R.string.base_cancel),
                    modifier = Modifier
                        .align(Alignment.CenterEnd),
                    color = colorResource(BaseR.color.base_theme_yellow),
                    fontSize = 17.sp,
                )
            }

            SelectWayItemView(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.archive_input_select_way_dialog_single)
            ) {
                // Closing is requested before the callback runs, so the sheet closes even when the
                // callback starts another screen or dialog.
                dismiss()
                waySelectCallback?.invoke(0)
            }
            // The 10dp top padding is the only gap between the two rows.
            SelectWayItemView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                title = stringResource(R.string.archive_input_select_way_dialog_invite),
            ) {
                dismiss()
                waySelectCallback?.invoke(1)
            }

        }
    }

    companion object
}
