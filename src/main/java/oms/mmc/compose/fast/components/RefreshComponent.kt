/*
 * Wraps a lazy list, grid or staggered grid in a pull-to-refresh box and adds a load-more footer.
 * The three public wrappers each fix `listType` and forward to
 * `RefreshAndLoadMoreListViewComponent`, which keeps the `isRefreshing` and `isLoadingMore` flags.
 * Each callback receives a completion lambda, and the caller must invoke it to clear its flag.
 * Until it is invoked, a refresh keeps the list replaced by the loading status, and a load-more
 * keeps the footer item shown. The `status` argument decides whether the list or `StatusComponent`
 * is drawn.
 */
package oms.mmc.compose.fast.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Footer row appended as the last lazy item while a load-more is pending: full width, 10dp above
 * and below, with the text centred.
 */
@Composable
internal fun LoadMoreLoadingLayout() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp, bottom = 10.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = "正在加载...")
    }
}

/**
 * 带下拉刷新和加载更多的列表布局组件
 * @param modifier Modifier 组件修饰符
 * @param lazyListScope (LazyListScope) -> Unit 列表内容构建回调
 * @param onRefreshCallback ((() -> Unit)) -> Unit  刷新回调
 * @param loadMoreCallBack ((() -> Unit) -> Unit)?  加载更多回调
 * @param status Int 当前组件状态
 * @param isNeedLoadMore Boolean 是否需要加载更多
 */
@Composable
fun RefreshAndLoadMoreColumnComponent(
    modifier: Modifier = Modifier,
    scopeModifier: Modifier = Modifier,
    lazyListScope: (LazyListScope) -> Unit,
    onRefreshCallback: (() -> Unit) -> Unit,
    loadMoreCallBack: ((() -> Unit) -> Unit)? = null,
    status: Int = 0,
    isNeedLoadMore: Boolean = true,
) {
    // `listType` 0 selects `LazyColumn` and a `LazyListState`, so only `lazyListScope` is passed
    // on; the grid scopes stay null.
    RefreshAndLoadMoreListViewComponent(
        modifier = modifier,
        scopeModifier = scopeModifier,
        listType = 0,
        lazyListScope = lazyListScope,
        onRefreshCallback = onRefreshCallback,
        loadMoreCallBack = loadMoreCallBack,
        status = status,
        isNeedLoadMore = isNeedLoadMore,
    )
}

/**
 * 带下拉刷新和加载更多的网格布局组件
 * @param modifier Modifier 组件修饰符
 * @param lazyGridScope (LazyGridScope) -> Unit 网格内容构建回调
 * @param gridCells GridCells 网格单元格配置
 * @param onRefreshCallback ((() -> Unit)) -> Unit  刷新回调
 * @param loadMoreCallBack ((() -> Unit) -> Unit)?  加载更多回调
 * @param status Int 当前组件状态
 * @param isNeedLoadMore Boolean 是否需要加载更多
 */
@Composable
fun RefreshAndLoadMoreGridComponent(
    modifier: Modifier = Modifier,
    scopeModifier: Modifier = Modifier,
    lazyGridScope: (LazyGridScope) -> Unit,
    gridCells: GridCells? = null,
    onRefreshCallback: (() -> Unit) -> Unit,
    loadMoreCallBack: ((() -> Unit) -> Unit)? = null,
    status: Int = 0,
    isNeedLoadMore: Boolean = true,
) {
    // `listType` 1 selects `LazyVerticalGrid`; a null `gridCells` becomes two fixed columns inside
    // the shared component.
    RefreshAndLoadMoreListViewComponent(
        modifier = modifier,
        scopeModifier = scopeModifier,
        listType = 1,
        lazyGridScope = lazyGridScope,
        gridCells = gridCells,
        onRefreshCallback = onRefreshCallback,
        loadMoreCallBack = loadMoreCallBack,
        status = status, isNeedLoadMore = isNeedLoadMore,
    )
}

