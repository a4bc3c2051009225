/*
 * Draws one entry of the folded menu as a MenuTitleView that fills the row height and is 70 scaled
 * dp wide. The entry counts as selected when its index equals the selected index captured at
 * construction. Its click handler reports the index shifted by two to the fragment.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velviria.base.ext.scaleDp

internal class MingShuMenuFoldStatusItemContent(
    private val items: List<String>,
    private val fragment: PanAnalysisMingShuFragment,
    private val currentSelectedIndex: Int,
) {
    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val item = items[index]
        fragment.MenuTitleView(
            modifier = Modifier.fillMaxHeight()
                .width(scaleDp(70.dp)),
            item,
            currentSelectedIndex == index,
            MingShuMenuFoldStatusItemClick(fragment, index),
        )
    }
}
