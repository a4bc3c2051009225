/*
 * Shows an order confirmation screen and places the order. The goods come in through the intent,
 * the order view model prices them, and the default address comes from the address view model.
 * Confirming checks the address and the comment, creates the order, queries its pay status and
 * then starts payment through the pay manager. The fields addressBean and goodsInfo are shared
 * state: addressBean is filled by the default-address load or by the picker result, goodsInfo by
 * the intent. Ordering needs both to be non-null. The launcher, loading helper and pay manager are
 * created in initComponents and always called with ?., so a call made before they exist does
 * nothing.
 */
package com.velviria.libmall.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.gson.Gson
import com.talvavan.pay.model.PayOrderModel
import com.lxj.xpopup.util.KeyboardUtils
import com.velviria.libmall.MallManager
import com.velviria.libmall.MallPayManager
import com.velviria.libmall.R
import com.velviria.libmall.bean.AddressDetailBean
import com.velviria.libmall.bean.GoodsOrderConfirmData
import com.velviria.libmall.bean.GoodsOrderConfirmNeedInfoBean
import com.velviria.libmall.bean.GoodsPriceInfoBean
import com.velviria.libmall.databinding.ActivityOrderConfirmBinding
import com.velviria.libmall.ui.adapter.GoodsOrderConfirmAdapter
import com.velviria.libmall.ui.ext.LoadingExt
import com.velviria.libmall.viewmodel.AddressViewModel
import com.velviria.libmall.viewmodel.OrderViewModel
import resource.ResourceHelper
import app.util.nullcheck.safeLet
import oms.mmc.actresult.launcher.StartActivityLauncher
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.multitype.RAdapter
import util.ToastHelper
import paycore.PayResultListener

class GoodsOrderConfirmActivity : BaseFastActivity<ActivityOrderConfirmBinding>(), View.OnClickListener {

    private val addressViewModel by viewModels<AddressViewModel>()
    private val orderViewModel by viewModels<OrderViewModel>()

    private var addressBean: AddressDetailBean? = null
    private var goodsInfo: GoodsOrderConfirmData? = null
    private var price: Float = 0.0f
    private var addressLauncher: StartActivityLauncher? = null
    private val adapter = RAdapter()

    private var loadingExt: LoadingExt? = null
    private var payManager: MallPayManager? = null

    override fun initView() {
        setupAdapter()
        setClickListeners()
    }

    override fun initComponents() {
        super.initComponents()
        addressLauncher = StartActivityLauncher(this)

        loadingExt = LoadingExt(this)

        // The pay manager is created and given this activity's lifecycle here, so goPay can be
        // used later without more setup.
        payManager = MallPayManager(this)
        payManager?.onCreate(this)
    }

    override fun loadData() {
        super.loadData()
        loadDefaultAddress()
        loadGoodsInfo()
    }

    override fun createBinding(): ActivityOrderConfirmBinding =
        ActivityOrderConfirmBinding.inflate(layoutInflater)

    /**
     * Puts the separator only between names, because it is appended only while index < size - 1.
     * For example, ["A", "B", "C"] gives "A、B、C", one name gives just that name, and an empty list
     * gives an empty string.
     */
    private fun joinGoodsNames(goodsList: List<String>): String {
        val sb = StringBuilder()
        goodsList.forEachIndexed { index, s ->
            sb.append(s)
            if (index < goodsList.size - 1) {
                sb.append("、")
            }
        }
        return sb.toString()
    }

    override fun onClick(view: View?) {
        // Matches the clicked view by equality against the bound views, so any other view that
        // uses this listener is ignored.
        when (view) {
            requireBinding().clAddressInfo -> openAddressList()
            requireBinding().tvAddNow -> handleConfirmAddOrder()
        }
    }

