/*
 * Binds each order in the order list to an item_my_order_list row. On every bind it rebuilds the
 * goods rows, sets the price and picks which action buttons show from the order status. It then
 * wires those buttons and the row itself to one callback. That callback receives a CLICK_TYPE_*
 * code, the holder's position and the order, so the screen decides what each action does.
 */
package com.velviria.libmall.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.velviria.libmall.R
import com.velviria.libmall.bean.OrderListOrderSingleBean
import com.velviria.libmall.ui.view.GoodsInfoShowView
import binder.BaseItemBinder
import oms.mmc.fast.multitype.RViewHolder
import resource.ResourceHelper

class OrderListAdapter(
    private val context: Context,
    private val clickCallback: (type: Int, position: Int, item: OrderListOrderSingleBean) -> Unit
) : BaseItemBinder<OrderListOrderSingleBean>() {
    /**
     * Codes passed as the first callback argument to tell the caller which part of the row was
     * tapped.
     */
    companion object {
        const val CLICK_TYPE_ITEM = 0 //点击item
        const val CLICK_TYPE_EXPRESS = 1 //查询物流
        const val CLICK_TYPE_FEEDBACK = 2 //售后申诉
        const val CLICK_TYPE_PAY = 3 //支付
    }

    override fun getLayoutId(): Int {
        return R.layout.item_my_order_list
    }

    override fun convert(holder: RViewHolder, item: OrderListOrderSingleBean) {
        val llGoodsInfo = holder.getView(R.id.ItemMyOrderList_llGoodsInfo) as LinearLayout
        val tvPriceTip = holder.getView(R.id.ItemMyOrderList_tvPriceTip) as TextView
        val tvPrice = holder.getView(R.id.ItemMyOrderList_tvPrice) as TextView
        val tvQueryExpress = holder.getView(R.id.ItemMyOrderList_tvQueryExpress) as TextView
        val tvGoPay = holder.getView(R.id.ItemMyOrderList_tvGoPay) as TextView
        //添加商品列表
        addGoodsViews(llGoodsInfo, item)
        // Requests a redraw of the whole row after its goods views were replaced.
        holder.itemView.invalidate()
        tvPrice.text = "¥${item.totalPrice}" //订单价格
        // The unpaid test runs first, so an order matching both tests is treated as unpaid. Orders
        // matching neither show no pay and no express button.
        if (item.orderStatusEnum.isUnPaidStatus()) {
            tvGoPay.visibility = View.VISIBLE
            tvQueryExpress.visibility = View.GONE
            tvPriceTip.text = ResourceHelper.getString(R.string.mall_order_list_price_tip_not_pay)
        } else if (item.orderStatusEnum.isPaidStatus()) {
            tvGoPay.visibility = View.GONE
            tvQueryExpress.visibility = View.VISIBLE
            tvPriceTip.text = ResourceHelper.getString(R.string.mall_order_list_price_tip)
        } else {
            tvGoPay.visibility = View.GONE
            tvQueryExpress.visibility = View.GONE
            tvPriceTip.text = ResourceHelper.getString(R.string.mall_order_list_price_tip)
        }
        //支付
        tvGoPay.setOnClickListener {
            handlePayClick(holder, item, it)
        }
        //查询物流
        tvQueryExpress.setOnClickListener {
            handleExpressClick(holder, item, it)
        }
        //售后申诉
        val tvFeedback = holder.getView(R.id.ItemMyOrderList_tvFeedback) as TextView
        tvFeedback.setOnClickListener {
            handleFeedbackClick(holder, item, it)
        }
        // Every listener here is set again on each bind, so a recycled holder reports the order it
        // now shows, not one bound earlier.
        holder.itemView.setOnClickListener {
            handleItemClick(holder, item, it)
        }
    }

    private fun addGoodsViews(llGoodsInfo: LinearLayout, item: OrderListOrderSingleBean) {
        // Clears the views from a previous bind first. Without this, a recycled row would keep the
        // old order's goods and add the new ones below them.
        llGoodsInfo.removeAllViews()
        item.orderGoodsList.forEach { goodsInfo ->
            val goodsInfoView = GoodsInfoShowView(context)
            goodsInfoView.setIsCanEditNum(false)
            goodsInfoView.setGoodsInfo(goodsInfo)
            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Every goods row, the first included, gets a 10dp top margin, so an order with two
            // goods produces two 10dp gaps.
            params.setMargins(0, ResourceHelper.dpToPx(10), 0, 0)
            llGoodsInfo.addView(goodsInfoView, params)
        }
    }

    private fun handlePayClick(holder: RViewHolder, item: OrderListOrderSingleBean, view: View) {
        // The position is read when the tap happens, not captured at bind time, so it matches the
        // holder's place at that moment.
        clickCallback.invoke(CLICK_TYPE_PAY, holder.adapterPosition, item)
    }

    private fun handleExpressClick(holder: RViewHolder, item: OrderListOrderSingleBean, view: View) {
        clickCallback.invoke(CLICK_TYPE_EXPRESS, holder.adapterPosition, item)
    }

    private fun handleFeedbackClick(holder: RViewHolder, item: OrderListOrderSingleBean, view: View) {
        clickCallback.invoke(CLICK_TYPE_FEEDBACK, holder.adapterPosition, item)
    }

    private fun handleItemClick(holder: RViewHolder, item: OrderListOrderSingleBean, ignore: View) {
        clickCallback.invoke(CLICK_TYPE_ITEM, holder.adapterPosition, item)
    }
}
