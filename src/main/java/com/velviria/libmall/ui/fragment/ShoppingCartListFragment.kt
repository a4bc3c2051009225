/*
 * Shows the shopping cart through ShoppCartViewModel in two modes, checkout and edit, which share
 * one RAdapter and one MallShoppingCartItemBinder. loadCartList fetches the cart, shows either the
 * list or the empty view, updates the title and then asks for the price. Quantity changes,
 * successful deletions and a confirmed order all end by calling loadCartList again. The view model
 * holds a separate selection for each mode. The select-all checkbox is kept in step with the item
 * checkboxes through the ignoreCheckChange flag. While onCreate has not yet created the loading
 * helper and result launcher, calls through them are skipped.
 */
package com.velviria.libmall.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.velviria.libmall.MallManager
import com.velviria.libmall.R
import com.velviria.libmall.bean.CartDetailBean
import com.velviria.libmall.bean.GoodsPriceInfoBean
import com.velviria.libmall.databinding.FragmentShoppingCartListBinding
import com.velviria.libmall.ui.activity.GoodsOrderConfirmActivity
import com.velviria.libmall.ui.adapter.MallShoppingCartItemBinder
import com.velviria.libmall.ui.ext.LoadingExt
import com.velviria.libmall.viewmodel.ShoppCartViewModel
import resource.ResourceHelper
import oms.mmc.actresult.launcher.StartActivityLauncher as ActResultLauncher
import oms.mmc.fast.base.BaseFastFragment
import oms.mmc.fast.multitype.RAdapter
import util.ToastHelper

/**
 * 购物车列表页面
 */
class ShoppingCartListFragment : BaseFastFragment<FragmentShoppingCartListBinding>(), View.OnClickListener {

    /**
     * loading 封装类
     */
    private var loadingExt: LoadingExt? = null

    /**
     * Created in setupCartListView. Every use checks it for null and treats a null binder as
     * checkout mode, not edit mode.
     */
    private var cartItemBinder: MallShoppingCartItemBinder? = null

    /**
     * Set just before the code changes selectAllCheckBox itself, so onSelectAllChanged consumes it
     * once and does not select all or clear items in the view model.
     */
    private var ignoreCheckChange = false

    /**
     * 页面结果回调
     */
    private var activityResultLauncher: ActResultLauncher? = null

    /**
     * The only adapter. It renders CartDetailBean items through cartItemBinder once
     * setupCartListView registers it.
     */
    private val adapter: RAdapter = RAdapter()

    private val viewModel by viewModels<ShoppCartViewModel>()

