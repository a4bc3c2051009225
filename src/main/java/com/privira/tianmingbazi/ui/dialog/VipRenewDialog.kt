/*
 * Shows a centered popup where the user picks a yearly or monthly renewal and then taps pay now.
 * onCreate binds the layout, fills both price labels, makes this dialog the click listener for the
 * two rows and the pay button, and preselects the yearly row. The field selected holds the choice
 * (true is year, false is month) and is what the callback receives.
 */
package com.privira.tianmingbazi.ui.dialog

import android.annotation.SuppressLint
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.privira.tianmingbazi.databinding.DialogVipRenewConfirmBinding
import com.wanzong.bazi.gm.R

@SuppressLint("ViewConstructor")
class VipRenewDialog protected constructor() : CenterPopupView(null), View.OnClickListener {

    private var selected: Boolean = false
    /**
     * Must be assigned before pay now is tapped, or reading it throws.
     */
    private lateinit var callback: (Boolean) -> Unit
    private var price = 0f
    private var originalPrice = 0f
    private lateinit var viewBinding: DialogVipRenewConfirmBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_vip_renew_confirm
    }

    /**
     * Sets the chosen row's three views to disabled and the other row's to enabled, so the two
     * rows always have opposite states.
     */
    private fun updateSelection(isSelected: Boolean) {
        selected = isSelected
        if (isSelected) {
            viewBinding.yearItem.isEnabled = false
            viewBinding.yearTitleText.isEnabled = false
            viewBinding.yearPriceText.isEnabled = false

            viewBinding.monthItem.isEnabled = true
            viewBinding.monthTitleText.isEnabled = true
            viewBinding.monthPriceText.isEnabled = true
        } else {
            viewBinding.yearItem.isEnabled = true
            viewBinding.yearTitleText.isEnabled = true
            viewBinding.yearPriceText.isEnabled = true

            viewBinding.monthItem.isEnabled = false
            viewBinding.monthTitleText.isEnabled = false
            viewBinding.monthPriceText.isEnabled = false
        }
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding = DialogVipRenewConfirmBinding.bind(contentView)
        viewBinding.yearPriceText.text = "¥$price"
        viewBinding.monthPriceText.text = "¥$originalPrice"
        viewBinding.yearItem.setOnClickListener(this)
        viewBinding.monthItem.setOnClickListener(this)
        viewBinding.goPayNowText.setOnClickListener(this)
        updateSelection(true)
    }

    override fun onClick(v: View?) {
        if (v == viewBinding.yearItem) {
            updateSelection(true)
        } else if (v == viewBinding.monthItem) {
            updateSelection(false)
        } else if (v == viewBinding.goPayNowText) {
            // Closes the popup before calling the callback, which gets true for the yearly choice
            // and false for the monthly one.
            this.dismiss()
            callback.invoke(selected)
        }
    }
}
