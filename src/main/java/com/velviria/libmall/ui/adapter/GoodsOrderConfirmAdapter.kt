/*
 * Binds each order-confirm goods entry to one item_order_goods_list row. The row's
 * GoodsInfoShowView is looked up on each bind and given the whole bean, so all per-goods display
 * is left to that view.
 */
package com.velviria.libmall.ui.adapter

import com.velviria.libmall.R
import com.velviria.libmall.bean.GoodsOrderConfirmNeedInfoBean
import com.velviria.libmall.ui.view.GoodsInfoShowView
import binder.BaseItemBinder
import oms.mmc.fast.multitype.RViewHolder

class GoodsOrderConfirmAdapter : BaseItemBinder<GoodsOrderConfirmNeedInfoBean>() {

    override fun getLayoutId(): Int {
        return R.layout.item_order_goods_list
    }

    override fun convert(holder: RViewHolder, item: GoodsOrderConfirmNeedInfoBean) {
        val thumbView = holder.getView(R.id.ItemOrderGoodsList_goodsInfoView) as GoodsInfoShowView
        thumbView.setGoodsInfo(item)
    }
}
