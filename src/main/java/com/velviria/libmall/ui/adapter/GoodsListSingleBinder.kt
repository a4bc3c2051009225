/*
 * Binds one goods row of the main list: cover thumbnail, title, sale-count text and price, with
 * the tag view always hidden. A row tap logs a tracking event keyed by the goods id, then opens
 * the goods detail page. The third argument is 1 when the mall config reports enabled and 0
 * otherwise. The binder needs an Activity context, because the image loader receives it cast to
 * Activity.
 */
package com.velviria.libmall.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import binder.BaseItemBinder
import com.velviria.libmall.MallManager
import com.velviria.libmall.R
import com.velviria.libmall.bean.GoodsListSingleBean
import com.velviria.libmall.ui.view.MallPriceShowView
import resource.ResourceHelper
import imageloader.ImageLoaderManager
import oms.mmc.fast.multitype.RViewHolder

class GoodsListSingleBinder(private val context: Context) : BaseItemBinder<GoodsListSingleBean>() {
    override fun getLayoutId(): Int {
        return R.layout.item_main_goods_list
    }

    override fun convert(holder: RViewHolder, item: GoodsListSingleBean) {
        val ivCover = holder.getView<ImageView>(R.id.GoodsListItem_ivCover)
        val tvTitle = holder.getView<TextView>(R.id.GoodsListItem_tvTitle)
        val tvTag = holder.getView<TextView>(R.id.GoodsListItem_tvTag)
        val tvSaleCount = holder.getView<TextView>(R.id.GoodsListItem_tvSaleCount)
        val priceView = holder.getView<MallPriceShowView>(R.id.GoodsListItem_priceView)
        ImageLoaderManager.getInstance().loadThumb(context as Activity, item.thumb, ivCover, 0)
        tvTitle.text = item.goodsName
        // Hidden on every bind, so a recycled row never shows a tag.
        tvTag.visibility = View.GONE
        tvSaleCount.text = ResourceHelper.getString(R.string.mall_list_sale_count_tip, item.saleCount)
        priceView.setPrice(item.price)
        holder.itemView.setOnClickListener {
            val eventId = "goods_list_click_${item.id}"
            val eventValue = item.goodsName
            MallManager.getInstance().getMallEventHandler().trackEvent(context, eventId, eventValue)
            // The config is read at click time, so a change made after binding applies to the next
            // tap.
            MallManager.getInstance().openGoodsDetail(context, item.id, if (MallManager.getInstance().getMallConfig().isEnabled()) 1 else 0)
        }
    }
}
