/*
 * A compound ConstraintLayout row that shows a goods thumbnail, title, optional SKU text, price
 * and quantity, filled through one of three setGoodsInfo overloads. Each overload stores the ids
 * first, then bindData pushes the fields into the inflated binding and refreshes the quantity
 * text. A click on the quantity opens an inline editor whose up and down buttons change num and
 * report (cartId, num) through the callback given to setListeners. Clicks on the image, title, SKU
 * or price report goodsId instead. The two order-bean overloads switch on a read-only style, and
 * nothing in this class switches it back off.
 */
package com.velviria.libmall.ui.view

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.velviria.libmall.R
import com.velviria.libmall.bean.CartDetailBean
import com.velviria.libmall.bean.GoodsOrderConfirmNeedInfoBean
import com.velviria.libmall.bean.OrderListGoodsSingleBean
import com.velviria.libmall.databinding.ViewGoodsInfoShowBinding

import resource.ResourceHelper

import imageloader.ImageLoaderManager

import util.ToastHelper

/**
 * 商城列表中商品的信息，该view既可以用于购物车，也可以用于订单列表等展示
 *
 */
class GoodsInfoShowView : ConstraintLayout, View.OnClickListener {

    /**
     * Assigned once in the constructor, before bindClickListeners and setNumViewStatus read it.
     */
    private val binding: ViewGoodsInfoShowBinding

    /**
     * Receives the cart id and the already-changed quantity after each up or down step.
     */
    private var onNumChangeListener: ((cartId: String, num: Int) -> Unit)? = null
    private var onItemClickListener: ((goodsId: String) -> Unit)? = null