    /**
     * 点击事件监听
     */
    private fun bindClickListeners() {
        // The edit toggle sits inside the top bar's right container, so it is found by id instead
        // of through the binding.
        val tvRightMenu = getViewBinding().topBar.rightContainer.findViewById<TextView>(R.id.MallCartList_tvRightMenu)
        tvRightMenu.setOnClickListener { onRightMenuClick(tvRightMenu, it) }
        getViewBinding().emptyLayout.setOnClickListener(this)
        getViewBinding().payNowText.setOnClickListener(this)
        getViewBinding().deleteText.setOnClickListener(this)
        getViewBinding().selectAllCheckBox.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean -> onSelectAllChanged(buttonView, isChecked) }
    }

    /**
     * 右上角编辑按钮点击回调
     */
    private fun onRightMenuClick(tvRightMenu: TextView, v: View?) {
        // Leaving edit mode restores the pay info and hides delete. Entering edit mode first
        // clears the edit-mode selection, so the delete selection starts empty.
        if (cartItemBinder != null && cartItemBinder!!.isEditMode) {
            // 退出编辑模式
            cartItemBinder?.exitEditMode()
            tvRightMenu.text = ResourceHelper.getString(R.string.mall_cart_edit)
            getViewBinding().deleteText.visibility = View.GONE
            getViewBinding().payInfoGroup.visibility = View.VISIBLE
        } else {
            cartItemBinder?.enterEditMode()
            tvRightMenu.text = ResourceHelper.getString(R.string.mall_cart_edit_finish)
            viewModel.clearSelection(true)
            getViewBinding().deleteText.visibility = View.VISIBLE
            getViewBinding().payInfoGroup.visibility = View.GONE
        }
    }

    /**
     * 全选 checkBox 选中状态变化回调
     */
    private fun onSelectAllChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Consumes the flag set by handleSelectedChange so that a programmatic check change does
        // not act as a user action.
        if (ignoreCheckChange) {
            ignoreCheckChange = false
            return
        }
        val editMode = if (cartItemBinder != null) cartItemBinder!!.isEditMode else false
        if (isChecked) {
            viewModel.selectAll(editMode)
        } else {
            viewModel.clearSelection(editMode)
        }
        // After a bulk change the binder gets the item list for the current mode so its checkboxes
        // match, and then the whole list is redrawn. The price is only recalculated in checkout
        // mode.
        val dataList = viewModel.getItemsForMode(editMode)
        cartItemBinder?.setEditList(dataList)
        adapter.notifyDataSetChanged()
        if (!editMode) {
            getTotalPrice()
        }
    }

    /**
     * 展示购物车列表页面
     *
     * @param dataList 购物车商品列表
     */
    private fun showCartList(dataList: List<CartDetailBean>) {
        getViewBinding().cartList.visibility = View.VISIBLE
        getViewBinding().emptyLayout.visibility = View.GONE
        // The binder always gets the checkout-mode items here, while the adapter gets the list
        // that was just fetched.
        cartItemBinder?.setCartList(viewModel.getItemsForMode(false))
        adapter.updateData(dataList)
    }

    /**
     * 展示空数据界面
     */
    private fun showEmptyView() {
        getViewBinding().emptyLayout.visibility = View.VISIBLE
        getViewBinding().cartList.visibility = View.GONE
    }

    /**
     * 展示商品金额信息
     *
     * @param bean 待支付商品信息
     */
    private fun showPriceInfo(bean: GoodsPriceInfoBean?) {
        if (bean == null) {
            // With no price info, the total reads "0.0", the count is 0 and paying is disabled.
            // Otherwise the count is the size of goodsList, so three goods format the label with
            // 3.
            getViewBinding().totalPriceValueText.text = "0.0"
            getViewBinding().payNowText.text = ResourceHelper.formatString(R.string.mall_cart_pay_now, 0)
            getViewBinding().payNowText.isEnabled = false
        } else {
            getViewBinding().totalPriceValueText.text = bean.totalPrice.toString()
            getViewBinding().payNowText.text = ResourceHelper.formatString(R.string.mall_cart_pay_now, bean.goodsList.size)
            getViewBinding().payNowText.isEnabled = true
        }
    }

    /**
     * 更新购物车中某个商品的数量
     *
     * @param mId       商品id
     * @param buyAmount 待更新的购买数量
     */
    private fun updateCartNum(mId: String, buyAmount: Int) {
        loadingExt?.showLoading()
        // The success flag is ignored. The list is reloaded either way, so the shown amount
        // follows what the view model returns.
        viewModel.updateShoppingCart(mId, buyAmount) { _: Boolean ->
            loadingExt?.dismissLoading()
            loadCartList()
        }
    }

    /**
     * 获取购物车列表数据
     */
    private fun loadCartList() {
        loadingExt?.showLoading()
        viewModel.getShoppingCartList { list ->
            loadingExt?.dismissLoading()
            // An empty list gives the empty view and the plain title. The price is recalculated in
            // both cases.
            if (list.isEmpty()) {
                // 页面展示空数据界面
                showEmptyView()
                updateTitle(0)
            } else {
                // 页面展示购物车列表数据
                showCartList(list)
                updateTitle(list.size)
            }
            getTotalPrice()
        }
    }

    /**
     * 计算总金额和总件数
     */
    private fun getTotalPrice() {
        // showPriceInfo receives the bean, which may be null.
        viewModel.getCartGoodsTotalPrice(::showPriceInfo)
    }

    override fun initView() {
        updateTitle(0)
        bindClickListeners()
        setupCartListView()
    }

    /**
     * Creates the loading helper and the result launcher that the load, delete and pay flows use.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingExt = LoadingExt(this)
        activityResultLauncher = ActResultLauncher(this)
    }

    /**
     * Starts the first cart load.
     */
    override fun initData() {
        super.initData()
        loadCartList()
    }

    override fun createViewBinding(): FragmentShoppingCartListBinding {
        return FragmentShoppingCartListBinding.inflate(layoutInflater)
    }

    /**
     * 实现点击事件处理主逻辑
     */
    override fun onClick(view: View) {
        if (view === getViewBinding().emptyLayout) {
            // 页面跳转到商店首页
            MallManager.getInstance().openMallMain(context)
        } else if (view === getViewBinding().payNowText) {
            // 支付单子（跳转订单结算页面）
            handlePayNow()
        } else if (view === getViewBinding().deleteText) {
            // 删除购物车中的物品
            removeFromCart(true)
        }
    }

    /**
     * 查看商品详情
     *
     * @param gid 商品id
     */
    private fun goGoodsDetail(gid: String) {
        // The third argument is 1 when the mall config is enabled and 0 otherwise.
        MallManager.getInstance().openGoodsDetail(_mActivity, gid, if (MallManager.getInstance().getMallConfig().isEnabled()) 1 else 0)
    }

    /**
     * 立即付款
     */
    private fun handlePayNow() {
        // A null result means nothing is selected for checkout, so a toast is shown instead of
        // opening the confirm page.
        val confirmData = viewModel.getOrderConfirmData()
        if (confirmData == null) {
            ToastHelper.instance.showToastResId(context, R.string.mall_cart_pay_now_empty_selected)
        } else {
            val intent = Intent(context, GoodsOrderConfirmActivity::class.java)
            // Passes the data under "goodsInfo". On RESULT_OK the purchased items are removed with
            // userInput false, and the cart reloads if that removal succeeds.
            intent.putExtra("goodsInfo", confirmData)
            activityResultLauncher?.launch(intent) { resultCode: Int, data: Intent? ->
                if (resultCode == Activity.RESULT_OK) {
                    // 确认页返回成功时，将商品移出购物车
                    removeFromCart(false)
                }
            }
        }
    }

    /**
     * 商品选中状态变化回调
     */
    private fun handleSelectedChange(isChecked: Boolean, position: Int, item: CartDetailBean) {
        // A checked item is added to the selection for the current mode, and an unchecked item is
        // removed from it.
        val editMode = if (cartItemBinder != null) cartItemBinder!!.isEditMode else false
        if (isChecked) {
            viewModel.toggleSelection(item, editMode)
        } else {
            viewModel.removeSelection(item, editMode)
        }
        if (!editMode) {
            getTotalPrice()
        }
        // The checkbox is changed only when its state differs, so its listener fires exactly once
        // and consumes the flag. For example, with two items and one selected, checking the second
        // makes allSelected true. The flag is set and the box is checked, and onSelectAllChanged
        // resets the flag without calling selectAll.
        val allSelected = viewModel.isAllSelected(editMode)
        if (allSelected && !getViewBinding().selectAllCheckBox.isChecked) {
            ignoreCheckChange = true
            getViewBinding().selectAllCheckBox.isChecked = true
        } else if (!allSelected && getViewBinding().selectAllCheckBox.isChecked) {
            ignoreCheckChange = true
            getViewBinding().selectAllCheckBox.isChecked = false
        }
    }

    /**
     * 更新标题
     */
    private fun updateTitle(bagNum: Int) {
        // A count of 0 shows the plain cart name, and a count of 4 formats the title with 4.
        val bagName: String = if (bagNum == 0) ResourceHelper.getString(R.string.mall_common_shopping_cart) else ResourceHelper.formatString(R.string.mall_cart_title_with_num, bagNum)
        getViewBinding().topBar.setTitle(bagName)
    }

    /**
     * 商品移出购物车
     *
     * @param userInput 是否是用户手动触发删除逻辑
     */
    private fun removeFromCart(userInput: Boolean) {
        loadingExt?.showLoading()
        // Returns early when there was nothing to delete, shows an error tip when deletion failed,
        // and reloads the list only on success.
        viewModel.deleteShoppingCart(userInput) { success, empty ->
            loadingExt?.dismissLoading()
            if (empty!!) {
                ToastHelper.instance.showToastResId(context, R.string.mall_cart_delete_empty_tip)
            } else if (!success!!) {
                ToastHelper.instance.showToastResId(context, R.string.mall_cart_delete_error_tip)
            } else {
                loadCartList()
            }
        }
    }

    /**
     * 购物车中商品展示的 item binder
     */
    private fun setupCartListView() {
        // The first lambda forwards quantity changes to updateCartNum and the second opens goods
        // detail. The checked listener sends item toggles to handleSelectedChange.
        cartItemBinder = MallShoppingCartItemBinder({ gid, amount -> updateCartNum(gid, amount) }) { itemId -> goGoodsDetail(itemId) }
        cartItemBinder!!.setCheckedChangeListener { isChecked, position, item -> handleSelectedChange(isChecked, position, item) }
        adapter.register(CartDetailBean::class.java, cartItemBinder!!)
        getViewBinding().cartList.adapter = adapter
    }
}
