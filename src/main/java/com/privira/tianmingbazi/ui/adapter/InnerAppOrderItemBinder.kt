/*
 * Shows one in-app purchase order per list row (subject, order id and creation time) and turns a
 * tap into navigation. The tap reads only the first product of the order: its location map
 * supplies an action and an action parameter, and its pivot params may hold a month or a year to
 * open. Month and year orders open the matching module directly or through a month picker. Any
 * other order goes to the generic action handler, and an order without product data gets a tip
 * dialog instead.
 */
package com.privira.tianmingbazi.ui.adapter

import android.content.Context
import android.widget.TextView
import binder.BaseItemBinder
import com.talvavan.pay.model.PayOrderModel
import com.talvavan.pay.model.PivotModel
import com.velviria.base.ext.getString
import com.privira.tianmingbazi.controller.FunctionJumpController
import com.privira.tianmingbazi.ui.dialog.InnerAppOrderMonthTipDialog
import com.privira.tianmingbazi.ui.dialog.OrderTipDialog
import com.wanzong.bazi.gm.R
import viewext.setOnClick
import oms.mmc.fast.multitype.RViewHolder

class InnerAppOrderItemBinder(private val context: Context) : BaseItemBinder<PayOrderModel>() {
    override fun getLayoutId(): Int {
        return R.layout.item_order_inner_app
    }

    override fun onBindViewHolder(holder: RViewHolder, item: PayOrderModel) {
        val tvTitle = holder.getView(R.id.ItemOrderInnerAppTvTitle) as TextView
        val tvOrderNo = holder.getView(R.id.ItemOrderInnerAppTvOrderNoValue) as TextView
        val tvOrderTime = holder.getView(R.id.ItemOrderInnerAppTvOrderTimeValue) as TextView

        tvTitle.text = item.subject
        tvOrderNo.text = item.orderId
        tvOrderTime.text = item.createdAt

        holder.itemView.setOnClick {
            handleOrderClick(item)
        }
    }

    /**
     * Each missing piece before the action parameter is known (no products, an empty product list
     * or an empty location) ends in the same tip dialog rather than a jump.
     */
    private fun handleOrderClick(item: PayOrderModel) {
        val products = item.products
        val list = products?.list
        if (products == null || list.isNullOrEmpty()) {
            return showDefaultTip()
        }

        val productModel = products.list[0]
        val location = productModel.location
        val pivot = productModel.pivot
        if (location.isNullOrEmpty()) {
            return showDefaultTip()
        }

        val actionParam = location.getString("action_param")
        val action = location.getString("action")
        // The month check comes first, so a parameter containing both markers is handled as a
        // month order.
        when {
            actionParam.contains("fortune_month") -> handleMonthPaidOrderClick(pivot, action, actionParam)
            actionParam.contains("fortune_year") -> handleYearPaidOrderClick(pivot, action, actionParam)
            else -> FunctionJumpController.instance.handleAction(context, action, actionParam, "")
        }
    }

    private fun showDefaultTip() {
        OrderTipDialog(context).showNow()
    }

    /**
     * When no month is stored, this falls back to the plain action. Otherwise the comma-separated
     * value decides: "a,b" gives two entries and opens a picker whose choice is passed to
     * openModule, while "a" opens that month directly.
     */
    private fun handleMonthPaidOrderClick(pivot: PivotModel, action: String, actionParam: String) {
        val params = pivot.params
        val monthsStr = params.getString("month")
        if (monthsStr.isEmpty()) {
            FunctionJumpController.instance.handleAction(context, action, actionParam, "")
            return
        }
        val months = monthsStr.split(",")
        when {
            months.size > 1 -> {
                InnerAppOrderMonthTipDialog(context, months) {
                    FunctionJumpController.instance.openModule(context, "fortune_month", it)
                }.showNow()
            }
            months.size == 1 -> {
                val tag = months[0]
                FunctionJumpController.instance.openModule(context, "fortune_month", tag)
            }
        }
    }

    /**
     * Same fallback as the month case. A non-empty year is passed as it is to openModule.
     */
    private fun handleYearPaidOrderClick(pivot: PivotModel, action: String, actionParam: String) {
        val params = pivot.params
        val year = params.getString("year")
        if (year.isEmpty()) {
            FunctionJumpController.instance.handleAction(context, action, actionParam, "")
            return
        }
        FunctionJumpController.instance.openModule(context, "fortune_year", year)
    }
}
