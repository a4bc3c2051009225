/*
 * A centred popup shows a list of strings as a five-column grid of toggle chips, lets the user
 * select or clear them by position, and passes the chosen positions to a callback. The selection
 * is kept as a LiveData list of indices into dataList and is set to the original selection when
 * the compose content is added. Each tap replaces that list with a new copy and updates a
 * timestamp LiveData. InitView observes only the timestamp, so that change is what redraws the
 * grid, which reads the selection through isSelected. Cancel closes the popup without calling the
 * callback, while confirm passes the current list and then closes it.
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import com.velviria.bazi.bazipan.R
import com.velviria.composedialog.core.CCenterPopupView
import oms.mmc.compose.fast.ext.observeAsValue
import oms.mmc.compose.fast.ext.onClick

/**
 * 神煞-人神关系，编辑选择的弹框
 */
class PanRuleShenShaRelationEditSelectDialog(context: Context,
                                             private val dataList: List<String>,
                                             private val originSelectedList: List<Int>,
                                             private val clickConfirmCallback: (List<Int>) -> Unit) : CCenterPopupView(context) {

    /**
     * Holds indices into dataList, not the strings themselves. It stays unset until onComposeAdded
     * runs, so every read falls back to an empty list.
     */
    private val selectedValues = MutableLiveData<List<Int>>()

    //刷新
    private val refreshTimestamp = MutableLiveData(0L)

    /**
     * The two buttons each take weight 1 and split the row evenly. Cancel only calls dismiss, so
     * any taps made since the popup opened are dropped.
     */
    @Composable
    private fun EditOperationBtnView(modifier: Modifier) {
        Row(
                modifier = modifier
                        .padding(start = 6.dp, end = 6.dp)
                        .height(50.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
        ) {
            Box(
                    modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f)
                            .padding(end = 12.dp)
                            .background(color = colorResource(com.velviria.base.R.color.base_color_ef), shape = RoundedCornerShape(8.dp))
                            .onClick {
                                dismiss()
                            },
                    contentAlignment = Alignment.TopStart
            ) {
                Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = stringResource(id = R.string.base_cancel),
                        color = colorResource(com.velviria.base.R.color.base_theme_yellow),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                )
            }
            Box(
                    modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f)
                            .padding(start = 12.dp)
                            .background(color = colorResource(com.velviria.base.R.color.base_theme_color), shape = RoundedCornerShape(8.dp))
                            .onClick {
                                // confirmSelection calls the callback before it dismisses, so the
                                // callback runs while the popup is still showing.
                                confirmSelection()
                            },
                    contentAlignment = Alignment.TopStart
            ) {
                Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = stringResource(id = R.string.base_sure),
                        color = colorResource(com.velviria.base.R.color.base_theme_yellow),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                )
            }
        }
    }

    @Composable
    private fun EditSelectView(modifier: Modifier) {
        // The grid height is fixed instead of measured: one 35dp row for every five items, rounded
        // up. For 12 items, row is 2 and 12 % 5 is 2, so the height is 3 × 35 = 105dp. For 10
        // items it is 2 × 35 = 70dp, and an empty list gives 0dp.
        val row = dataList.size / 5
        val gridHeight = 35.dp * if (dataList.size % 5 == 0) row else row + 1
        LazyVerticalGrid(
                columns = GridCells.Fixed(5),
                modifier = modifier.height(height = gridHeight)
        ) {
            itemsIndexed(
                    items = dataList,
            ) { index: Int, item: String ->
                val isSelected = isSelected(index)
                // Selected chips use the theme yellow with white text. Unselected chips use the
                // page background with black text.
                val bgColor = if (isSelected) colorResource(com.velviria.base.R.color.base_theme_yellow) else {
                    colorResource(R.color.bazi_page_bg_color)
                }
                val textColor = if (isSelected) colorResource(R.color.white) else {
                    colorResource(R.color.black)
                }
                // Each cell is 25dp tall with 5dp padding above and below, which fills the 35dp
                // allowed per row in gridHeight. The click lambda captures isSelected as it was at
                // composition, and onSelect uses that value to choose between removing and adding.
                Box(
                        modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 6.dp, top = 5.dp, end = 6.dp, bottom = 5.dp)
                                .height(25.dp)
                                .background(color = bgColor, shape = RoundedCornerShape(4.dp))
                                .onClick { onSelect(index, isSelected) },
                        contentAlignment = Alignment.TopStart
                ) {
                    Text(
                            modifier = Modifier.align(Alignment.Center),
                            text = item,
                            color = textColor,
                            fontSize = 13.sp,
                    )
                }
            }
        }
    }

    private fun confirmSelection() {
        // If the selection was never set, the callback gets an empty list.
        clickConfirmCallback.invoke(selectedValues.value ?: emptyList())
        dismiss()
    }

    //选择或取消
    private fun onSelect(index: Int, isSelected: Boolean) {
        // The code works on a copy and then assigns a new read-only list, so the LiveData gets a
        // new value instead of a list changed in place. remove here takes an element, so it drops
        // the entry equal to index. The contains check keeps an index from being added twice.
        val listMutable = (selectedValues.value ?: emptyList()).toMutableList()
        if (isSelected) {
            listMutable.remove(index)
        } else {
            if (!listMutable.contains(index)) {
                listMutable.add(index)
            }
        }

        selectedValues.value = listMutable.toList()
        // The grid does not observe selectedValues. Without this timestamp change, a tap would
        // update the list but the chips would keep their old colours.
        refreshTimestamp.value = System.currentTimeMillis()
    }

    /**
     * This reads the LiveData's current value directly, so it is only fresh when a recomposition
     * triggered by the timestamp calls it.
     */
    private fun isSelected(index: Int): Boolean {
        return (selectedValues.value ?: emptyList()).contains(index)
    }

    override fun onComposeAdded() {
        super.onComposeAdded()
        // The selection is reset to originSelectedList every time the compose content is added, so
        // earlier unconfirmed taps do not carry over.
        selectedValues.value = originSelectedList
        refreshTimestamp.value = System.currentTimeMillis()
    }

    @Composable
    override fun InitView() {
        Column(
                modifier = Modifier
                        .width(315.dp)
                        .background(color = colorResource(R.color.white), shape = RoundedCornerShape(10.dp))
                        .padding(start = 9.dp, top = 12.dp, end = 9.dp, bottom = 15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
            // Observed so that a change of the timestamp recomposes the grid
            val refreshTime = refreshTimestamp.observeAsValue()
            // The grid is placed first and the buttons below it with a 15dp gap. Both fill the
            // 315dp card width, less its 9dp side padding.
            EditSelectView(modifier = Modifier.fillMaxWidth())
            EditOperationBtnView(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp))
        }
    }
}
