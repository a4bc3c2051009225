/*
 * Serializable record of wuXing, xiJi and an integer type code, where getTypeStr turns the code
 * into a localized label through ResourceHelper.
 */
package com.velviria.bazi.bazipan.bean

import com.velviria.bazi.bazipan.R
import resource.ResourceHelper
import java.io.Serializable

data class QiangRuoSingleShengKeBean(
        val wuXing: String,
        val xiJi: Int,
        val type: Int// 0生我，1同我，2我生，3我克，4克我
) : Serializable {
    /**
     * Codes 0 to 3 each pick their own string, and any other value, such as 4, 7 or -1, falls
     * through to the ke_wo string.
     */
    fun getTypeStr(): String {
        return when (type) {
            0 -> ResourceHelper.getString(R.string.pan_info_analysis_dialog_wuxing_sheng_wo)
            1 -> ResourceHelper.getString(R.string.pan_info_analysis_dialog_wuxing_tong_wo)
            2 -> ResourceHelper.getString(R.string.pan_info_analysis_dialog_wuxing_wo_sheng)
            3 -> ResourceHelper.getString(R.string.pan_info_analysis_dialog_wuxing_wo_ke)
            else -> ResourceHelper.getString(R.string.pan_info_analysis_dialog_wuxing_ke_wo)
        }
    }
}
