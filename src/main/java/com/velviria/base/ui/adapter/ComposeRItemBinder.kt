/*
 * Multitype list delegate whose rows are Compose views. onCreateViewHolder wraps a bare
 * ComposeView in an RViewHolder, and onBindViewHolder sets that view's content to RenderItem with
 * the item and the holder's adapter position. RenderItem defers to ItemContentView, which draws
 * nothing unless a subclass overrides it.
 */
package com.velviria.base.ui.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

import com.drakeet.multitype.ItemViewDelegate

import oms.mmc.fast.multitype.RViewHolder

/**
 * @ClassName ComposeRItemBinder
 * @Description 使用Compose技术渲染Item
 */
abstract class ComposeRItemBinder<T> : ItemViewDelegate<T, RViewHolder>() {

    override fun onBindViewHolder(holder: RViewHolder, item: T) {
        (holder.itemView as ComposeView).setContent { RenderItem(item, holder.bindingAdapterPosition) }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RViewHolder {
        val composeView = ComposeView(context)
        return RViewHolder(composeView)
    }

    @Composable
    open fun RenderItem(item: T, position: Int) {
        ItemContentView(item, position)
    }

    /** The row's content; binders override this (or RenderItem). */
    @Composable
    open fun ItemContentView(item: T, currentAdapterPosition: Int) {
    }
}
