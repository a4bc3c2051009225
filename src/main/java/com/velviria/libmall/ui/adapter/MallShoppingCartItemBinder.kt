/*
 * Binds cart rows and keeps an edit mode in which each row's checkbox shows whether the item is in
 * a selection list. The checked state is not kept on the bean: convert looks the item up by id in
 * editCartList while editing or in cartList otherwise, and checks the box only when it finds it.
 * Callers push lists with setCartList or setEditList and register setCheckedChangeListener.
 * Checkbox toggles go back out through that listener with the live adapter position. enterEditMode
 * and exitEditMode rebind every row so the boxes reflect the other list.
 */
package com.velviria.libmall.ui.adapter

import android.widget.CheckBox
import binder.BaseItemBinder
import com.velviria.libmall.R
import com.velviria.libmall.bean.CartDetailBean
import com.velviria.libmall.ui.view.GoodsInfoShowView
import viewutils.ViewClickHelper
import oms.mmc.fast.multitype.RViewHolder

/**
 * 购物车商品列表项 Binder
 */
class MallShoppingCartItemBinder(
    private val onGoodsAction: (goodsId: String, action: Int) -> Unit,
    private val onGoodsSelect: (goodsId: String) -> Unit,
) : BaseItemBinder<CartDetailBean>() {

    private var cartList: List<CartDetailBean>? = null
    private var editCartList: List<CartDetailBean>? = null

    // 编辑模式状态
    private var editMode: Boolean = false

    // 选中变化监听器
    private var onCheckedChange: ((isChecked: Boolean, position: Int, item: CartDetailBean) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.item_cart_list

    /**
     * 进入编辑模式
     */
    fun enterEditMode() {
        editMode = true
        adapter.notifyDataSetChanged()
    }

    /**
     * 退出编辑模式
     */
    fun exitEditMode() {
        editMode = false
        adapter.notifyDataSetChanged()
    }

    /**
     * 是否处于编辑模式
     */
    val isEditMode: Boolean get() = editMode

    override fun convert(holder: RViewHolder, item: CartDetailBean) {
        val goodsInfoView = holder.getView<GoodsInfoShowView>(R.id.ItemCartList_goodsInfoView)
        val cbEdit = holder.getView<CheckBox>(R.id.ItemCartList_cbEdit)

        // 设置商品信息
        goodsInfoView.setGoodsInfo(item)

        // 设置按钮点击事件
        goodsInfoView.setListeners(
            onNumChangeListener = onGoodsAction,
            onItemClickListener = onGoodsSelect
        )

        // 获取当前展示的列表
        val currentCartList: List<CartDetailBean>? = if (editMode) {
            editCartList
        } else {
            cartList
        }

        // 查找在当前列表中的项目（通过 id 匹配）
        val foundItem = currentCartList?.find { it.id == item.id }

        // 设置编辑按钮选中状态
        cbEdit.setOnCheckedChangeListener(null)
        // The listener was cleared just before, so restoring a recycled box's state here does not
        // fire onCheckedChange for the earlier binding.
        cbEdit.isChecked = (foundItem != null);

        // 编辑按钮选中状态变化
        cbEdit.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChange?.invoke(isChecked, holder.adapterPosition, item)
        }

        // 点击项目时切换选中状态
        ViewClickHelper.setOnViewClick(goodsInfoView) {
            // Tapping the goods info toggles the box, which then fires the listener set just
            // above.
            cbEdit.isChecked = !cbEdit.isChecked
        }

        // 退出编辑模式
        goodsInfoView.finishEditing()

    }

    /**
     * 设置购物车原始列表
     */
    fun setCartList(list: List<CartDetailBean>?) {
        this.cartList = list
    }

    /**
     * 设置选中状态变化监听器
     */
    fun setCheckedChangeListener(listener: ((isChecked: Boolean, position: Int, item: CartDetailBean) -> Unit)?) {
        this.onCheckedChange = listener
    }

    /**
     * 设置编辑后的列表（编辑模式下）
     */
    fun setEditList(list: List<CartDetailBean>) {
        // Writes to the list that convert reads in the current mode; it does not rebind, so rows
        // change only on their next bind.
        if (editMode) {
            editCartList = list
        } else {
            cartList = list
        }
    }

}