    /**
     * 设置点击监听器
     */
    private fun setClickListeners() {
        requireBinding().tvAddNow.setOnClickListener(this)
        requireBinding().clAddressInfo.setOnClickListener(this)
    }
    /**
     * 加载地址列表
     */
    private fun loadDefaultAddress() {
        addressViewModel.getAddressList { addressList ->
            var defaultAddress: AddressDetailBean? = null
            if (addressList.isNotEmpty()) {
                // The loop does not stop at the first match. If several entries are flagged as the
                // default, the last one wins.
                for (address in addressList) {
                    if (address.isCurrentDefaultAddress) {
                        defaultAddress = address
                    }
                }
            }
            this.addressBean = defaultAddress
            showAddress(defaultAddress)
            // 无默认地址 -> 打开地址选择页面
            if (this.addressBean == null) {
                // With an empty list or no flagged default, the empty state is shown and the
                // picker opens at once. This happens every time loadData runs without a default
                // address.
                openAddressList()
            }
        }
    }

    /**
     * 加载商品信息
     */
    private fun loadGoodsInfo() {
        // finish() does not end the method, so the return inside run is needed. Without it,
        // pricing and the list setup would still run with no goods.
        val goodsOrderConfirmData =
            intent.getSerializableExtra("goodsInfo") as GoodsOrderConfirmData? ?: run {
                // 没有传入商品信息时关闭页面
                finish()
                return
            }

        this.goodsInfo = goodsOrderConfirmData

        // 构建商品信息JSON字符串
        val goodsInfo = goodsOrderConfirmData.list.map {
            // Each item becomes a price request bean, and Gson turns the list into one JSON array
            // string that getGoodsTotalPrice receives.
            it.toGoodsGetPriceBean()
        }
        val goodsInfoString = Gson().toJson(goodsInfo)

        // 获取商品价格信息
        loadingExt?.showLoading()
        // The loading dialog is closed only in this callback, so the dialog stays open until the
        // view model calls back.
        orderViewModel.getGoodsTotalPrice(goodsInfoString) { priceBean ->
            loadingExt?.dismissLoading()
            showGoodsPrice(priceBean)
        }

        // 设置商品列表数据
        adapter.setItems(goodsOrderConfirmData.list)
    }

    private fun setupAdapter() {
        // The binder has to be registered before items are set, so RAdapter can map
        // GoodsOrderConfirmNeedInfoBean items to a view. initView is where that happens.
        adapter.register(
            GoodsOrderConfirmNeedInfoBean::class.java,
            GoodsOrderConfirmAdapter()
        )

        requireBinding().rvGoods.adapter = adapter

    }

    private fun showGoodsPrice(priceBean: GoodsPriceInfoBean?) {
        // A null price bean leaves all price views as they were.
        priceBean?.let {

            // 商品数量
            val goodsCount = it.goodsList.size
            // The count is the number of priced entries, not the sum of their quantities.
            val itemCountText = ResourceHelper.getString(
                R.string.mall_order_confirm_goods_info_count_tip,
                goodsCount
            )

            // 更新商品总数文本
            requireBinding().tvGoodsItemCountTip.text = itemCountText
            requireBinding().tvGoodsCountTip.text = itemCountText

            // 更新商品总价（多个商品的总价）
            val price = it.goodsList.map { goods ->
                goods.goodsPrice
            }.sum()
            // The total is a Float sum shown through its toString. For example, entries of 12.5
            // and 7.5 show "¥20.0".
            requireBinding().tvGoodsItemPriceValue.text = "¥${price}"

            // 0元购商品显示邮费
            if ((goodsInfo?.list?.get(0)?.price ?: 0.0f) == 0.0f) {
                // 更新邮费
                requireBinding().tvOrderText.text = "快递：¥${it.totalPrice}"
            }

            // 更新订单总价
            requireBinding().totalPriceView.setPrice(
                it.totalPrice
            )
        }
    }

    /**
     * 更新地址信息UI
     */
    private fun showAddress(addressBean: AddressDetailBean?) {
        // Only one of the two views is visible at a time: the address group or the empty-address
        // text.
        if (addressBean == null) {
            // 没有地址数据时显示空状态
            requireBinding().groupAddressInfo.visibility = View.GONE
            requireBinding().tvEmptyAddress.visibility = View.VISIBLE
        } else {
            // 有地址数据时显示地址信息
            requireBinding().groupAddressInfo.visibility = View.VISIBLE
            requireBinding().tvEmptyAddress.visibility = View.GONE

            // 设置地址文本
            requireBinding().tvAddress.text = addressBean.fullShowAddress

            // 设置收货人姓名
            requireBinding().tvName.text = addressBean.userName

            // 设置手机号码
            requireBinding().tvPhone.text = addressBean.mobile
        }
    }

