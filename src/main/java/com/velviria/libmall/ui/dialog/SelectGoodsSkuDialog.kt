/*
 * A bottom popup for picking one sku and a quantity for a goods item before adding it to the cart
 * or buying it. The constructor records the preselected sku; onCreate binds the views, fills in
 * the goods data and builds one chip per sku, checking the preselected one. The plus and minus
 * buttons change the quantity, and chip changes update selectedSku and the price. Both actions
 * need a sku and a logged-in user before calling their callback. On dismiss the current sku and
 * quantity are reported, and showNow keeps the instance so they survive reopening.
 */
package com.velviria.libmall.ui.dialog

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.lxj.xpopup.core.BottomPopupView
import com.velviria.libmall.MallManager
import com.velviria.libmall.R
import com.velviria.libmall.bean.GoodsDetailGoodsInfoBean
import com.velviria.libmall.bean.GoodsDetailSkuBean
import com.velviria.libmall.ui.view.MallPriceShowView
import resource.ResourceHelper
import popup.PopupFactory
import imageloader.ImageLoaderManager
import util.ToastHelper

/**
 * 选择商品sku数量和种类的弹窗
 */
class SelectGoodsSkuDialog(
        context: Context,
        private val goodsInfoBean: GoodsDetailGoodsInfoBean,
        initQuantity: Int,
        skuId: String?
) : BottomPopupView(context), View.OnClickListener {

    /**
     * Current buy count, starting from initQuantity; the minus button stops at minCount.
     */
    private var quantity = initQuantity
    private var selectedSku: GoodsDetailSkuBean? = null
    private val minCount = 1
    private var thumbView: ImageView? = null
    private var titleView: TextView? = null
    private var remainCountView: TextView? = null
    private var countView: TextView? = null
    private var priceView: MallPriceShowView? = null
    private var skuChipGroup: ChipGroup? = null
    private var addView: ImageView? = null
    private var downView: ImageView? = null
    private var addToCartView: TextView? = null
    private var buyNowView: TextView? = null
    /**
     * Optional hooks set by the caller, each given the sku and the quantity. The add-to-cart and
     * buy-now hooks fire only with a sku selected, while dismissCallback may receive null.
     */
    var addToShoppingCartCallback: ((sku: GoodsDetailSkuBean?, buyCount: Int) -> Unit)? = null
    var buyNowCallback: ((sku: GoodsDetailSkuBean?, buyCount: Int) -> Unit)? = null
    var dismissCallback: ((sku: GoodsDetailSkuBean?, buyCount: Int) -> Unit)? = null

    /**
     * Runs before any view exists, so only selectedSku is set here; the matching chip is checked
     * later in refreshSkuChips.
     */
    init {
        this.selectSku(skuId)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_goods_sku
    }

    override fun onCreate() {
        super.onCreate()
        // bindViews must run first, since bindGoodsInfo writes through the view fields it fills.
        bindViews()
        bindGoodsInfo()
        popupImplView.setBackgroundResource(R.drawable.white_top_cornor_bg)
    }

    private fun bindGoodsInfo() {
        titleView?.text = goodsInfoBean.goodsName
        remainCountView?.text = ResourceHelper.getString(R.string.goods_detail_select_remain_count_tip, goodsInfoBean.goodsCount)
        priceView?.setPrice(goodsInfoBean.price)
        countView?.text = "${quantity}"
        // The context is cast to Activity for the image loader, so the dialog expects to be built
        // with an Activity context.
        ImageLoaderManager.getInstance().load(context as Activity?, goodsInfoBean.thumb, thumbView, R.drawable.mall_img_placeholder)
        refreshSkuChips()
    }

    private fun refreshSkuChips() {
        skuChipGroup?.removeAllViews()
        val inflater = LayoutInflater.from(context)
        goodsInfoBean.goodsSkuList.forEach {
            val chip = inflater.inflate(R.layout.item_select_tags_dialog, null, false) as Chip
            // The sku id is stored as the chip tag; both the checked listener and the preselection
            // loop match on it.
            chip.tag = it.id
            chip.text = it.skuName
            skuChipGroup?.addView(chip)
        }
        skuChipGroup?.setOnCheckedChangeListener { group, checkedId ->
            val chip = group.findViewById<Chip>(checkedId)
            // When a chip is unchecked, checkedId finds no chip and selectedSku is cleared.
            // The price then keeps showing the last selected sku.
            if (chip != null) {
                // A null tag becomes an empty id, which clears the selection in selectSku.
                val skuId = chip.tag as String?
                this.selectSku(skuId.orEmpty())
            } else {
                selectedSku = null
            }
            refreshPrice()
        }
        // Checks the chip whose tag equals the preselected sku id and shows that sku's price
        // instead of the goods price set in bindGoodsInfo.
        if (this.selectedSku != null) {
            val sku = this.selectedSku
            val chipGroup = skuChipGroup
            if (sku != null && chipGroup != null) {
                val count = chipGroup.childCount
                for (i in 0 until count) {
                    val child = chipGroup.getChildAt(i) as Chip
                    if (child.tag == sku.id) {
                        child.isChecked = true
                    }
                }
            }
            priceView?.setPrice(sku?.price ?: 100.0f)
        }
    }

    private fun refreshPrice() {
        selectedSku?.apply {
            priceView?.setPrice(this.price)
        }
    }

    private fun refreshCount() {
        countView?.text = "$quantity"
    }

    private fun bindViews() {
        thumbView = findViewById(R.id.GoodsSkuSelect_ivThumb)
        titleView = findViewById(R.id.GoodsSkuSelect_tvTitle)
        remainCountView = findViewById(R.id.GoodsSkuSelect_tvRemainCount)
        countView = findViewById(R.id.GoodsSkuSelect_tvCount)
        priceView = findViewById(R.id.GoodsSkuSelect_priceView)
        skuChipGroup = findViewById(R.id.GoodsSkuSelect_rgSkuList)
        addView = findViewById(R.id.GoodsSkuSelect_ivAdd)
        downView = findViewById(R.id.GoodsSkuSelect_ivDown)
        addToCartView = findViewById(R.id.GoodsSkuSelect_tvAddShoppingCart)
        buyNowView = findViewById(R.id.GoodsSkuSelect_tvBuyNow)
        //click
        addView?.setOnClickListener(this)
        downView?.setOnClickListener(this)
        addToCartView?.setOnClickListener(this)
        buyNowView?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v === addView) {
            this.quantity += 1
            refreshCount()
        } else if (v === downView) {
            // With a quantity of 2, a tap lowers it to 1; at 1 a toast is shown and the count
            // stays.
            if (this.quantity > minCount) {
                this.quantity -= 1
                refreshCount()
            } else {
                ToastHelper.instance.showToastResId(context, R.string.goods_detail_select_cannot_down)
            }
        } else if (v === addToCartView) {
            confirmAddToCart()
        } else if (v === buyNowView) {
            onBuyNowClick()
        }
    }

    /**
     * Both actions need a sku and then a user id; an empty userId opens login and stops. Buying
     * dismisses the popup, while adding to the cart leaves it open.
     */
    private fun onBuyNowClick() {
        if (checkSkuSelected().not()) {
            return
        }
        if (MallManager.instance.mallConfig.userId.isEmpty()) {
            MallManager.instance.mallEventHandler.openLogin(context)
            return
        }
        buyNowCallback?.invoke(selectedSku, quantity)
        dismiss()
    }

    private fun confirmAddToCart() {
        if (checkSkuSelected().not()) {
            return
        }
        //没登录
        if (MallManager.instance.mallConfig.userId.isEmpty()) {
            MallManager.instance.mallEventHandler.openLogin(context)
            return
        }
        addToShoppingCartCallback?.invoke(selectedSku, quantity)
    }


    private fun checkSkuSelected(): Boolean {
        return if (selectedSku == null) {
            ToastHelper.instance.showToastResId(context, R.string.goods_detail_select_sku_empty)
            false
        } else {
            true
        }
    }

    private fun selectSku(skuId: String?) {
        // A null or empty id clears the selection. An id with no matching sku leaves the previous
        // selection as it was, and if ids repeat, the last match wins.
        if (TextUtils.isEmpty(skuId)) {
            selectedSku = null
            return
        }
        for (skuBean in goodsInfoBean.goodsSkuList) {
            if (skuBean.id == skuId) {
                selectedSku = skuBean
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Reports the final state on dismiss, including when the popup was closed without any
        // action.
        dismissCallback?.invoke(selectedSku, quantity)
    }

    override fun onShow() {
        super.onShow()
    }

    override fun showNow() {
        // isDestroyOnDismiss(false) keeps the popup instance after it is dismissed, so it can be
        // shown again with its quantity and selection kept.
        PopupFactory.Builder(context)
                .isDestroyOnDismiss(false)
                .asCustom(this)
                .show()
    }
}
