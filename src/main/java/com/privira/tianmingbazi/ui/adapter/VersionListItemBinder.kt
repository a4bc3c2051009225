/*
 * Draws each version entry as a Compose row inside a list that looks like one white card. Only the
 * first row gets rounded top corners, only the last row gets rounded bottom corners, and every row
 * except the last has a thin divider along its bottom edge. Tapping a row opens the version detail
 * screen with that entry's introduction text.
 */
package com.privira.tianmingbazi.ui.adapter

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talvavan.pay.model.VersionListItemInfo
import com.velviria.base.ui.adapter.ComposeRItemBinder
import com.privira.tianmingbazi.ui.activity.VersionDetailActivity
import com.wanzong.bazi.gm.R
import oms.mmc.compose.fast.ext.click

class VersionListItemBinder(private val context: Context) : ComposeRItemBinder<VersionListItemInfo>() {
    @Composable
    override fun ItemContentView(item: VersionListItemInfo, currentAdapterPosition: Int) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(60.dp)
                .run {
                    // Corners depend on the row's position. In a five-item list, row 0 gets 8dp on
                    // top and 0dp below, row 4 gets 0dp on top and 8dp below, and rows 1 to 3 stay
                    // square.
                    val topRadius = when {
                        currentAdapterPosition == 0 -> 8.dp
                        currentAdapterPosition == adapter.items.size - 1 -> 0.dp
                        else -> 0.dp
                    }
                    val bottomRadius = when {
                        currentAdapterPosition == 0 -> 0.dp
                        currentAdapterPosition == adapter.items.size - 1 -> 8.dp
                        else -> 0.dp
                    }
                    this.background(
                        Color.White,
                        shape = RoundedCornerShape(topRadius, topRadius, bottomRadius, bottomRadius)
                    )
                }
                .click { dispatchItemClick(item) },
        ) {
            // The title sits at the left edge with 10dp padding, and the 13dp gray arrow sits at
            // the right with 24dp padding. Both are centered vertically in the 60dp row.
            Text(
                text = item.title,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 10.dp),
                color = colorResource(R.color.black),
                fontSize = 15.sp
            )
            Image(
                painter = painterResource(R.drawable.common_arrow_gray),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterEnd).padding(end = 24.dp)
                    .size(13.dp)
            )
            // 最后一个 item 不绘制这条线
            if (currentAdapterPosition < adapter.itemCount - 1) {
                // The divider is aligned to the bottom of the Box, so it lies over the row's last
                // pixels instead of adding height, and the row stays 60dp tall.
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomStart),
                    thickness = 0.5.dp,
                    color = colorResource(R.color.base_color_eee)
                )
            }
        }
    }

    /**
     * Only the introduction goes to the detail screen, under the extra key "description". The
     * title is not passed.
     */
    private fun dispatchItemClick(item: VersionListItemInfo) {
        val intent = Intent(context, VersionDetailActivity::class.java)
        intent.putExtra("description", item.introduction)
        context.startActivity(intent)
    }
}
