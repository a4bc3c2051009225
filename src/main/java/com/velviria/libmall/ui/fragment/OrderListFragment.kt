/*
 * Shows a list of mall orders filtered by an order type passed in the fragment arguments, with one
 * adapter registered for order rows. Row clicks arrive as an action code plus the row's bean. Each
 * click is dispatched to the order detail screen, express tracking, the customer-service guide or
 * payment. Payment goes through MallPayManager, and its result is reported to the optional host
 * callback; success also reloads the list.
 */
package com.velviria.libmall.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.talvavan.pay.model.PayOrderModel
import com.velviria.libmall.MallManager
import com.velviria.libmall.MallPayManager
import com.velviria.libmall.R
import com.velviria.libmall.bean.OrderListOrderSingleBean
import com.velviria.libmall.ui.activity.ExpressDetailActivity
import com.velviria.libmall.ui.activity.OrderDetailActivity
import com.velviria.libmall.ui.adapter.OrderListAdapter
import com.velviria.libmall.viewmodel.OrderListViewModel
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListFragment
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import paycore.PayResultListener
import ui.list.FastListConfig
import util.ToastHelper

class OrderListFragment : BaseFastListFragment() {
    private val viewModel: OrderListViewModel by viewModels()
    /**
     * Status filter for the view model; stays 0 unless onCreate reads an "orderType" argument.
     */
    private var orderType = 0
    private var payManager: MallPayManager? = null

    override fun createViewModel(): BaseFastViewModel {
        // The view model's status is copied from whatever orderType holds at the moment this runs.
        viewModel.status = orderType
        return viewModel
    }

    override fun configure(config: FastListConfig) {
        super.configure(config)
        config.autoLoad = true
    }

    override fun onItemRegister(adapter: RAdapter) {
        // The adapter gets the host activity and reports each row click back through
        // handleOrderItemClick.
        adapter.register(OrderListOrderSingleBean::class.java, OrderListAdapter(_mActivity, ::handleOrderItemClick))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The pay manager is built and handed this fragment before the base onCreate runs.
        payManager = MallPayManager(this).apply {
            onCreate(this@OrderListFragment)
        }
        super.onCreate(savedInstanceState)
        // Null arguments or a missing key both give 0.
        orderType = arguments?.getInt("orderType") ?: 0
    }

    // Action codes: OrderListAdapter.CLICK_TYPE_*
    private fun handleOrderItemClick(action: Int, position: Int, bean: OrderListOrderSingleBean) {
        // Action codes without a branch here are ignored.
        when (action) {
            OrderListAdapter.CLICK_TYPE_ITEM -> openOrderDetail(bean.orderServiceId)

            OrderListAdapter.CLICK_TYPE_EXPRESS -> openExpressDetail(bean)

            OrderListAdapter.CLICK_TYPE_FEEDBACK -> {
                MallManager.instanceLazy.showKefuGuide(context)
            }

            OrderListAdapter.CLICK_TYPE_PAY -> {
                startPayment(bean)
            }
        }
    }

    private fun openExpressDetail(bean: OrderListOrderSingleBean) {
        val intent = Intent(context, ExpressDetailActivity::class.java)
        // Uses the same "orderId" key and service id as the order detail screen.
        intent.putExtra("orderId", bean.orderServiceId)
        startActivity(intent)
    }

    private fun openOrderDetail(orderId: String) {
        val intent = Intent(context, OrderDetailActivity::class.java)
        intent.putExtra("orderId", orderId)
        // The activity is started through the context, so nothing opens while the fragment has no
        // context.
        context?.apply {
            startActivity(intent)
        }
    }

    private fun startPayment(bean: OrderListOrderSingleBean) {
        val orderId = bean.orderServiceId
        // With no pay manager the call is skipped, and neither listener method runs.
        payManager?.goPay(orderId, object : PayResultListener {
            override fun onSuccess(model: PayOrderModel) {
                ToastHelper.showToastResId(context, R.string.pay_finish_succ_text)
                // On success the host callback receives true, then the paid order's detail opens
                // and the list reloads.
                MallManager.instanceLazy.mallConfig.payCallback?.invoke(true)
                openOrderDetail(orderId)
                viewModel.refresh()
            }

            override fun onFailure(model: PayOrderModel?) {
                // On failure the host callback receives false before the failure toast shows.
                MallManager.instanceLazy.mallConfig.payCallback?.invoke(false)
                ToastHelper.showToastResId(context, R.string.pay_finish_fail_fail)
            }
        })
    }

    companion object {
        fun newInstance(orderType: Int): OrderListFragment {
            val args = Bundle()
            // Stores the type under the "orderType" key that onCreate reads back.
            args.putInt("orderType", orderType)
            val fragment = OrderListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
