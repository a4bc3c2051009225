/*
 * Binds one shipping address per row. Each bind fills the name, the phone, a joined full address,
 * the default-address icon and the pin/unpin label, then gives every tappable view one shared
 * listener. That listener maps the tapped view to an action code (0 edit, 1 delete, 2 top, 3
 * default, 4 whole row). It hands the code, the row's adapter position and the bean to the
 * constructor callback through notifyCallback. A code of -1, from a view that matches no branch,
 * never reaches the callback.
 */
package com.velviria.libmall.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import binder.BaseItemBinder
import com.velviria.libmall.R
import com.velviria.libmall.bean.AddressDetailBean
import resource.ResourceHelper
import oms.mmc.fast.multitype.RViewHolder

/**
 * com.velviria.libmall.ui.adapter
 *
 * 本类作用描述:地址列表绑定
 */
class AddressListBinder(private val callback: (Int, Int, AddressDetailBean) -> Unit) : BaseItemBinder<AddressDetailBean>() {
    override fun getLayoutId(): Int {
        return R.layout.item_address_list
    }

    /**
     * Runs again for recycled rows, so both branches of each if below set a value; without one
     * branch a row would keep the previous item's icon or label.
     */
    override fun convert(holder: RViewHolder, item: AddressDetailBean) {
        val tvName = holder.getView<TextView>(R.id.ItemAddressList_tvName)
        val tvPhone = holder.getView<TextView>(R.id.ItemAddressList_tvPhone)
        val tvAddress = holder.getView<TextView>(R.id.ItemAddressList_tvAddress)
        val ivIsDefault = holder.getView<ImageView>(R.id.ItemAddressList_ivIsDefault)
        val ivEdit = holder.getView<ImageView>(R.id.ItemAddressList_ivEdit)
        val tvDefaultAddress = holder.getView<TextView>(R.id.ItemAddressList_tvDefaultAddress)
        val tvDelete = holder.getView<TextView>(R.id.ItemAddressList_tvDelete)
        val tvTop = holder.getView<TextView>(R.id.ItemAddressList_tvTop)
        tvName.text = item.userName
        tvPhone.text = item.mobile
        tvAddress.text = getFullAddress(item)
        if (item.isCurrentDefaultAddress) {
            ivIsDefault.setImageResource(R.drawable.mall_address_default_selected)
        } else {
            ivIsDefault.setImageResource(R.drawable.mall_address_default_normal)
        }
        if (item.isCurrentTopAddress) {
            tvTop.text = ResourceHelper.getString(R.string.address_list_top_cancel)
        } else {
            tvTop.text = ResourceHelper.getString(R.string.address_list_top)
        }
        // One listener serves all six views of this row and tells them apart by reference
        // identity, so it must get the same view objects that receive it below.
        val listener =
            AddressClickListener(
                tvDelete,
                tvTop,
                tvDefaultAddress,
                ivIsDefault,
                ivEdit,
                holder,
                this@AddressListBinder,
                item
            )
        tvDelete.setOnClickListener(listener)
        tvTop.setOnClickListener(listener)
        tvDefaultAddress.setOnClickListener(listener)
        ivEdit.setOnClickListener(listener)
        ivIsDefault.setOnClickListener(listener)
        // The row itself also reports clicks, as code 4, for taps outside the child views that
        // have their own listener.
        holder.itemView.setOnClickListener(listener)
    }

    /**
     * Drops -1, so the callback only ever sees codes 0 to 4.
     */
    private fun notifyCallback(type: Int, position: Int, item: AddressDetailBean) {
        if (type != -1) {
            callback.invoke(type, position, item)
        }
    }

    /**
     * 获取完整的地址
     */
    private fun getFullAddress(item: AddressDetailBean): String {
        // Joins the parts with no separator, e.g. province "A", city "B", district "C", street
        // "D", address "E" gives "ABCDE".
        return StringBuffer().append(item.province).append(item.city).append(item.district).append(item.street)
            .append(item.address).toString()
    }

    /**
     * com.velviria.libmall.ui.adapter
     *
     * 本类作用描述:内部点击监听 Listener
     */
    private class AddressClickListener(private val tvDelete: TextView?, private val tvTop: TextView?,
                                       private val tvDefaultAddress: TextView?,
                                       private val ivIsDefault: ImageView, private val ivEdit: ImageView,
                                       private val holder: RViewHolder, private val binder: AddressListBinder,
                                       private val bean: AddressDetailBean) : View.OnClickListener {
        override fun onClick(v: View) {
            // Starts at -1 so that a view matching no branch produces no callback.
            var echoType = -1
            when {
                v === tvDelete -> {
                    // 删除
                    echoType = 1
                }
                v === tvTop -> {
                    // 置顶
                    echoType = 2
                }
                // The text and the icon both toggle the default address, so they share code 3.
                v === tvDefaultAddress || v === ivIsDefault -> {
                    // 设置 / 取消默认地址
                    echoType = 3
                }
                v === ivEdit -> {
                    // 编辑
                    echoType = 0
                }
                v === holder.itemView -> {
                    // 点击 item
                    echoType = 4
                }
            }
            // The position is read at click time, not bind time, so it follows moves of the row;
            // it is RecyclerView.NO_POSITION (-1) while the row is being removed.
            binder.notifyCallback(echoType, holder.adapterPosition, bean)
        }
    }
}
