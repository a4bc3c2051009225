/*
 * Shows one goods item: reads the goods id from the launching intent, asks GoodsDetailViewModel
 * for its details and then sets up SKU selection, price, description and buttons from the result.
 * selectedSku, quantity and noSkuRequired are written by setupGoodsInfo and the SKU dialog
 * callbacks, and read by the add-to-cart and buy-now paths. Both of those paths check, in order,
 * that a SKU is chosen, that a user id exists and that goods info has loaded. The cart badge is
 * re-read on every resume and after each successful add.
 */
package com.velviria.libmall.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.velviria.libmall.MallManager
import com.velviria.libmall.R
import com.velviria.libmall.bean.GoodsDetailGoodsInfoBean
import com.velviria.libmall.bean.GoodsDetailSkuBean
import com.velviria.libmall.bean.GoodsOrderConfirmData
import com.velviria.libmall.bean.GoodsOrderConfirmNeedInfoBean
import com.velviria.libmall.databinding.ActivityGoodsDetailBinding
import com.velviria.libmall.ui.dialog.SelectGoodsSkuDialog
import com.velviria.libmall.ui.ext.LoadingExt
import com.velviria.libmall.viewmodel.GoodsDetailViewModel
import com.velviria.libmall.viewmodel.OrderViewModel
import com.velviria.libmall.viewmodel.ShoppCartViewModel
import config.ViewModelConfig
import helper.ActivityConfigHelper
import resource.ResourceHelper
import oms.mmc.fast.base.BaseFastActivity
import util.ToastHelper
import java.util.Collections

class GoodsDetailActivity : BaseFastActivity<ActivityGoodsDetailBinding>(), View.OnClickListener {

    private var skuSelectDialog: SelectGoodsSkuDialog? = null
    private var selectedSku: GoodsDetailSkuBean? = null
    /**
     * Set only when the goods has an empty SKU list; checkSkuSelected then passes with no SKU, and
     * the cart and order requests get a null or empty sku.
     */
    private var noSkuRequired = false
    private var loadingExt: LoadingExt? = null

    private val goodsDetailViewModel: GoodsDetailViewModel by viewModels()
    private val orderViewModel: OrderViewModel by viewModels()
    private val shoppCartViewModel: ShoppCartViewModel by viewModels()

    /**
     * Starts at 1 and is replaced only by the values returned from the SKU dialog callbacks.
     */
    private var quantity = 1

    override fun getViewModelConfig(): ViewModelConfig {
        val config = ViewModelConfig(goodsDetailViewModel)
        // The view model receives this activity as its context before the config is handed back.
        goodsDetailViewModel.context = this
        return config
    }

    override fun setupListeners() {
        getViewBinding().selectedContentText.setOnClickListener(this)
        getViewBinding().goToCartButton.setOnClickListener(this)
        getViewBinding().goIndexButton.setOnClickListener(this)
        getViewBinding().customerServiceButton.setOnClickListener(this)
        getViewBinding().customerServiceButton.setOnClickListener(this)
        getViewBinding().addToCartButton.setOnClickListener(this)
        getViewBinding().buyNowButton.setOnClickListener(this)
    }

    override fun initView() {
        super.initView()
        if (MallManager.instance.mallConfig.isDebug()) {
            ActivityConfigHelper.applyConfig(this)
        }
        loadingExt = LoadingExt(this)
    }

    override fun initData() {
        super.initData()
        val query = intent.getStringExtra("goodsId")
        // With no goods id, the screen closes before any request is made; a missing goodsType
        // becomes 0.
        if (query == null) {
            finish()
            return
        }
        goodsDetailViewModel.requestType = intent.getIntExtra("goodsType", 0)
        goodsDetailViewModel.query = query
        getGoodsDetailData()
    }

    override fun createViewBinding(): ActivityGoodsDetailBinding {
        return ActivityGoodsDetailBinding.inflate(layoutInflater)
    }

