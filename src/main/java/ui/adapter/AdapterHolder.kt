package ui.adapter

import android.util.SparseArray

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView

/**
 * 持有 RecyclerView 对应的 ViewModel、Adapter 与 ItemDecoration。
 *
 * @param viewModel 保存 RecyclerView 对应的 ViewModel
 * @param adapter 可选的 RecyclerView Adapter
 * @param itemDecoration 可选的 ItemDecoration
 */
class AdapterHolder(
    val viewModel: ViewModel,
    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null,
    val itemDecoration: RecyclerView.ItemDecoration? = null
) {

    /**
     * Keys are ints and values are untyped, so callers must cast what they read back.
     */
    val holderCache = SparseArray<Any>()

}
