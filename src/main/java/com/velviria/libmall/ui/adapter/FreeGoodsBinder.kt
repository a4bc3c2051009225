/*
 * Binds a free-goods row by unwrapping GoodsListFreeGoodsBean to its inner bean and showing its
 * thumbnail, name, sale-count text and both the current and the original price. A row tap first
 * records a tracking event keyed by the goods id, then opens the goods detail page.
 */
package com.velviria.libmall.ui.adapter

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import binder.BaseItemBinder
import com.velviria.libmall.MallManager
import com.velviria.libmall.R
import com.velviria.libmall.bean.GoodsListFreeGoodsBean
import com.velviria.libmall.ui.view.MallPriceShowView
import resource.ResourceHelper
import imageloader.ImageLoaderManager
import oms.mmc.fast.multitype.RViewHolder

/**
 * com.velviria.libmall.ui.adapter
 *
 * 本类作用描述:数据绑定
 */
class FreeGoodsBinder(private val context: Context) : BaseItemBinder<GoodsListFreeGoodsBean>() {
    override fun getLayoutId(): Int {
        return R.layout.item_goods_list_free
    }

    override fun convert(holder: RViewHolder, item: GoodsListFreeGoodsBean) {
        val ivHeader = holder.getView<ImageView>(R.id.zero_shopping_img)
        val tvTitle = holder.getView<TextView>(R.id.zero_shopping_title)
        val tvPrice = holder.getView<TextView>(R.id.zero_shopping_sales_volume)
        val priceView = holder.getView<MallPriceShowView>(R.id.ItemFreeGoodPriceView)
        // The context is cast to Activity for the image loader, so this binder must be built with
        // an Activity context.
        ImageLoaderManager.getInstance().loadThumb(context as Activity, item.bean.thumb, ivHeader, 0)
        tvTitle.text = item.bean.goodsName
        tvPrice.text = ResourceHelper.getString(R.string.mall_list_sale_count_tip, item.bean.saleCount)
        priceView.setPrice(item.bean.price)
        priceView.setOriginPrice(item.bean.originPrice)
        holder.itemView.setOnClickListener {
            // The event id embeds the goods id, e.g. id 42 gives "goods_list_click_42", with the
            // goods name as the event value.
            val eventId = "goods_list_click_${item.bean.id}"
            val eventValue = item.bean.goodsName
            MallManager.getInstance().getMallEventHandler().trackEvent(context, eventId, eventValue)
            // Always passes 1 here, while GoodsListSingleBinder picks 1 or 0 from the mall config.
            MallManager.getInstance().openGoodsDetail(context, item.bean.id, 1)
        }

    }
}