/**
 * 带下拉刷新和加载更多的交错网格布局组件
 * @param modifier Modifier 组件修饰符
 * @param lazyStaggeredGridScope (LazyStaggeredGridScope) -> Unit 交错网格内容构建回调
 * @param staggeredGridCells StaggeredGridCells 交错网格单元格配置
 * @param onRefreshCallback ((() -> Unit)) -> Unit  刷新回调
 * @param loadMoreCallBack ((() -> Unit)) -> Unit  加载更多回调
 * @param status Int 当前组件状态
 * @param isNeedLoadMore Boolean 是否需要加载更多
 */
@Composable
fun RefreshAndLoadMoreStaggeredGridComponent(
    modifier: Modifier = Modifier,
    scopeModifier: Modifier = Modifier,
    lazyStaggeredGridScope: (LazyStaggeredGridScope) -> Unit,
    staggeredGridCells: StaggeredGridCells? = null,
    onRefreshCallback: (() -> Unit) -> Unit,
    loadMoreCallBack: (() -> Unit) -> Unit,
    status: Int = 0,
    isNeedLoadMore: Boolean = true,
) {
    // `loadMoreCallBack` is non-null here, so every load-more trigger sets `isLoadingMore` to true
    // until the caller invokes the completion lambda.
    RefreshAndLoadMoreListViewComponent(
        modifier = modifier,
        scopeModifier = scopeModifier,
        listType = 2,
        lazyStaggeredGridScope = lazyStaggeredGridScope,
        staggeredGridCells = staggeredGridCells,
        onRefreshCallback = onRefreshCallback,
        loadMoreCallBack = loadMoreCallBack,
        status = status,
        isNeedLoadMore = isNeedLoadMore
    )
}

