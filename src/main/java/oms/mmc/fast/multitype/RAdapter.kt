package oms.mmc.fast.multitype

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.drakeet.multitype.MultiTypeAdapter

/**
 * The multitype adapter of the app's lists: items are registered with their binders (register)
 * and replaced whole with swapData.
 */
open class RAdapter : MultiTypeAdapter() {

    /** Compares the items of two lists, for a view model that computes list differences. */
    abstract class DiffCallback : DiffUtil.ItemCallback<Any>()

    /** Shows the given items in place of the current ones. */
    @SuppressLint("NotifyDataSetChanged")
    fun swapData(list: List<Any>?) {
        items = list?.toList() ?: emptyList()
        notifyDataSetChanged()
    }

    @JvmName("setItemList")
    fun setItems(list: List<Any>?) = swapData(list)

    fun updateData(list: List<Any>?) = swapData(list)

    fun submitData(list: List<Any>?) = swapData(list)
}
