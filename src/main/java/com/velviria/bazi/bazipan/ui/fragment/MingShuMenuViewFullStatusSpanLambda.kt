/*
 * Turns a span function of scope, index and item into the grid's span callback of scope and index
 * by reading the item from the list.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class MingShuMenuViewFullStatusSpanLambda(
    private val span: Function3<LazyGridItemSpanScope, Int, String, GridItemSpan>,
    private val items: List<String>,
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int,
    ): GridItemSpan {
        // An index outside the list throws here, before span is called.
        val item = items[index]
        return span(scope, index, item)
    }
}