    /**
     * 打开地址选择页面
     */
    private fun openAddressList() {
        val intent = Intent(this, AddressListActivity::class.java)
        val bundle = Bundle()
        // 标识从订单页面进入地址列表页面
        bundle.putBoolean("isFromOrderSelectAddress", true)
        intent.putExtras(bundle)

        // 启动地址列表页面并处理返回结果
        addressLauncher?.launch(intent) { resultCode, data ->
            // 当地址列表页面返回并选择了地址时
            if (resultCode == RESULT_OK) {
                // 获取选中的地址信息
                this.addressBean = data?.getSerializableExtra("addressBean") as AddressDetailBean?
                showAddress(this.addressBean)
            }
        }
    }

    /**
     * 处理确认下单逻辑
     */
    private fun handleConfirmAddOrder() {
        // 隐藏键盘
        KeyboardUtils.hideSoftInput(requireBinding().etComment)
        // 判断收货地址是否填写
        if (addressBean == null) {
            // 地址为空，显示提示信息
            ToastHelper.instance.showToastResId(
                this, R.string.mall_order_confirm_address_empty
            )
            return
        }

        // The limit below counts UTF-16 characters, so a comment of 201 characters is rejected.
        val comment = requireBinding().etComment.text.toString()
        // 判断备注留言是否超过上限
        if (comment.length > 200) {
            // 备注留言超过上限，显示提示信息
            ToastHelper.instance.showToastResId(
                this, R.string.mall_order_confirm_comment_too_long
            )
            return
        }

        // 两个都不为空时处理下单逻辑
        safeLet(this.goodsInfo, this.addressBean) { goodsOrderConfirmData, addressBean ->
            loadingExt?.showLoading()
            // The loading dialog opened here stays up through order creation. It is closed on
            // failure or just before payment starts.
            orderViewModel.addOrder(
                comment,
                goodsOrderConfirmData.list,
                addressBean
            ) { isSuccess, orderId ->
                if (isSuccess && !orderId.isNullOrEmpty()) {
                    addOrderSuccessAndPay(
                        orderId, joinGoodsNames(
                            goodsOrderConfirmData.list.map { goods ->
                                goods.goodsName
                            }
                        ), this@GoodsOrderConfirmActivity.price
                    )
                } else {
                    loadingExt?.dismissLoading()
                    ToastHelper.instance.showToastResId(
                        this@GoodsOrderConfirmActivity,
                        R.string.mall_order_confirm_add_order_failure
                    )
                }
            }
        }
    }

    private fun addOrderSuccessAndPay(orderId: String, goodsName: String, price: Float) {
        // 另外查询一次状态
        orderViewModel.queryPayResult(orderId = orderId) {
            // 开启支付
            loadingExt?.dismissLoading()
            payManager?.goPay(orderId, object : PayResultListener {

                override fun onPaySuccess(model: PayOrderModel) {
                    ToastHelper.instance.showToastResId(
                        this@GoodsOrderConfirmActivity,
                        R.string.pay_finish_succ_text
                    )
                    // The mall configuration's result callback, if one is set, gets true here and
                    // false in onPayFail.
                    MallManager.getInstanceLazy().getMallConfig().getPayResultCallback()?.invoke(true)

                    // 支付成功后，跳转到订单详情页面
                    openOrderDetail(orderId = orderId)

                    // Success and failure both set RESULT_OK and finish, so the caller cannot tell
                    // them apart by the result code alone.
                    setResult(RESULT_OK)
                    finish()
                }

                override fun onPayFail(model: PayOrderModel?) {
                    MallManager.getInstanceLazy().getMallConfig().getPayResultCallback()?.invoke(false)
                    ToastHelper.instance.showToastResId(
                        this@GoodsOrderConfirmActivity,
                        R.string.pay_finish_fail_fail
                    )

                    setResult(RESULT_OK)
                    finish()
                }
            })
        }
    }

    private fun openOrderDetail(orderId: String) {
        val intent = Intent(this, OrderDetailActivity::class.java)
        intent.putExtra("orderId", orderId)
        startActivity(intent)
    }
}
