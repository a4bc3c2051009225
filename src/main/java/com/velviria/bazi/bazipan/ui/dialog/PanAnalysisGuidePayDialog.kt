/*
 * Shows a centred popup built from dialog_pan_analysis_guide_vip. Its title and message are chosen
 * by the integer type when the popup is created, and its go-pay view closes the popup and then
 * runs a caller-supplied action. type has to be set before onCreate runs, and onGoPay has to be
 * set before the go-pay view is tapped.
 */
package com.velviria.bazi.bazipan.ui.dialog

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.bazi.bazipan.R
import viewext.setClickAction

@SuppressLint("ViewConstructor")
class PanAnalysisGuidePayDialog protected constructor() : CenterPopupView(null) {

    // ------------------------------------------------------------------------
    // Var
    // ------------------------------------------------------------------------
    private var type: Int = 0
    /**
     * This has no default. If it is still unassigned when the go-pay view is tapped, reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var onGoPay: () -> Unit

    override fun getImplLayoutId(): Int = R.layout.dialog_pan_analysis_guide_vip

    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(R.id.PanAnalysisGuidePayDialogTvTitle)
        val tvContent = findViewById<TextView>(R.id.PanAnalysisGuidePayDialogTvContent)
        val tvGoPay = findViewById<View>(R.id.PanAnalysisGuidePayDialogTvGoPay)
        // Types 0, 1 and 2 each pick a title and content string pair. Any other value leaves both
        // texts as the layout defines them.
        when (type) {
            0 -> {
                tvTitle.setText(R.string.pan_info_analysis_guide_pay_yinyang_title)
                tvContent.setText(R.string.pan_info_analysis_guide_pay_yinyang_content)
            }
            1 -> {
                tvTitle.setText(R.string.pan_info_analysis_guide_pay_wangshuai_title)
                tvContent.setText(R.string.pan_info_analysis_guide_pay_wangshuai_content)
            }
            2 -> {
                tvTitle.setText(R.string.pan_info_analysis_guide_pay_geju_title)
                tvContent.setText(R.string.pan_info_analysis_guide_pay_geju_content)
            }
        }
        // The popup is dismissed first, and then the go-pay action runs.
        tvGoPay.setClickAction {
            dismiss()
            onGoPay.invoke()
        }
    }

    companion object {}

}
