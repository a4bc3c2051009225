/*
 * Lists the user's addresses and lets each row be edited, deleted, pinned, toggled as default or,
 * in order selection mode, returned to the caller. Each change goes through AddressViewModel while
 * the loading popup shows. Each completion dismisses the popup and reloads through
 * refreshAddressList, which switches between the empty text and the list. Adding or editing opens
 * EditAddressActivity through the launcher created in onAttach, and the list reloads only when
 * that screen returns RESULT_OK.
 */
package com.velviria.libmall.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.velviria.libmall.bean.AddressDetailBean
import com.velviria.libmall.databinding.FragmentAddressListBinding
import com.velviria.libmall.ui.activity.EditAddressActivity
import com.velviria.libmall.ui.adapter.AddressListBinder
import com.velviria.libmall.ui.ext.LoadingExt
import com.velviria.libmall.viewmodel.AddressViewModel
import oms.mmc.actresult.launcher.StartActivityLauncher
import oms.mmc.fast.base.BaseFastFragment
import oms.mmc.fast.multitype.RAdapter

/**
 * 用户地址列表
 */
class AddressListFragment : BaseFastFragment<FragmentAddressListBinding>(),
    View.OnClickListener {

    private val viewModelDelegate by viewModels<AddressViewModel>()
    private val adapter = RAdapter()
    /**
     * Starts true and is updated on every reload; it is sent to the edit screen as
     * isCurrentEmptyList, so adding before the first load finishes reports an empty list.
     */
    private var isEmptyListFlag = true
    private var loadingExt: LoadingExt? = null
    private var fromOrderSelect = false // 是否从订单选择地址进入
    private var launcher: StartActivityLauncher? = null

    override fun setupViewBinding(): FragmentAddressListBinding {
        return FragmentAddressListBinding.inflate(layoutInflater)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        launcher = StartActivityLauncher(this)
    }

    private fun renderEmptyState() {
        getViewBinding().addressList.visibility = View.GONE
        getViewBinding().emptyText.visibility = View.VISIBLE
    }

    private fun renderAddressList(resultList: List<AddressDetailBean>) {
        if (isDetached) return // 已与页面分离
        getViewBinding().emptyText.visibility = View.GONE
        getViewBinding().addressList.visibility = View.VISIBLE

        adapter.setItems(resultList)
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate, after the fragment is attached, so LoadingExt can take a non-null
        // context from it.
        loadingExt = LoadingExt(this)
    }

    override fun initView() {
        adapter.register(AddressDetailBean::class.java, AddressListBinder(::handleAddressItemClick))
        getViewBinding().addressList.adapter = adapter
        getViewBinding().addAddressLayout.setOnClickListener(this)
    }

    /**
     * viewId carries an action code from AddressListBinder rather than a view id; codes outside 0
     * to 4 are ignored.
     */
    private fun handleAddressItemClick(viewId: Int, position: Int, addressDetailBean: AddressDetailBean) {
        when (viewId) {
            // 编辑
            0 -> {
                goAddOrEditAddress(addressDetailBean)
            }

            // 删除
            1 -> {
                deleteAddress(addressDetailBean)
            }

            // 置顶
            2 -> {
                setAddressTop(addressDetailBean)
            }

            // 默认地址
            3 -> {
                setAddressDefault(addressDetailBean)
            }

            // 点击条目
            4 -> {
                // Outside order selection a row tap does nothing; inside it, the address goes back
                // under addressBean with RESULT_OK and the host activity finishes.
                if (fromOrderSelect) {
                    // 是手动从订单选择页面跳转进来的，此次只是为订单服务
                    val intent = Intent()
                    intent.putExtra("addressBean", addressDetailBean)
                    val mainActivity = activity
                    mainActivity?.setResult(Activity.RESULT_OK, intent)
                    mainActivity?.finish()
                }
            }
        }
    }

    private fun deleteAddress(addressDetailBean: AddressDetailBean) {
        loadingExt?.showLoading()
        getAddressViewModel().deleteAddress(addressDetailBean.id) {
            loadingExt?.dismissLoading()
            // reload data
            refreshAddressList()
        }
    }

    private fun setAddressDefault(addressDetailBean: AddressDetailBean) {
        loadingExt?.showLoading()
        // Only the default flag flips and the top flag is sent unchanged; for example, a pinned
        // non-default address is sent as top true, default true.
        val newDefaultState = !addressDetailBean.isCurrentDefaultAddress
        getAddressViewModel().setDefaultOrTop(
            addressDetailBean.id,
            addressDetailBean.isCurrentTopAddress,
            newDefaultState
        ) {
            loadingExt?.dismissLoading()
            // reload data
            refreshAddressList()
        }
    }

    private fun setAddressTop(addressDetailBean: AddressDetailBean) {
        loadingExt?.showLoading()
        // Only the top flag flips; for example, a pinned non-default address is sent as top false,
        // default false.
        val newState = !addressDetailBean.isCurrentTopAddress
        getAddressViewModel().setDefaultOrTop(
            addressDetailBean.id,
            newState,
            addressDetailBean.isCurrentDefaultAddress
        ) {
            loadingExt?.dismissLoading()
            // reload data
            refreshAddressList()
        }
    }

    override fun initData() {
        super.initData()
        // Order selection mode is read here, so row taps act as selection only after initData has
        // run.
        fromOrderSelect = arguments?.getBoolean("isFromOrderSelectAddress") ?: false
        refreshAddressList()
    }

    private fun refreshAddressList() {
        // The empty flag is updated before rendering, so the next goAddOrEditAddress passes the
        // state of the latest load.
        getAddressViewModel().getAddressList { resultList ->
            if (resultList.isEmpty()) {
                isEmptyListFlag = true
                renderEmptyState()
            } else {
                isEmptyListFlag = false
                renderAddressList(resultList)
            }
        }
    }

    private fun getAddressViewModel() = viewModelDelegate

    override fun onClick(v: View?) {
        if (v == getViewBinding().addAddressLayout) {
            // 新增地址
            goAddOrEditAddress(null)
        }
    }

    /**
     * 跳转到新增或编辑地址页面，地址为空时为新增
     *
     * @param addressDetailBean
     */
    private fun goAddOrEditAddress(addressDetailBean: AddressDetailBean?) {
        val intent = Intent(context, EditAddressActivity::class.java)

        val bundle = Bundle()
        // The edit screen learns whether the list was empty at the last load; addressBean is added
        // only when editing, so its absence marks a new address.
        bundle.putBoolean("isCurrentEmptyList", isEmptyListFlag)
        if (addressDetailBean != null) {
            bundle.putSerializable("addressBean", addressDetailBean)
        }
        intent.putExtras(bundle)

        // The result data is ignored; any RESULT_OK reloads the list, while any other code leaves
        // it as it is.
        launcher?.launch(intent) { code, _ ->
            if (code == Activity.RESULT_OK) {
                // 新增地址/或者更新了地址信息
                refreshAddressList()
            }
        }
    }
}
