/*
 * Jumps the fragment's lazy list to a given index, with no animation, in a coroutine tied to the
 * fragment's lifecycle. Does nothing if getLazyListState gives null.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

private fun PanAnalysisMingShuFragment.scrollToMenuItem(position: Int) {
    getLazyListState()?.let {
        lifecycleScope.launch {
            it.scrollToItem(position)
        }
    }
}
