/*
 * Shows an anchored popup of checkable chips, one per category in allTagList, and returns the
 * checked categories through callback. Callers set the preselection with selectTags and then call
 * showAt with an anchor view. onCreate wires the reset and confirm buttons and builds the chips.
 * On confirm, the checked chips are mapped back to categories, stored in selectedTags and passed
 * to callback, and then the popup is dismissed.
 */
package com.velviria.libmall.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.velviria.libmall.R
import com.velviria.libmall.bean.GoodsCateBean
import popup.PopupFactory
import statusbar.StatusBarUtils

class SelectGroupTagsDialog(
    context: Context,
    private val allTagList: List<GoodsCateBean>
) : AttachPopupView(context), View.OnClickListener {

    /**
     * Receives the dialog's own selectedTags list, not a copy, so a later selectTags call or reset
     * also clears what the caller holds.
     */
    var callback: ((ArrayList<GoodsCateBean>) -> Unit)? = null

    private var chipGroup: ChipGroup? = null

    private var statusBarHeight = 0

    fun showAt(view: View) {
        // The height is read once per dialog and reused as the top offset on later showAt calls.
        if (statusBarHeight == 0) {
            statusBarHeight = StatusBarUtils.getStatusBarHeight(context as Activity)
        }
        PopupFactory.Builder(context)
            .atView(view)
            .popupAnimation(PopupAnimation.NoAnimation)
            .topOffset(statusBarHeight)
            .isViewMode(true)
            .hasShadowBg(false)
            .asCustom(this)
            .show()
    }

    private val selectedTags = ArrayList<GoodsCateBean>()
    /**
     * Replaces the preselection and returns this for chaining; it only sets chip checked states if
     * it runs before onCreate builds the chips.
     */
    fun selectTags(list: List<GoodsCateBean>): SelectGroupTagsDialog {
        selectedTags.clear()
        selectedTags.addAll(list)
        return this
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.SelectGroupTagsType_tvReset) {
            // 重置
            selectedTags.clear()
            // Reset unchecks every chip but keeps the popup open and does not call callback.
            chipGroup?.clearCheck()
        } else if (view?.id == R.id.SelectGroupTagsType_tvConfirm) {
            // 确定
            getSelectedListFromChipGroup()
            callback?.invoke(selectedTags)
            dismiss()
        }
    }

    override fun applyBg() {
        // 不修改背景
    }

    /**
     * Filtering allTagList keeps that list's order, so checking B and then A yields A, B whenever
     * A comes before B in allTagList.
     */
    private fun getSelectedListFromChipGroup() {
        val selectedIds = ArrayList<String>()
        chipGroup?.let {
            for (id in it.checkedChipIds) {
                val tag = it.findViewById<Chip>(id)
                selectedIds.add(tag.tag as String)
            }
        }
        selectedTags.clear()
        selectedTags.addAll(allTagList.filter { selectedIds.contains(it.id) })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_group_tags_type
    }

    private fun addChips() {
        // 添加子项布局到ChipGroup
        val layoutInflater = LayoutInflater.from(context)
        chipGroup = findViewById(R.id.SelectGroupTagsType_tagLayout)
        chipGroup?.removeAllViews()
        allTagList.forEach {
            val chip =
                layoutInflater.inflate(
                    R.layout.item_select_tags_dialog,
                    null
                ) as Chip

            chip.text = it.cateName
            // The category id is kept on the chip so that confirm can map checked chips back to
            // categories.
            chip.tag = it.id
            chip.isChecked = selectedTags.any { tag -> tag.id == it.id }
            chipGroup?.addView(chip)
        }

    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.SelectGroupTagsType_tvReset).setOnClickListener(this)
        findViewById<TextView>(R.id.SelectGroupTagsType_tvConfirm).setOnClickListener(this)
        addChips()
    }

    override fun onShow() {
        super.onShow()
    }
}
