/*
 * Draws one cell of the full menu grid as a MenuTitleView that fills the cell width and is 27
 * scaled dp high. The cell counts as selected when its index equals the selected index captured at
 * construction. Its click handler reports the index shifted by two to the fragment.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velviria.base.ext.scaleDp

internal class MingShuMenuViewFullStatusItemContent(
    private val items: List<String>,
    private val fragment: PanAnalysisMingShuFragment,
    private val currentSelectedIndex: Int,
) {
    @Composable
    fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        val item = items[index]
        fragment.MenuTitleView(
            modifier = Modifier.fillMaxWidth()
                .height(scaleDp(27.dp)),
            item,
            currentSelectedIndex == index,
            MingShuMenuViewFullStatusItemClick(fragment, index),
        )
    }
}