    override fun onClick(v: View?) {
        if (v == getViewBinding().selectedContentText) {
            showSkuSelectDialog()
        } else if (v == getViewBinding().goToCartButton) {
            MallManager.instance.openShoppingCart(this)
        } else if (v == getViewBinding().goIndexButton) {
            MallManager.instance.openMallMain(this)
        } else if (v == getViewBinding().customerServiceButton) {
            MallManager.instance.showKefuGuide(this)
        } else if (v == getViewBinding().addToCartButton) {
            addToShoppingCart()
        } else if (v == getViewBinding().buyNowButton) {
            buyNow()
        }
    }

    private fun getGoodsDetailData() {
        // setupGoodsInfo is passed as the callback, so the SKU and price views are only set up
        // once the detail data arrives.
        goodsDetailViewModel.getGoodsDetail(::setupGoodsInfo)
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the screen returns to the foreground, so the badge count is fetched
        // again rather than cached.
        getShoppingCartNum()
    }

    private fun getShoppingCartNum() {
        orderViewModel.getShoppingCartNum {
            // A count of 0 hides the badge; a count of 3 shows "3".
            if (it == 0) {
                getViewBinding().cartCountText.visibility = View.GONE
            } else {
                getViewBinding().cartCountText.visibility = View.VISIBLE
                getViewBinding().cartCountText.text = it.toString()
            }
        }
    }

    /**
     * There are three cases: an empty SKU list means no choice is needed; exactly one SKU is
     * preselected; two or more leave selectedSku null, and the user must pick one in the dialog.
     */
    private fun setupGoodsInfo(goodsInfo: GoodsDetailGoodsInfoBean) {
        val isAllUnlimited = goodsInfo.goodsSkuList.isEmpty()
        if (isAllUnlimited) {
            noSkuRequired = true
            refreshSkuViews()
        } else if (goodsInfo.goodsSkuList.size == 1) {
            selectedSku = goodsInfo.goodsSkuList[0]
            refreshSkuViews()
        }
        if (goodsInfo.content != null) {
            getViewBinding().descriptionImagesView.setHtml(goodsInfo.content)
        }
        // Only an exact price of 0.0 hides add-to-cart, leaving buy-now with a different
        // background.
        if (goodsInfo.price == 0.0f) {
            getViewBinding().addToCartButton.visibility = View.GONE
            getViewBinding().buyNowButton.setBackgroundResource(R.drawable.buy_zero_shopping_bg)
        }
    }

    /**
     * Returns true when no SKU is needed or one is chosen; otherwise it shows a toast and returns
     * false, which stops both the cart and buy flows.
     */
    private fun checkSkuSelected(): Boolean {
        if (noSkuRequired) {
            return true
        }
        if (selectedSku == null) {
            ToastHelper.instance.showToastResId(getActivityContext(), R.string.goods_detail_select_sku_empty)
            return false
        }
        return true
    }

    /**
     * The first branch hides the selection row. The second shows the chosen SKU's name and price.
     * The third shows the prompt texts and the goods price. Either price falls back to 100f when
     * it is null.
     */
    private fun refreshSkuViews() {
        if (noSkuRequired) {
            getViewBinding().selectOrSelectedTipText.visibility = View.GONE
            getViewBinding().selectedContentText.visibility = View.GONE
        } else if (selectedSku != null) {
            getViewBinding().selectOrSelectedTipText.text = ResourceHelper.getString(R.string.goods_detail_selected_tip)
            getViewBinding().selectedContentText.text = selectedSku?.skuName
            getViewBinding().priceView.setPrice(selectedSku?.price ?: 100f)
        } else {
            getViewBinding().selectOrSelectedTipText.text = ResourceHelper.getString(R.string.goods_detail_select_tip)
            getViewBinding().selectedContentText.text = ResourceHelper.getString(R.string.goods_detail_select_title)
            getViewBinding().priceView.setPrice(goodsDetailViewModel.goodsInfoLiveData.value?.price ?: 100f)
        }
    }

