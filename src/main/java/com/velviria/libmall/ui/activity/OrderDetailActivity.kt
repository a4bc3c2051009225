/*
 * Shows one order, keyed by the "orderId" extra, and closes when that id is empty. A loading
 * indicator covers the detail request, and its callback fills in the status, id, price, goods
 * rows, times and comment. Orders that are not canceled, unpaid, or paid but not shipped trigger a
 * second request for express info. When there is none, the express area shows the receiver's
 * contact details instead and is disabled. The stored orderDetail also supplies the thumbnail and
 * address passed to ExpressDetailActivity.
 */
package com.velviria.libmall.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.velviria.libmall.MallManager
import com.velviria.libmall.R
import com.velviria.libmall.bean.ExpressInfoBean
import com.velviria.libmall.bean.OrderDetailInfoOrderSingleBean
import com.velviria.libmall.bean.OrderListGoodsSingleBean
import com.velviria.libmall.bean.OrderStatusEnum
import com.velviria.libmall.databinding.ActivityOrderDetailBinding
import com.velviria.libmall.ui.ext.LoadingExt
import com.velviria.libmall.ui.view.GoodsInfoShowView
import com.velviria.libmall.viewmodel.OrderViewModel
import resource.ResourceHelper
import oms.mmc.fast.base.BaseFastActivity
import helper.ActivityHelper
import util.AppLauncher
import util.ToastHelper

class OrderDetailActivity : BaseFastActivity<ActivityOrderDetailBinding>(), View.OnClickListener {

    /**
     * Created in setupActivity; while it is still null, the safe calls make showing and dismissing
     * the loader do nothing.
     */
    private var loadingExt: LoadingExt? = null

    private val orderViewModel: OrderViewModel by viewModels()

    /**
     * Set only from a non-null detail response and left null after a failed load; showStatusText
     * and openExpressDetail both read it.
     */
    private var orderDetail: OrderDetailInfoOrderSingleBean? = null

    /**
     * Used for the detail and express requests, the clipboard copy, and the ExpressDetailActivity
     * extra.
     */
    private var orderId = ""

    override fun createViewBinding(): ActivityOrderDetailBinding =
        ActivityOrderDetailBinding.inflate(layoutInflater)

    override fun initView() {
        viewBinding.tvOrderIdCopy.setOnClickListener(this)
        viewBinding.clExpressInfo.setOnClickListener(this)
        viewBinding.tvGoKeFu.setOnClickListener(this)
    }

    override fun setupActivity() {
        super.setupActivity()
        // The login check runs only when the mall config's isLogin() returns true.
        if (MallManager.getInstanceLazy().getMallConfig().isLogin()) {
            ActivityHelper.checkLogin(this)
        }
        loadingExt = LoadingExt(this)
    }

    override fun initData() {
        super.initData()
        // A missing extra becomes an empty string, so one isEmpty check covers both the missing
        // and the empty case.
        orderId = intent.getStringExtra("orderId") ?: ""

        if (TextUtils.isEmpty(orderId)) {
            finish()
            return
        }

        loadOrderDetail()
    }

    private fun loadOrderDetail() {
        loadingExt?.showLoading()
        // The result arrives in setupOrderInfo and may be null.
        orderViewModel.getOrderDetail(orderId, ::setupOrderInfo)
    }

    /**
     * @see loadOrderDetail
     */
    private fun setupOrderInfo(orderDetailInfo: OrderDetailInfoOrderSingleBean?) {
        // The loader is dismissed before the null check, so it closes on both success and failure.
        loadingExt?.dismissLoading()

        if (orderDetailInfo != null) {
            // This is assigned before setupOrderStatus runs, so any showStatusText call reached
            // from there can show the receiver instead of plain status text.
            orderDetail = orderDetailInfo

            setupOrderStatus(orderDetailInfo.orderStatusEnum)
            viewBinding.tvOrderIdValue.text = orderDetailInfo.orderServiceId
            viewBinding.tvPrice.text = "¥" + orderDetailInfo.totalPrice
            // 商品设置
            addGoodsViews(viewBinding.llGoodsInfo, orderDetailInfo.orderGoodsList)
            // 时间设置
            setupTimeTexts(orderDetailInfo)
            // 如果有备注的话，则显示备注
            if (TextUtils.isEmpty(orderDetailInfo.userComment)) {
                // The comment label and value are hidden together when the user left no comment.
                viewBinding.tvOrderCommentValue.visibility = View.GONE
                viewBinding.tvOrderCommentTip.visibility = View.GONE
            } else {
                viewBinding.tvOrderCommentValue.visibility = View.VISIBLE
                viewBinding.tvOrderCommentTip.visibility = View.VISIBLE

                viewBinding.tvOrderCommentValue.text = orderDetailInfo.userComment
            }
        } else {
            ToastHelper.showToastResId(this, R.string.mall_common_data_error)
        }
    }