    constructor(ctx: Context) : this(ctx, null)
    /**
     * Inflating with attachToRoot true makes the layout's children direct children of this view.
     * The is_can_edit_num attribute defaults to true, and the typed array is recycled once it has
     * been read.
     */
    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs) {
        binding = ViewGoodsInfoShowBinding.bind(
            LayoutInflater.from(ctx).inflate(
                R.layout.view_goods_info_show, this, true
            )
        )
        bindClickListeners()
        val ta = ctx.obtainStyledAttributes(
            attrs, R.styleable.GoodsInfoShowView
        )
        setNumViewStatus(
            ta.getBoolean(R.styleable.GoodsInfoShowView_is_can_edit_num, true)
        )
        ta.recycle()
    }

    /**
     * A null goodsId makes item clicks show a toast, and a null cartId makes quantity steps return
     * without changing num.
     */
    private var goodsId: String? = null
    private var cartId: String? = null
    /**
     * Set by enterEditMode and cleared by exitEditMode, so finishEditing knows whether the editor
     * is open.
     */
    private var editing: Boolean = false
    private var readOnly: Boolean = false
    /**
     * Starts at 1; the down button refuses to go below 1.
     */
    private var num: Int = 1

    /**
     * Swaps the plain count text for the editor layout.
     */
    private fun enterEditMode() {
        binding.tvCartNum.visibility = View.GONE
        binding.llCartNumEditLayout.visibility = View.VISIBLE
        editing = true
    }

    private fun exitEditMode() {
        editing = false
        binding.llCartNumEditLayout.visibility = View.GONE
        binding.tvCartNum.visibility = View.VISIBLE
    }

    private fun bindClickListeners() {
        binding.tvCartNum.setOnClickListener(this)
        binding.ivEditNumDown.setOnClickListener(this)
        binding.ivEditNumUp.setOnClickListener(this)
        binding.ivThumb.setOnClickListener(this)
        binding.tvTitle.setOnClickListener(this)
        binding.tvSkuInfo.setOnClickListener(this)
        binding.priceView.setOnClickListener(this)
    }

    private fun updateNumText() {
        // For example, num 3 shows "x3" in read-only rows and "3" otherwise, while the editor
        // value is always the plain number.
        binding.tvCartNum.text = if (readOnly) "x$num" else "$num"
        binding.tvEditNumValue.text = "$num"
    }

    /**
     * The image, title, SKU and price become non-clickable here because the earlier
     * setOnClickListener calls had made them clickable.
     */
    private fun applyReadOnlyStyle() {
        val params = binding.ivThumb.layoutParams
        params.width = ResourceHelper.dpToPx(85)
        params.height = ResourceHelper.dpToPx(85)
        binding.ivThumb.layoutParams = params
        binding.priceView.setMainTextColor(ResourceHelper.getColor(R.color.mall_text_color_333))
        binding.priceView.setPriceStyle(17f, false)
        binding.ivThumb.isClickable = false
        binding.tvTitle.isClickable = false
        binding.tvSkuInfo.isClickable = false
        binding.priceView.isClickable = false
        readOnly = true
    }

    private fun bindData(
        goodsThumbUrl: String?, goodsName: String, skuInfo: String?, price: Float, num: Int
    ) {
        // The view's context must be an Activity, since the cast is unchecked.
        ImageLoaderManager.getInstance().loadImage(context as Activity, goodsThumbUrl, binding.ivThumb, R.drawable.mall_img_placeholder)
        binding.tvTitle.text = goodsName
        // isEmpty is true for both null and "", so either hides the SKU line.
        if (TextUtils.isEmpty(skuInfo)) {
            binding.tvSkuInfo.visibility = View.GONE
        } else {
            binding.tvSkuInfo.visibility = View.VISIBLE
            binding.tvSkuInfo.text = skuInfo
        }

        binding.priceView.setPrice(price)

        this.num = num
        updateNumText()
    }

    /**
     * 设置改商品数量编辑框是否允许编辑，通过控制背景、字体颜色完成标识
     */
    private fun setNumViewStatus(isCanEdit: Boolean) {
        // When editing is not allowed, tvCartNum is disabled, so a click on it never reaches
        // onClick to open the editor.
        if (isCanEdit) {
            binding.llCartNumEditLayout.visibility = View.GONE
            binding.tvCartNum.run {
                setBackgroundResource(R.drawable.mall_sku_info_bg)
                setTextColor(ResourceHelper.getColor(R.color.mall_text_color_333))
                isEnabled = true
            }
        } else {
            binding.tvCartNum.run {
                setBackgroundColor(ResourceHelper.getColor(android.R.color.transparent))
                setTextColor(ResourceHelper.getColor(R.color.mall_text_color_999))
                isEnabled = false
            }
        }

    }

    /**
     * Closes the editor only if it is open.
     */
    fun finishEditing() {
        if (editing) {
            exitEditMode()
        }
    }

    fun setListeners(
        onNumChangeListener: ((cartId: String, num: Int) -> Unit)?,
        onItemClickListener: ((goodsId: String) -> Unit)?,
    ) {
        this.onNumChangeListener = onNumChangeListener
        this.onItemClickListener = onItemClickListener
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.tvCartNum -> {
                enterEditMode()
            }
            binding.ivEditNumDown -> {
                // At 1 a toast is shown instead of stepping to 0.
                if (num == 1) {
                    ToastHelper.instance.showToastResId(context, R.string.mall_cart_num_can_not_down)
                } else {
                    // Only cart rows have a cartId; other rows return here before num changes.
                    val cid = this.cartId ?: return
                    num--
                    onNumChangeListener?.invoke(cid, num)
                }
            }
            binding.ivEditNumUp -> {
                val cid = this.cartId ?: return
                num += 1
                onNumChangeListener?.invoke(cid, num)
            }
            // All four views share one path to the item callback.
            binding.ivThumb, binding.tvTitle, binding.tvSkuInfo, binding.priceView -> {
                val id = goodsId
                if (id != null) {
                    onItemClickListener?.invoke(id)
                } else {
                    ToastHelper.instance.showToastResId(context, R.string.mall_cart_goods_id_null)
                }
            }
        }
    }

    /**
     * Keeps both ids, so quantity editing and item clicks both work, and leaves the style
     * unchanged.
     */
    fun setGoodsInfo(cartBean: CartDetailBean) {
        goodsId = cartBean.goodsId
        cartId = cartBean.id
        bindData(
            cartBean.goodsThumb,
            cartBean.goodsName,
            cartBean.skuName,
            cartBean.cartPrice,
            cartBean.num
        )
    }

    /**
     * 当前商品的总件数是否可以变化
     *
     * @param isCanEdit true表示商品数量可以编辑，false表示不可编辑
     */
    fun setIsCanEditNum(isCanEdit: Boolean) {
        setNumViewStatus(isCanEdit)
    }

    fun setGoodsInfo(goodsBean: GoodsOrderConfirmNeedInfoBean) {
        // Both ids are cleared, so item clicks show the toast and quantity steps return early.
        goodsId = null
        cartId = null
        applyReadOnlyStyle()
        bindData(
            goodsBean.goodsThumb,
            goodsBean.goodsName,
            goodsBean.skuName,
            goodsBean.price,
            goodsBean.num
        )
    }


    /**
     * 使用订单列表中的数据来展示这个view的所有信息，当前view将的内容均是不可点击
     */
    fun setGoodsInfo(goodsBean: OrderListGoodsSingleBean) {
        // goodsId is kept, but applyReadOnlyStyle has made the item views non-clickable.
        goodsId = goodsBean.goodsId
        cartId = null
        applyReadOnlyStyle()
        bindData(
            goodsBean.goodsThumb,
            goodsBean.goodsName,
            goodsBean.goodsAttr,
            goodsBean.goodsPrice,
            goodsBean.goodsNum
        )
    }
}
