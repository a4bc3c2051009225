/*
 * Binds a row of PiDuanNoteList names and lets the list switch into a multi-select mode. In normal
 * mode a tap on the name goes to clickCallback. In selection mode the name is made non-clickable,
 * and only items whose is_public is "0" get a checkbox. Checking or unchecking that box adds or
 * removes the item in selectedItems. Entering or leaving the mode clears the selection and rebinds
 * all rows.
 */
package com.velviria.bazi.bazipan.ui.adapter

import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatTextView
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.PiDuanNoteList
import viewext.setOnClickCallback
import binder.BaseItemBinder
import oms.mmc.fast.multitype.RViewHolder

class PiDuanTypeItemBinder(
    private val clickCallback: (PiDuanNoteList) -> Unit
) : BaseItemBinder<PiDuanNoteList>() {

    private var currentItem: PiDuanNoteList? = null

    /** 是否处于选择模式 */
    private var isSelectionMode = false

    /** 已选中的笔记列表 */
    private val selectedItems = ArrayList<PiDuanNoteList>()

    override fun getLayoutId(): Int {
        return R.layout.item_piduan_type_list
    }

    override fun onBindViewHolder(holder: RViewHolder, item: PiDuanNoteList) {
        currentItem = item
        val tvName = holder.getView<AppCompatTextView>(R.id.vPiDuanTypeItemNameTv)
        val cbName = holder.getView<CheckBox>(R.id.vPiDuanTypeItemNameCb)
        // Names are trimmed for display only; the item keeps its original name.
        tvName.text = item.name.trim()
        tvName.setOnClickCallback {
            clickCallback(item)
        }
        if (isSelectionMode) {
            tvName.isClickable = false
            if (item.is_public == "0") {
                cbName.visibility = View.VISIBLE
                // 复用的视图可能带着上一条数据的监听，先移除再设置选中状态
                cbName.setOnCheckedChangeListener(null)
                cbName.isChecked = isSelected(item)
                // Set after isChecked, so only user taps reach onCheckChanged, bound to this row's
                // item.
                cbName.setOnCheckedChangeListener { _, isChecked ->
                    onCheckChanged(item, isChecked)
                }
            } else {
                cbName.visibility = View.GONE
            }
        } else {
            tvName.isClickable = true
            cbName.visibility = View.GONE
        }
    }

    // ===== 选择相关 =====

    fun enterSelectionMode() {
        isSelectionMode = true
        selectedItems.clear()
        refresh()
    }

    fun exitSelectionMode() {
        isSelectionMode = false
        selectedItems.clear()
        refresh()
    }

    /**
     * Returns the live list, so later mode changes clear what the caller holds.
     */
    fun getSelectedItems(): ArrayList<PiDuanNoteList> {
        return selectedItems
    }

    private fun isSelected(item: PiDuanNoteList): Boolean {
        // Matching is by id, so a reloaded instance of the same note shows as checked.
        return selectedItems.any { it.id == item.id }
    }

    private fun onCheckChanged(item: PiDuanNoteList, isChecked: Boolean) {
        if (isChecked) {
            // A check adds the item without testing for a duplicate; the listener reset during
            // bind keeps a rebind from adding it again.
            selectedItems.add(item)
        } else {
            removeSelected(item)
        }
    }

    private fun removeSelected(item: PiDuanNoteList) {
        val target = selectedItems.findLast { it.id == item.id }
        if (target != null) {
            selectedItems.remove(target)
        }
    }

    private fun refresh() {
        adapter.notifyDataSetChanged()
    }
}
