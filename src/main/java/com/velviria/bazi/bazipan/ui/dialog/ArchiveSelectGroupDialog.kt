/*
 * Shows a bottom popup where the user picks one archive group from a four-column grid and confirms
 * the choice. The chosen group id lives in a MutableLiveData that InitView seeds, and each grid
 * cell reads it through observeValue and writes it when tapped. Confirming dismisses the popup,
 * logs an event and hands the current id to selectedConfirmCallback. Showing and dismissing the
 * popup are logged as well, so set the callback before the user can press confirm.
 */
package com.velviria.bazi.bazipan.ui.dialog

import analytics.EventTracker
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.composedialog.core.CBottomPopupView
import oms.mmc.compose.fast.ext.click
import oms.mmc.compose.fast.ext.observeValue

/**
 * 档案选中历史记录分组
 */
class ArchiveSelectGroupDialog(
    context: Context,
    currentSelectedGroupId: String,
) : CBottomPopupView(context) {
    /**
     * Starts as the caller's id; InitView replaces the value "-1" with the first group's id.
     */
    private val selectedGroupId = MutableLiveData(currentSelectedGroupId)
    /**
     * Receives the selected id on confirm; if it is left null, confirm only dismisses and logs.
     */
    var selectedConfirmCallback: ((String) -> Unit)? = null

    @Composable
    override fun InitView() {
        val declaredGroups = ArchiveManager.getInstance().groups
        if (declaredGroups.isNotEmpty()) {
            // Only "-1" is replaced, and only when groups exist. For example, groups [A, B] with
            // "-1" select A. An id that matches no group is kept, so no cell is highlighted. After
            // the first replacement the check no longer matches on recomposition.
            if (selectedGroupId.value == "-1") {
                selectedGroupId.value = declaredGroups[0].id
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(265.dp)
                .background(
                    colorResource(id = R.color.white),
                    shape = RoundedCornerShape(
                        topStart = 10.dp,
                        topEnd = 10.dp,
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp
                    )
                )
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val confirmText = stringResource(id = R.string.time_input_confirm)
            Text(
                text = confirmText,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(top = 4.dp, bottom = 4.dp)
                    .background(
                        colorResource(id = com.velviria.base.R.color.base_theme_color),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .click {
                        // The popup is dismissed before the callback runs, so the callback sees
                        // the dialog already closing.
                        dismiss()
                        EventTracker.onEvent("V106_files_fenzu_sure|确定分组")
                        // A null value falls back to "1". With no groups and an initial "-1", the
                        // callback receives "-1".
                        selectedConfirmCallback?.invoke(selectedGroupId.value ?: "1")
                    }
                    .padding(start = 15.dp, top = 4.dp, end = 15.dp, bottom = 4.dp),
                color = colorResource(id = com.velviria.base.R.color.base_text_color_d7a161),
                fontSize = 15.sp
            )

            // weight(1F) gives the grid the height left under the confirm text inside the fixed
            // 265dp column, so a long group list scrolls inside the grid.
            LazyVerticalGrid(
                columns = GridCells.Fixed(4),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
                    .weight(1F),
                state = rememberLazyGridState(),
                contentPadding = PaddingValues(8.dp)
            ) {
                // Cells come from the same list read at the start of InitView, so the seeded
                // default and the grid always agree.
                items(declaredGroups) {
                    GroupInfoSingleGroupView(it.id, it.name)
                }
            }
        }
    }

    @Composable
    fun GroupInfoSingleGroupView(groupId: String, groupName: String) {
        // A null value is treated as no selection.
        val selectedId = selectedGroupId.observeValue() ?: ""
        val itemModifier = Modifier
            .fillMaxWidth()
            .padding(start = 5.dp, end = 5.dp, bottom = 10.dp)
            .height(35.dp)
        val textColor: Color
        // Only the cell whose id equals the selection gets the theme background and the accent
        // text color. Every other cell gets the page background and the other text color.
        val bgModifier = if (selectedId == groupId) {
            textColor =
                colorResource(id = com.velviria.base.R.color.base_text_color_d7a161)
            itemModifier.background(
                colorResource(id = com.velviria.base.R.color.base_theme_color),
                RoundedCornerShape(5.dp)
            )
        } else {
            textColor = colorResource(id = com.velviria.base.R.color.base_text_color_999)
            itemModifier.background(
                colorResource(id = com.velviria.base.R.color.base_page_bg_color),
                RoundedCornerShape(5.dp)
            )
        }
        Box(
            modifier = bgModifier
                .click {
                    // A tap only changes the selection. Nothing reaches the caller until confirm
                    // is pressed.
                    selectedGroupId.value = groupId
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = groupName, modifier = Modifier,
                color = textColor,
                fontSize = 16.sp
            )
        }
    }

    override fun onDismiss() {
        // The base class handles dismissal first, and then the close event is logged.
        super.onDismiss()
        EventTracker.onEvent("V106_files_fenzu_close|关闭分组弹窗")
    }

    override fun onShow() {
        // The base class shows the popup first, and then the show event is logged.
        super.onShow()
        EventTracker.onEvent("V106_files_fenzu_show|出现分组弹窗")
    }
}
