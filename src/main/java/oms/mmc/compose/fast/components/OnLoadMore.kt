/*
 * Reduces a lazy list's, grid's or staggered grid's layout to one end-of-list flag and calls the
 * load callback each time that flag turns true. derivedStateOf means further scrolling within the
 * end changes nothing, and snapshotFlow only emits changed values, so the callback runs once per
 * arrival.
 */
package oms.mmc.compose.fast.components

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow

/**
 * Calls loadMore each time the last item of the list (or grid) scrolls into view, once per
 * arrival at the end.
 */
@Composable
fun ScrollableState.OnLoadMore(loadMore: () -> Unit) {
    val state = this
    // Lets the long-running effect below call the newest lambda without restarting.
    val currentLoadMore by rememberUpdatedState(loadMore)
    val atEnd by remember(state) {
        derivedStateOf {
            // In a staggered grid the last laid-out item need not have the highest index, so the
            // maximum index is used.
            val (lastVisible, total) = when (state) {
                is LazyListState -> (state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1) to state.layoutInfo.totalItemsCount
                is LazyGridState -> (state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1) to state.layoutInfo.totalItemsCount
                is LazyStaggeredGridState -> (state.layoutInfo.visibleItemsInfo.maxOfOrNull { it.index } ?: -1) to state.layoutInfo.totalItemsCount
                else -> -1 to 0
            }
            // When everything fits on screen, canScrollBackward is false, so a short list never
            // loads more; for example, 3 items that are all visible. An empty list gives false,
            // and so does any other state, which gets total 0.
            total > 0 && lastVisible >= total - 1 && state.canScrollBackward
        }
    }
    LaunchedEffect(state) {
        snapshotFlow { atEnd }.collect { reached ->
            if (reached) currentLoadMore()
        }
    }
}
