/*
 * Binds a row that holds a nested goods list: the row's RecyclerView gets an RAdapter that shows
 * GoodsListSingleBean items through GoodsListSingleBinder, and each bind swaps in this item's
 * goodsList.
 */
package com.velviria.libmall.ui.adapter

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import binder.BaseItemBinder
import com.velviria.libmall.R
import com.velviria.libmall.bean.GoodsListNoNumerologyDataBean
import com.velviria.libmall.bean.GoodsListSingleBean
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RViewHolder

/**
 * com.velviria.libmall.ui.adapter
 *
 * 本类作用描述:无专业能看的页面
 */
class NoNumerologyGoodsListBinder(private val activity: FragmentActivity) : BaseItemBinder<GoodsListNoNumerologyDataBean>() {

    override fun getLayoutId(): Int {
        return R.layout.item_main_goods_list_default
    }

    override fun convert(holder: RViewHolder, item: GoodsListNoNumerologyDataBean) {
        val rvList = holder.getView<RecyclerView>(R.id.ItemMainGoodsListRvList)
        // Each row keeps its own inner adapter on its list; each bind swaps in this item's goods.
        val goodsAdapter = rvList.adapter as? RAdapter ?: RAdapter().also {
            // The binder is registered only when the adapter is first created, and the
            // FragmentActivity passed in satisfies the inner binder's cast to Activity for image
            // loading.
            it.register(GoodsListSingleBean::class.java, GoodsListSingleBinder(activity))
            rvList.adapter = it
        }
        goodsAdapter.swapData(item.goodsList)

    }
}
