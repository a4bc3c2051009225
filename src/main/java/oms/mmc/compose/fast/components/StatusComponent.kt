package oms.mmc.compose.fast.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Loading. */
const val COMPOSE_STATUS_LOADING = 0

/** Nothing to show. */
const val COMPOSE_STATUS_EMPTY = 1

/** The request failed. */
const val COMPOSE_STATUS_ERROR = 2

/** The list has content (RefreshAndLoadMoreListViewComponent shows the list itself). */
const val COMPOSE_STATUS_CONTENT = 3

/**
 * The place-holder of a list that shows no content: a spinner while loading, otherwise a message;
 * a tap on the empty or error message runs onOperation (reload).
 */
@Composable
fun StatusComponent(modifier: Modifier = Modifier, status: Int, onOperation: (() -> Unit)? = null) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .then(
                if (status != COMPOSE_STATUS_LOADING && onOperation != null) {
                    Modifier.clickable { onOperation() }
                } else {
                    Modifier
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        when (status) {
            COMPOSE_STATUS_LOADING -> CircularProgressIndicator()
            COMPOSE_STATUS_EMPTY -> Text(text = "暂无数据")
            COMPOSE_STATUS_ERROR -> Text(text = "网络异常，点击重试")
            else -> {}
        }
    }
}
