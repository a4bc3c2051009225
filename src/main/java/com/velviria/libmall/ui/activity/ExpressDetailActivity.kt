/*
 * Shows a single order's shipping status and its route history, built from the order id passed in
 * the intent. The goods thumbnail and receiving address come straight from the intent extras. If
 * no address is passed, they come from an order-detail request instead. A separate express request
 * fills the company, tracking number, status and route list, and stores the tracking number so the
 * copy button can use it. The two requests run on their own, and either callback may arrive first.
 */
package com.velviria.libmall.ui.activity

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import com.velviria.libmall.MallManager
import com.velviria.libmall.R
import com.velviria.libmall.bean.ExpressInfoBean
import com.velviria.libmall.databinding.ActivityOrderExpressDetailBinding
import com.velviria.libmall.viewmodel.OrderViewModel
import resource.ResourceHelper
import imageloader.ImageLoaderManager
import oms.mmc.fast.base.BaseFastActivity
import login.LoginHelper
import util.AppLauncher
import util.ToastHelper

/**
 * 物流信息显示页
 */
class ExpressDetailActivity :
    BaseFastActivity<ActivityOrderExpressDetailBinding>() {

    override fun createViewBinding(): ActivityOrderExpressDetailBinding = ActivityOrderExpressDetailBinding.inflate(
        layoutInflater
    )

    /**
     * Stays null until the express callback returns a bean, so tapping copy before then does
     * nothing.
     */
    private var expressId: String? = null

    private val orderViewModel: OrderViewModel by viewModels()

    override fun initListener() {
        getViewBinding().tvCopy.setOnClickListener {
            copyExpressId()
        }
    }

    override fun setupActivity() {
        super.setupActivity()
        if (MallManager.getInstanceLazy().mallConfig.needLogin()) {
            LoginHelper.checkLogin(this)
        }
    }

    override fun initData() {
        super.initData()
        val orderId = intent.getStringExtra("orderId")
        val goodsThumbUrl = intent.getStringExtra("goodsThumb")
        val receiveAddress = intent.getStringExtra("receiveAddress")

        // With no order id neither request can run, so the page closes at once; after this check
        // orderId is smart-cast to non-null.
        if (orderId.isNullOrEmpty()) {
            finish()
            return
        }

        // TextUtils.isEmpty treats both a missing extra and "" as empty, and either one triggers
        // the detail request.
        if (TextUtils.isEmpty(receiveAddress)) {
            orderViewModel.getOrderDetail(orderId) {
                // A null detail bean leaves the thumbnail and address unset.
                it?.let { bean ->
                    ImageLoaderManager.getInstance()
                        .load(this, bean.firstGoodsThumb, getViewBinding().ivGoodsThumb, R.drawable.mall_img_placeholder)
                    getViewBinding().tvReceiveAddress.text = bean.fullShowAddress
                }
            }
        } else {
            ImageLoaderManager.getInstance().load(this, goodsThumbUrl, getViewBinding().ivGoodsThumb, R.drawable.mall_img_placeholder)
            getViewBinding().tvReceiveAddress.text = receiveAddress
        }

        orderViewModel.getOrderExpress(orderId) {
            if (it != null) {
                expressId = it.expressId
                // For example, company "A" and id "123" give "A:123".
                val expressIdStr = it.companyName + ":" + it.expressId
                getViewBinding().tvCompanyNameAndExpressId.text = expressIdStr
                getViewBinding().tvStatus.text = it.currentStateTitle

                renderRoutes(it)
            } else {
                getViewBinding().tvStatus.text =
                    ResourceHelper.getString(R.string.mall_order_detail_express_empty)
                getViewBinding().nsvRoute.visibility = View.GONE
            }
        }
    }

    private fun renderRoutes(bean: ExpressInfoBean) {
        // Clears earlier rows so a repeat call does not stack up duplicate routes.
        getViewBinding().llRoutes.removeAllViews()
        val layoutInflater = LayoutInflater.from(this)
        for ((index, it) in bean.routeList.withIndex()) {
            // Inflated with no parent, so the layout params are given explicitly when the row is
            // added below.
            val view = layoutInflater.inflate(R.layout.item_express_route, null, false)
            val point = view.findViewById<View>(R.id.ExpressRoute_point)
            val tvTime = view.findViewById<TextView>(R.id.ExpressRoute_tvTime)
            val tvContent = view.findViewById<TextView>(R.id.ExpressRoute_tvContent)
            tvContent.text = it.content
            tvTime.text = it.showTime

            // Only the first route gets the latest-point marker; a list of three gives one latest
            // point and two plain points, and an empty list adds no rows.
            if (index == 0) {
                point.setBackgroundResource(R.drawable.mall_express_latest_point)
            } else {
                point.setBackgroundResource(R.drawable.mall_express_route_point)
            }

            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            getViewBinding().llRoutes.addView(view, layoutParams)
        }
    }

    /**
     * 复制快递单号
     */
    private fun copyExpressId() {
        expressId?.let {
            AppLauncher.copyToClipboard(it)
            ToastHelper.showToastResId(this, R.string.mall_order_detail_express_id_copy_success)
        }
    }
}
