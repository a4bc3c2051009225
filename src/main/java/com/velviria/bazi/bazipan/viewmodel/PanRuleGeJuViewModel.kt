/*
 * Holds the 格局 rule as one RuleGeJuInfoBean and saves it through BaZiSuanFaRepository after each
 * change. loadRuleData prefers the user's saved config and falls back to an editable copy of the
 * default, keeping the response for later resets. onYueLingResult changes the 月令 list of the
 * current bean in place and uploads it. resetToDefault uploads the stored default and, on success,
 * shows a fresh copy of it. updateTime gets the current time on every change.
 */
package com.velviria.bazi.bazipan.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.velviria.base.ext.copyToClipboard
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.RuleCommonResBean
import com.velviria.bazi.bazipan.bean.RuleGeJuInfoBean
import com.velviria.bazi.bazipan.bean.RuleGeJuPuTongYueLingBean
import com.velviria.bazi.bazipan.repository.BaZiSuanFaRepository
import resource.ResourceHelper

class PanRuleGeJuViewModel : PanRuleBaseViewModel() {
    val updateTime = MutableLiveData(0L)
    val geJuInfo = MutableLiveData<RuleGeJuInfoBean>()

    private var ruleResBean: RuleCommonResBean<RuleGeJuInfoBean>? = null

    //请求数据
    fun loadRuleData(finishCallback: () -> Unit) {
        BaZiSuanFaRepository.requestPanRuleGeJu {
            ruleResBean = it
            // If both userConfig and default are null, geJuInfo becomes null and onYueLingResult
            // then does nothing.
            geJuInfo.value = it?.userConfig ?: it?.default?.editableCopy()
            updateTime.value = System.currentTimeMillis()
            finishCallback.invoke()
        }
    }

    fun onYueLingResult(index: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        val ylBean =
            data?.getSerializableExtra("yueLingBean") as RuleGeJuPuTongYueLingBean? ?: return
        val tmpGeJuInfo = this.geJuInfo.value ?: return
        // The list is copied, but the copy is set back on the same puTong object, so the bean held
        // in geJuInfo changes itself. Setting the same object again still notifies observers.
        val tmpYueLingList = tmpGeJuInfo.puTong.yueLin.toMutableList()
        if (index in tmpYueLingList.indices) {
            tmpYueLingList[index] = ylBean
        }
        tmpGeJuInfo.puTong.yueLin = tmpYueLingList
        geJuInfo.value = tmpGeJuInfo
        updateTime.value = System.currentTimeMillis()
        saveConfig(tmpGeJuInfo)
    }

    fun resetToDefault(finishCallback: () -> Unit) {
        // Returns without calling finishCallback when no default is loaded. The default itself is
        // uploaded, and only a copy of it becomes geJuInfo.
        val defaultConfig = this.ruleResBean?.default ?: return
        saveConfig(defaultConfig) {
            if (it) {
                this.geJuInfo.value = defaultConfig.editableCopy()
                updateTime.value = System.currentTimeMillis()
            }
            finishCallback.invoke()
        }
    }

    //保存配置
    fun saveConfig(
        geJuInfo: RuleGeJuInfoBean?,
        finishCallback: ((Boolean) -> Unit)? = null
    ) {
        geJuInfo ?: return
        BaZiSuanFaRepository.uploadGeJu(geJuInfo) { success, errorMsg ->
            if (success) {
                copyToClipboard(ResourceHelper.getString(R.string.base_save_success))
            } else {
                copyToClipboard(errorMsg ?: ResourceHelper.getString(R.string.base_save_fail))
            }
            finishCallback?.invoke(success)
        }
    }

    /**
     * The default as shown: the 月令 results and the switches change puTong, bianGe and teShu in
     * place, so they get copies and the default stays as loaded for the next reset.
     */
    private fun RuleGeJuInfoBean.editableCopy() =
        copy(puTong = puTong.copy(), bianGe = bianGe.copy(), teShu = teShu.copy())
}