    private fun showSkuSelectDialog() {
        // If goods info has not loaded yet, the click does nothing.
        val goodsInfo = goodsDetailViewModel.goodsInfoLiveData.value
        if (goodsInfo != null) {
            // The current quantity and SKU id are passed in so the dialog reopens with the
            // previous choice; a new dialog is built on each click.
            skuSelectDialog = SelectGoodsSkuDialog(this, goodsInfo, quantity, selectedSku?.id)
            skuSelectDialog?.addToShoppingCartCallback = { sku, quantity ->
                this.selectedSku = sku
                this.quantity = quantity
                refreshSkuViews()
                addToShoppingCart()
            }
            skuSelectDialog?.buyNowCallback = { sku, quantity ->
                this.selectedSku = sku
                this.quantity = quantity
                refreshSkuViews()
                buyNow()
            }
            // Closing the dialog keeps the user's choice without starting a cart or buy action.
            skuSelectDialog?.dismissCallback = { sku, quantity ->
                this.selectedSku = sku
                this.quantity = quantity
                refreshSkuViews()
            }
            skuSelectDialog?.showNow()
        }
    }

    /**
     * Order matters: the SKU check, then the login check, then the goods-info check; failing any
     * one stops here before a request is made.
     */
    private fun addToShoppingCart() {
        if (!checkSkuSelected()) {
            return
        }

        // Not logged in: ask for login first
        MallManager.instance.mallConfig.userId.let { userId ->
            if (userId.isEmpty()) {
                // Because let is inline, this return leaves addToShoppingCart itself, not just the
                // lambda.
                MallManager.instance.mallEventHandler.openLogin(this)
                return
            }
        }
        val goodsInfo = goodsDetailViewModel.goodsInfoLiveData.value
        if (goodsInfo != null) {
            loadingExt?.showLoading()
            // Loading is shown before the request and dismissed in the callback for both success
            // and failure.
            shoppCartViewModel.addShoppingCart(
                goodsInfo.id,
                quantity,
                selectedSku?.sku
            ) { success ->
                loadingExt?.dismissLoading()
                if (success) {
                    ToastHelper.instance.showToastResId(
                        getActivityContext(),
                        R.string.mall_add_to_cart_success
                    )
                    // After a successful add, the badge count is fetched again instead of being
                    // incremented locally.
                    getShoppingCartNum()
                } else {
                    ToastHelper.instance.showToastResId(
                        getActivityContext(),
                        R.string.mall_common_data_error
                    )
                }
            }
        }
    }

    /**
     * Makes no network call; it packages a single-item order and opens GoodsOrderConfirmActivity,
     * after the same checks as addToShoppingCart.
     */
    private fun buyNow() {
        if (!checkSkuSelected()) {
            return
        }

        // Not logged in: ask for login first
        MallManager.instance.mallConfig.userId.let { userId ->
            if (userId.isEmpty()) {
                MallManager.instance.mallEventHandler.openLogin(this)
                return
            }
        }

        val goodsInfo = goodsDetailViewModel.goodsInfoLiveData.value
        if (goodsInfo != null) {
            val intent = Intent(getActivityContext(), GoodsOrderConfirmActivity::class.java)
            // Without a SKU, sku and skuName become empty strings and the price falls back to the
            // goods price.
            val goodsInfoBean = GoodsOrderConfirmNeedInfoBean(
                goodsInfo.id,
                goodsInfo.goodsName,
                goodsInfo.thumb,
                selectedSku?.sku ?: "",
                selectedSku?.skuName ?: "",
                selectedSku?.price ?: goodsInfo.price,
                quantity
            )
            val goodsInfo1 = GoodsOrderConfirmData(
                Collections.singletonList(goodsInfoBean)
            )
            intent.putExtra("goodsInfo", goodsInfo1)
            // Forwards this screen's own page_from extra, which may be null, to the confirm
            // screen.
            intent.putExtra("page_from", getIntent().getStringExtra("page_from"))
            startActivity(intent)
        }
    }
}
