/*
 * Holds the 地支藏干 rule and keeps it in step with BaZiSuanFaRepository. loadRuleData keeps the whole
 * response for its default and publishes userRealConfig through ruleData. A one-month edit arrives
 * as an activity result, replaces that month in a new bean and is uploaded at once. resetToDefault
 * uploads the stored default and shows it only after the upload succeeds. Each change also sets
 * updateTime to the current time, so observers can refresh on that value.
 */
package com.velviria.bazi.bazipan.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.velviria.base.ext.copyToClipboard
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.RuleCommonResBean
import com.velviria.bazi.bazipan.bean.RuleZangGanDataBean
import com.velviria.bazi.bazipan.repository.BaZiSuanFaRepository
import resource.ResourceHelper
import oms.mmc.R as OmsR

class PanRuleDiZhiZangGanViewModel : PanRuleBaseViewModel() {
    val updateTime = MutableLiveData(0L)

    //地支藏干数据
    val ruleData = MutableLiveData<RuleZangGanDataBean>()

    //地支名称
    val diZhiNames = ResourceHelper.getStringArray(OmsR.array.oms_mmc_di_zhi).toList()

    //天干名称
    val tianGanNames = ResourceHelper.getStringArray(OmsR.array.oms_mmc_tian_gan).toList()

    /**
     * Whole load response, which is null until loadRuleData is answered or if it is answered with
     * null; resetToDefault reads its default from here.
     */
    private var ruleResBean: RuleCommonResBean<RuleZangGanDataBean>? = null

    //请求数据
    fun loadRuleData(finishCallback: () -> Unit) {
        BaZiSuanFaRepository.requestPanRuleZangGanData {
            ruleResBean = it
            ruleData.value = it?.userRealConfig
            updateTime.value = System.currentTimeMillis()
            finishCallback.invoke()
        }
    }

    /**
     * Joins the stem names for the given indexes with no separator and skips any index outside
     * tianGanNames, so [0, 99] gives only the first name and an empty list gives an empty string.
     */
    fun indexesToNames(indexes: List<Int>): String {
        val buffer = StringBuffer()
        indexes.forEach {
            if (it in tianGanNames.indices) {
                buffer.append(tianGanNames[it])
            }
        }
        return buffer.toString()
    }

    //处理单项藏干修改返回结果
    fun onZangGanResult(monthIndex: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        val zangGanListStr = data?.getStringExtra("zangGanListStr") ?: ""
        // Unparseable parts become -1 and drop out along with any other out-of-range index, so
        // "1,x" keeps [1]. A missing extra (splitting "" gives [""]) leaves the month empty.
        val newZangGan = zangGanListStr.split(",").map { it.toIntOrNull() ?: -1 }.filter {
            it in tianGanNames.indices
        }
        val newZangGanNames = newZangGan.map { tianGanNames[it] }
        ruleData.value?.apply {
            // A new bean is built instead of changing the current one. monthIndex must be a valid
            // index into both condition and conditionStr.
            val tmpData = RuleZangGanDataBean(listOf(), listOf())
            val condition = this.condition.toMutableList()
            condition[monthIndex] = newZangGan
            tmpData.condition = condition

            val conditionStr = this.conditionStr.toMutableList()
            conditionStr[monthIndex] = newZangGanNames
            tmpData.conditionStr = conditionStr

            ruleData.value = tmpData
            updateTime.value = System.currentTimeMillis()
            saveConfig(tmpData)
        }
    }

    //保存配置
    private fun saveConfig(
        zangGanData: RuleZangGanDataBean?,
        finishCallback: ((Boolean) -> Unit)? = null
    ) {
        zangGanData ?: return
        BaZiSuanFaRepository.uploadZangGan(zangGanData) { success, errorMsg ->
            if (success) {
                copyToClipboard(ResourceHelper.getString(R.string.base_save_success))
            } else {
                copyToClipboard(errorMsg ?: ResourceHelper.getString(R.string.base_save_fail))
            }
            finishCallback?.invoke(success)
        }
    }

    fun resetToDefault(finishCallback: () -> Unit) {
        // With no default loaded this returns without calling finishCallback. Otherwise the old
        // data stays on screen until the upload reports success.
        val defaultConfig = this.ruleResBean?.default ?: return
        saveConfig(defaultConfig) {
            if (it) {
                ruleData.value = defaultConfig
                updateTime.value = System.currentTimeMillis()
            }
            finishCallback.invoke()
        }
    }
}
