/*
 * Renders one ad block as a list row containing its own nested RecyclerView of ad contents. bind
 * styles the row, then gives the inner list a fresh RAdapter whose content binder comes from
 * registerItemBinders. The title and each content route their clicks through onAdClick, which
 * reads the page config at click time. createItemDecoration and createLayoutManager are open, so
 * subclasses can change the inner list's spacing and layout.
 */
package oms.mmc.bcpage.viewbinder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binder.BaseItemBinder
import imageloader.ImageLoaderManager
import oms.mmc.bcpage.R
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdClickModel
import oms.mmc.repository.dto.model.AdContentModel
import resource.ResourceHelper

/**
 * 一个广告位：标题、背景、边距，以及其中广告内容的列表。点击标题按广告位本身（位置 -1）处理，
 * 点击内容按内容处理：有页面的 onAdClickListener 时交给它，否则交给本页或全局的点击处理。
 */
open class AdBlockViewBinder(
    private val activity: FragmentActivity,
    private val config: BCPageConfig,
) : BaseItemBinder<AdBlockModel>() {

    fun getActivity(): FragmentActivity = activity

    override fun getLayoutId(): Int = R.layout.bc_ad_block_item

    override fun bind(adapterViewHolder: RViewHolder, item: AdBlockModel) {
        // Background and margins are reset on every bind because row views are recycled between
        // blocks. Margins are given in dp and converted to pixels, and are skipped when the row's
        // layout params are not RecyclerView ones.
        adapterViewHolder.itemView.background = item.blockBgDrawable
        (adapterViewHolder.itemView.layoutParams as? RecyclerView.LayoutParams)?.apply {
            topMargin = ResourceHelper.dpToPx(item.top)
            leftMargin = ResourceHelper.dpToPx(item.left)
            rightMargin = ResourceHelper.dpToPx(item.right)
            bottomMargin = ResourceHelper.dpToPx(item.bottom)
        }
        adapterViewHolder.getView<TextView>(R.id.vAdBlockTvTitle).apply {
            text = item.title
            visibility = if (TextUtils.isEmpty(item.title)) View.GONE else View.VISIBLE
            setOnClickListener { onAdClick(item, -1, null) }
        }
        adapterViewHolder.getView<RecyclerView>(R.id.vAdBlockRv).apply {
            // Old decorations are removed first; otherwise each rebind of a recycled row would
            // stack another spacing decoration.
            while (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            addItemDecoration(createItemDecoration(item))
            layoutManager = createLayoutManager()
            // A new inner adapter per bind ties its content binder to this block, so content
            // clicks report the block they belong to.
            adapter = RAdapter().apply {
                registerItemBinders(this, item)
                setItems(item.adList)
            }
        }
    }

    open fun createItemDecoration(block: AdBlockModel): RecyclerView.ItemDecoration {
        // Only vertical linear spacing is added, using the block's blockVerticalMargin converted
        // from dp; the four edge values are zero.
        return ItemDecoration(0, 0, 0, 0, "linear_vertical_type", ResourceHelper.dpToPx(block.blockVerticalMargin))
    }

    open fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity)
    }

    /** 广告内容的绑定：图片和标题，点击按内容处理 */
    fun registerItemBinders(adapter: RAdapter, block: AdBlockModel) {
        adapter.register(AdContentModel::class.java, object : BaseItemBinder<AdContentModel>() {
            override fun getLayoutId(): Int = R.layout.bc_ad_content_item

            override fun bind(adapterViewHolder: RViewHolder, item: AdContentModel) {
                ImageLoaderManager.getInstance().loadImage(activity, item.img, adapterViewHolder.getView<ImageView>(R.id.vAdContentIvImage), 0)
                adapterViewHolder.getView<TextView>(R.id.vAdContentTvTitle).apply {
                    text = item.title
                    visibility = if (TextUtils.isEmpty(item.title)) View.GONE else View.VISIBLE
                }
                adapterViewHolder.itemView.setOnClickListener {
                    // The position is read at click time from the inner adapter, so it is the
                    // content's index within this block.
                    onAdClick(block, adapterViewHolder.bindingAdapterPosition, item)
                }
            }
        })
    }

    private fun onAdClick(block: AdBlockModel, position: Int, content: AdContentModel?) {
        // A page listener takes every click exclusively, including title clicks, which carry
        // position -1 and null content.
        val listener = config.onAdClickListener
        if (listener != null) {
            listener.onContentLoaded(block, position, content)
            return
        }
        // Without content, the block itself is the clicked model. The page handler wins over the
        // global one, and with neither set the click does nothing.
        val model: AdClickModel = content ?: block
        (config.pageAdClickHandler ?: BCPageConfig.adClickHandler)?.invoke(activity, model)
    }
}