    private fun setupTimeTexts(orderDetailInfo: OrderDetailInfoOrderSingleBean) {
        val time = orderDetailInfo.orderCreatedTimeFormatStr
        val payTime = orderDetailInfo.orderPaidTimeFormatStr
        val packageTime = orderDetailInfo.orderExpressTimeFormatStr
        // 设置支付时间
        if (!TextUtils.isEmpty(payTime)) {
            viewBinding.tvPaidTimeTitle.visibility = View.VISIBLE
            viewBinding.tvPaidTimeValue.visibility = View.VISIBLE

            viewBinding.tvPaidTimeValue.text = payTime
        }
        // 设置打包时间
        if (!TextUtils.isEmpty(packageTime)) {
            viewBinding.tvPackagedTimeTitle.visibility = View.VISIBLE
            viewBinding.tvPackagedTimeValue.visibility = View.VISIBLE

            viewBinding.tvPackagedTimeValue.text = packageTime
        }
        // 设置下单时间
        viewBinding.tvCreateTimeValue.text = time
    }

    /**
     * 设置商品信息
     */
    private fun addGoodsViews(contentLayout: LinearLayout, goodsInfo: MutableList<OrderListGoodsSingleBean>) {
        // Clearing first keeps a repeated call from stacking duplicate goods rows.
        contentLayout.removeAllViews()

        goodsInfo.forEach {
            val goodsInfoView = GoodsInfoShowView(this).apply {
                // The quantity is shown read-only in the order detail.
                setIsCanEditNum(false)
                setGoodsInfo(it)
            }

            contentLayout.addView(
                goodsInfoView,
                ViewGroup.MarginLayoutParams(-1, -2).apply {
                    setMargins(0, ResourceHelper.dp(10), 0, 0)
                }
            )
        }
    }

    /**
     * @see loadOrderDetail
     */
    private fun setupOrderStatus(orderStatus: OrderStatusEnum) {
        // Checks run in order and the first match returns. Canceled, paid-but-not-shipped and
        // unpaid orders all show statusStr and skip the express request; for example, a
        // paid-not-shipped order never calls getOrderExpress.
        if (orderStatus.isCanceledStatus()) {
            // 订单已经被取消了
            showStatusText(orderStatus.statusStr)
            return
        }

        if (orderStatus.status == OrderStatusEnum.STATUS_PAID_NO_EXPRESS.status) {
            // 订单已支付，未发货的状态
            showStatusText(orderStatus.statusStr)
            return
        }

        if (orderStatus.isUnPaidStatus()) {
            // 未支付的订单，也应该没有物流信息
            showStatusText(orderStatus.statusStr)
            return
        }

        // 支付完成的订单才去获取物流信息
        orderViewModel.getOrderExpress(orderId) {
            if (it != null) {
                showExpressInfo(it)
            } else {
                showStatusText()
            }
        }
    }

    /**
     * @see setupOrderStatus
     */
    private fun showExpressInfo(expressBean: ExpressInfoBean) {
        viewBinding.tvExpressState.text = expressBean.currentStateTitle
        viewBinding.tvExpressLatestInfo.text = expressBean.latestRouteContent
        // The query hint appears only when express data exists; showStatusText hides it again.
        viewBinding.tvExpressQuery.visibility = View.VISIBLE
    }

    /**
     * @see setupOrderStatus
     */
    private fun showStatusText(tipText: String? = null) {
        viewBinding.tvExpressQuery.visibility = View.GONE

        // While orderDetail is set, the receiver's name, phone and address replace any tip text.
        // The tip, or the empty-express string, shows only while orderDetail is null.
        orderDetail?.let {
            viewBinding.tvExpressState.text = it.addressUserName + "  " + it.addressUserMobile
            viewBinding.tvExpressLatestInfo.text = it.fullShowAddressWithoutUserName
        } ?: run {
            if (TextUtils.isEmpty(tipText)) {
                viewBinding.tvExpressState.text =
                    ResourceHelper.getString(R.string.mall_order_detail_express_empty)
            } else {
                viewBinding.tvExpressState.text = tipText
            }
        }

        // A disabled view does not fire clicks, so the express area can no longer open
        // ExpressDetailActivity.
        viewBinding.clExpressInfo.isEnabled = false
    }

    override fun onClick(v: View?) {
        // Matches by comparing against the bound views, so only the three listeners registered in
        // initView lead anywhere.
        when (v) {
            viewBinding.tvOrderIdCopy -> {
                copyOrderId()
            }
            viewBinding.clExpressInfo -> {
                openExpressDetail()
            }
            viewBinding.tvGoKeFu -> {
                MallManager.getInstanceLazy().showKefuGuide(this)
            }
        }
    }

    private fun copyOrderId() {
        // Copies orderId from the intent; the visible id text comes from orderServiceId instead.
        AppLauncher.copyToClipboard(orderId)

        ToastHelper.showToastResId(this, R.string.mall_order_detail_order_id_copy_success)
    }

    private fun openExpressDetail() {
        Intent(this, ExpressDetailActivity::class.java)
            .also {
                it.putExtra("orderId", orderId)
                // Thumbnail and address extras are added only once the detail has loaded;
                // otherwise only orderId is sent.
                orderDetail?.let { order ->
                    it.putExtra("goodsThumb", order.firstGoodsThumb)
                    it.putExtra("receiveAddress", order.fullShowAddress)
                }
            }
            .also(::startActivity)
    }
}
