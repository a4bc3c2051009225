/*
 * Shows one goods line (thumbnail, title, SKU, price and quantity) for cart entries, order-confirm
 * items and order-list items. Each setGoodsInfo overload sets goodsId and cartId; the last two
 * also apply a compact style. All three then fill the views through bindGoodsInfo, which also
 * resets num. In onClick, tapping the quantity opens the +/- editor, each step reports the new
 * count to numChangeListener only when cartId is set, and tapping the content reports goodsId to
 * goodsClickListener. Whether the quantity can be tapped comes from the is_can_edit_num attribute
 * or from setIsCanEditNum.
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
import com.velviria.libmall.bean.NoNumerologyGoodsOrderConfirmNeedInfoBean
import com.velviria.libmall.bean.OrderListGoodsSingleBean
import com.velviria.libmall.databinding.ViewGoodsInfoShowBinding
import imageloader.ImageLoaderManager
import resource.ResourceHelper
import util.ToastHelper

class NoNumerologyGoodsInfoShowView(
    context: Context, attr: AttributeSet?
) : ConstraintLayout(context, attr), View.OnClickListener {

    private val binding = ViewGoodsInfoShowBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_goods_info_show, this, true)
    )

    /**
     * Receives the cartId and the new quantity after each step.
     */
    private var numChangeListener: ((String, Int) -> Unit)? = null
    private var goodsClickListener: ((String) -> Unit)? = null
    /**
     * goodsId gates the content-click callback, and cartId gates quantity changes.
     */
    private var goodsId: String? = null
    private var cartId: String? = null
    private var isEditing = false
    /**
     * Quantity on display; it is overwritten by every bind.
     */
    private var num = 1
    /**
     * Chooses between "x3" and "3" for the collapsed quantity text.
     */
    private var showTimesPrefix = true

    init {
        // Listeners are attached before the editable state is applied.
        initListeners()
        val typedArray = context.obtainStyledAttributes(attr, R.styleable.GoodsInfoShowView)
        // The quantity is editable by default when the attribute is absent.
        setNumViewStatus(
            typedArray.getBoolean(R.styleable.GoodsInfoShowView_is_can_edit_num, true)
        )
        typedArray.recycle()
    }

    /**
     * Hides the collapsed count and shows the +/- editor in its place.
     */
    private fun showEditor() {
        binding.tvCartNum.visibility = View.GONE
        binding.llCartNumEditLayout.visibility = View.VISIBLE
        isEditing = true
    }

    private fun initListeners() {
        binding.tvCartNum.setOnClickListener(this)
        binding.ivEditNumDown.setOnClickListener(this)
        binding.ivEditNumUp.setOnClickListener(this)
        binding.ivThumb.setOnClickListener(this)
        binding.tvTitle.setOnClickListener(this)
        binding.tvSkuInfo.setOnClickListener(this)
        binding.priceView.setOnClickListener(this)

        binding.priceView.setMainTextColor(ResourceHelper.getColor(R.color.mall_main_theme_color))
    }

    private fun updateNumText() {
        // Both views show the same num: for example, num 3 shows "x3" collapsed and "3" in the
        // editor.
        val numText = if (showTimesPrefix) {
            "x${num}"
        } else {
            num.toString()
        }
        binding.tvCartNum.text = numText
        binding.tvEditNumValue.text = num.toString()
    }

    /**
     * Used for order-confirm and order-list items. It sets an 85dp thumbnail and a non-bold 17
     * price, and makes the content views non-clickable so taps on them no longer reach onClick.
     */
    private fun applyCompactStyle() {
        val layoutParams = binding.ivThumb.layoutParams
        layoutParams.width = ResourceHelper.dpToPxInt(85)
        layoutParams.height = ResourceHelper.dpToPxInt(85)
        binding.ivThumb.layoutParams = layoutParams
        binding.priceView.setPriceStyle(17f, false)
        binding.ivThumb.isClickable = false
        binding.tvTitle.isClickable = false
        binding.tvSkuInfo.isClickable = false
        binding.priceView.isClickable = false
        showTimesPrefix = true
    }

    private fun bindGoodsInfo(
        thumb: String?,
        goodsName: String?,
        skuName: String?,
        price: Float,
        amount: Int
    ) {
        // The cast requires an Activity context; the placeholder resource is passed along with the
        // thumbnail URL.
        ImageLoaderManager.getInstance().loadImage(
            context as Activity,
            thumb,
            binding.ivThumb,
            R.drawable.mall_img_placeholder
        )
        binding.tvTitle.text = goodsName
        // sku值可能为空，做出相应的隐藏
        if (TextUtils.isEmpty(skuName)) {
            binding.tvSkuInfo.visibility = View.GONE
        } else {
            binding.tvSkuInfo.visibility = View.VISIBLE
            binding.tvSkuInfo.text = skuName
        }
        binding.priceView.setPrice(price)
        // Replaces any count changed in the editor, so after each bind the caller's amount is what
        // is shown.
        num = amount
        updateNumText()
    }

    /**
     * contentIsClickable 是否展示为可编辑状态(默认为true)
     */
    private fun setNumViewStatus(contentIsClickable: Boolean) {
        // True collapses the editor and styles the count as a tappable chip. False shows plain
        // 999-colored text and disables the view, so taps never open the editor.
        if (contentIsClickable) {
            // 收起编辑区域
            binding.llCartNumEditLayout.visibility = View.GONE
            binding.tvCartNum.run {
                setBackgroundResource(R.drawable.mall_sku_info_bg)
                setTextColor(
                    ResourceHelper.getColor(R.color.mall_text_color_333)
                )
                isEnabled = true
            }
        } else {
            // 不可编辑的数量展示文本
            binding.tvCartNum.run {
                setBackgroundColor(
                    ResourceHelper.getColor(android.R.color.transparent)
                )
                setTextColor(
                    ResourceHelper.getColor(R.color.mall_text_color_999)
                )
                isEnabled = false
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.tvCartNum -> {
                showEditor()
            }
            binding.ivEditNumDown -> {
                // The quantity never steps below 1; at 1 a toast is shown instead of a callback.
                if (num == 1) {
                    ToastHelper.showToastResId(context, R.string.mall_cart_num_can_not_down)
                } else {
                    // num changes only when cartId is set, so non-cart items never report quantity
                    // changes.
                    cartId?.let {
                        num--
                        numChangeListener?.invoke(it, num)
                    }
                }
            }
            binding.ivEditNumUp -> {
                cartId?.let {
                    num++
                    numChangeListener?.invoke(it, num)
                }
            }
            // All four content views share one handler; when goodsId is null a toast is shown
            // instead of the callback.
            binding.ivThumb, binding.tvTitle, binding.tvSkuInfo, binding.priceView -> {
                val id = goodsId
                if (id != null) {
                    goodsClickListener?.invoke(id)
                } else {
                    ToastHelper.showToastResId(context, R.string.mall_cart_goods_id_null)
                }
            }
        }
    }

    /**
     * Cart entries keep both ids and skip the compact style, so quantity steps and content taps
     * both call back.
     */
    fun setGoodsInfo(goodsInfo: CartDetailBean) {
        goodsId = goodsInfo.goodsId
        cartId = goodsInfo.id
        bindGoodsInfo(
            goodsInfo.goodsThumb,
            goodsInfo.goodsName,
            goodsInfo.skuName,
            goodsInfo.cartPrice,
            goodsInfo.num
        )
    }

    fun setIsCanEditNum(isCanEdit: Boolean) {
        setNumViewStatus(isCanEdit)
    }

    /**
     * Both ids are cleared, so quantity steps never call back and content taps would only toast.
     */
    fun setGoodsInfo(goodsInfo: NoNumerologyGoodsOrderConfirmNeedInfoBean) {
        goodsId = null
        cartId = null
        applyCompactStyle()
        bindGoodsInfo(
            goodsInfo.goodsThumb,
            goodsInfo.goodsName,
            goodsInfo.skuName,
            goodsInfo.price,
            goodsInfo.num
        )
    }

    /**
     * Keeps goodsId but clears cartId; the SKU line is filled from goodsAttr.
     */
    fun setGoodsInfo(goodsInfo: OrderListGoodsSingleBean) {
        goodsId = goodsInfo.goodsId
        cartId = null
        applyCompactStyle()
        bindGoodsInfo(
            goodsInfo.goodsThumb,
            goodsInfo.goodsName,
            goodsInfo.goodsAttr,
            goodsInfo.goodsPrice,
            goodsInfo.goodsNum
        )
    }

}