/**
 * 带下拉刷新和加载更多的列表视图
 * @param [modifier] 修饰符
 * @param [listType] 列表类型：0 列表，1 网格，2 交错网格
 * @param [lazyListScope] 列表作用域
 * @param [lazyGridScope] 网格列表作用域
 * @param [lazyStaggeredGridScope] 交错网格列表
 * @param [gridCells] 网格单元格
 * @param [staggeredGridCells] 交错网格单元格
 * @param [onRefreshCallback] 刷新回调
 * @param [loadMoreCallBack] 加载更多回调
 * @param [status] 状态，为 3 时显示列表内容
 * @param [isNeedLoadMore] 是否需要加载更多
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun RefreshAndLoadMoreListViewComponent(
    modifier: Modifier = Modifier,
    scopeModifier: Modifier = Modifier,
    listType: Int,
    lazyListScope: ((LazyListScope) -> Unit)? = null,
    lazyGridScope: ((LazyGridScope) -> Unit)? = null,
    lazyStaggeredGridScope: ((LazyStaggeredGridScope) -> Unit)? = null,
    gridCells: GridCells? = null, staggeredGridCells: StaggeredGridCells? = null,
    onRefreshCallback: (() -> Unit) -> Unit,
    loadMoreCallBack: ((() -> Unit) -> Unit)? = null,
    status: Int = 0,
    isNeedLoadMore: Boolean = true,
) {
    // When true, the list leaves composition and the loading status takes its place;
    // `pullRefreshState` is also fed this value on every recomposition.
    var isRefreshing by remember { mutableStateOf(false) }
    // Adds the `LoadMoreLoadingLayout` item to whichever lazy container is shown.
    var isLoadingMore by remember { mutableStateOf(false) }
    // Keyed on `onRefreshCallback`, so the lambda is rebuilt only when the caller passes a
    // different callback instance. The flag is set before the callback runs so the loading view
    // appears at once. If the callback never calls its argument, `isRefreshing` stays true and the
    // list never comes back.
    val onRefresh: () -> Unit = remember(onRefreshCallback) {
        {
            isRefreshing = true
            onRefreshCallback.invoke {
                isRefreshing = false
            }
        }
    }
    // Reads `isRefreshing` on each recomposition, so clearing the flag from the completion lambda
    // ends the indicator's refreshing state.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = onRefresh
    )
    // The state type must match the container chosen below, because each branch casts
    // `scrollState` to its own type. Any other `listType` gives null, which disables load-more and
    // renders no list.
    val scrollState: ScrollableState? = when (listType) {
        0 -> rememberLazyListState()
        1 -> rememberLazyGridState()
        2 -> rememberLazyStaggeredGridState()
        else -> null
    }
    if (isNeedLoadMore && scrollState != null) {
        // Keyed on `loadMoreCallBack` in the same way as `onRefresh`.
        val onLoadMore: () -> Unit = remember(loadMoreCallBack) {
            {
                // With no callback the flag stays false, so a trigger without a handler never
                // shows a footer that nobody would clear.
                isLoadingMore = loadMoreCallBack != null
                loadMoreCallBack?.invoke {
                    isLoadingMore = false
                }
            }
        }
        // The load-more lambda is handed to `OnLoadMore` on the scroll state. Because this call
        // sits inside the `if`, setting `isNeedLoadMore` to false drops it from composition.
        scrollState.OnLoadMore(loadMore = onLoadMore)
    }
    // `pullRefresh` comes before the caller's `modifier`, so the nested-scroll handling wraps
    // whatever sizing or padding the caller adds.
    Box(
        modifier = Modifier
            .pullRefresh(pullRefreshState)
            .then(modifier),
        contentAlignment = Alignment.TopStart
    ) {
        // While refreshing, the list leaves composition and StatusComponent shows loading.
        // scrollState is remembered above the Box, so the state object outlives the list.
        if (!isRefreshing) {
            // Only the content status shows the list. Every other status goes to StatusComponent, whose
            // operation reruns the same refresh flow as a pull.
            when (status) {
                // Only this branch composes the lazy containers, so `lazyListScope` and the grid
                // scopes are invoked only for the content status.
                COMPOSE_STATUS_CONTENT -> {
                    when (listType) {
                        0 -> {
                            // The cast holds because `listType` 0 produced a `LazyListState`
                            // above.
                            LazyColumn(
                                modifier = Modifier.then(scopeModifier), state = scrollState as LazyListState
                            ) {
                                // Caller items come first, so the footer added below is always the
                                // final item.
                                lazyListScope?.invoke(this)
                                // Reading `isLoadingMore` here recomposes the list when the
                                // load-more flag changes, adding or removing the footer.
                                if (isLoadingMore) {
                                    item {
                                        LoadMoreLoadingLayout()
                                    }
                                }
                            }
                        }

                        // Same structure as the list branch, with grid state and scope.
                        1 -> {
                            // A null `gridCells` falls back to `GridCells.Fixed(2)`.
                            LazyVerticalGrid(
                                columns = gridCells ?: GridCells.Fixed(2),
                                modifier = Modifier.then(scopeModifier), state = scrollState as LazyGridState
                            ) {
                                lazyGridScope?.invoke(this)
                                if (isLoadingMore) {
                                    item {
                                        LoadMoreLoadingLayout()
                                    }
                                }
                            }
                        }

                        2 -> {
                            // A null `staggeredGridCells` falls back to
                            // `StaggeredGridCells.Fixed(2)`.
                            LazyVerticalStaggeredGrid(
                                columns = staggeredGridCells ?: StaggeredGridCells.Fixed(2),
                                modifier = Modifier.then(scopeModifier),
                                state = scrollState as LazyStaggeredGridState
                            ) {
                                lazyStaggeredGridScope?.invoke(this)
                                if (isLoadingMore) {
                                    item {
                                        LoadMoreLoadingLayout()
                                    }
                                }
                            }
                        }

                        else -> {}
                    }
                }

                else -> {
                    // Passing `onRefresh` means the status view's action sets `isRefreshing` and
                    // calls `onRefreshCallback`, exactly as a pull does.
                    StatusComponent(Modifier, status = status, onOperation = onRefresh)
                }
            }
        } else {
            // The caller's `status` is ignored here; the loading status is forced until the
            // refresh completion lambda runs.
            StatusComponent(Modifier, status = COMPOSE_STATUS_LOADING)
        }
        // The indicator is composed only while `progress` is above zero, so nothing overlays the
        // content while the box is at rest and not pulled.
        if (pullRefreshState.progress > 0) {
            // Drawn after the content in the same `Box`, so it sits on top, centred at the top
            // edge.
            PullRefreshIndicator(
                refreshing = isRefreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }
}
