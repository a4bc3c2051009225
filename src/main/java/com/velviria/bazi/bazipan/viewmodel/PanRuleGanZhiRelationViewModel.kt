/*
 * Keeps the 天干 and 地支 relation lists of the 干支 rule in two LiveData and writes them back through
 * BaZiSuanFaRepository. loadRuleData fills both lists from userRealConfig and keeps the full
 * response for its default. onRelationResult swaps in one edited relation from an activity result
 * and then uploads both lists together, so a save needs both of them loaded. resetToDefault
 * uploads the default and shows it only after success. updateTime is set to the current time
 * whenever the lists change.
 */
package com.velviria.bazi.bazipan.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.velviria.base.ext.copyToClipboard
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.RuleCommonResBean
import com.velviria.bazi.bazipan.bean.RuleGanZhiRelationBean
import com.velviria.bazi.bazipan.bean.RuleGanZhiRelationSingleRelationBean
import com.velviria.bazi.bazipan.repository.BaZiSuanFaRepository
import resource.ResourceHelper

class PanRuleGanZhiRelationViewModel : PanRuleBaseViewModel() {
    val updateTime = MutableLiveData(0L)
    val tianGanRelations = MutableLiveData<List<RuleGanZhiRelationSingleRelationBean>>()
    val diZhiRelations = MutableLiveData<List<RuleGanZhiRelationSingleRelationBean>>()

    var ruleResBean: RuleCommonResBean<RuleGanZhiRelationBean>? = null

    //保存配置
    private fun saveConfig() {
        val tmpTGRelations = tianGanRelations.value
        val tmpDZRelations = diZhiRelations.value
        if (tmpTGRelations == null || tmpDZRelations == null) return
        val relations = RuleGanZhiRelationBean(
            tianGan = tmpTGRelations,
            diZhi = tmpDZRelations
        )

        // On failure the repository's errorMsg goes to copyToClipboard; the generic failure string
        // is used only when errorMsg is null.
        BaZiSuanFaRepository.uploadGanZhiRelation(relations) { success, errorMsg ->
            if (success) {
                copyToClipboard(ResourceHelper.getString(R.string.base_save_success))
            } else {
                copyToClipboard(errorMsg ?: ResourceHelper.getString(R.string.base_save_fail))
            }
        }
    }

    //请求数据
    fun loadRuleData(finishCallback: () -> Unit) {
        BaZiSuanFaRepository.requestPanRuleGanZhiRelation {
            ruleResBean = it
            tianGanRelations.value = it?.userRealConfig?.tianGan
            diZhiRelations.value = it?.userRealConfig?.diZhi
            updateTime.value = System.currentTimeMillis()
            finishCallback.invoke()
        }
    }

    fun onRelationResult(isTianGan: Boolean, index: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        // A missing relationBean extra ends the call with nothing changed.
        val relationBean =
            data?.getSerializableExtra("relationBean") as RuleGanZhiRelationSingleRelationBean?
                ?: return
        val relations = if (isTianGan) tianGanRelations else diZhiRelations
        // With no list loaded this starts from an empty one, so any index is out of range. An
        // out-of-range index leaves the list as it was, but the list is still republished and
        // saved.
        val tempRelations = relations.value?.toMutableList() ?: mutableListOf()
        if (index in tempRelations.indices) {
            tempRelations[index] = relationBean
        }
        relations.value = tempRelations
        updateTime.value = System.currentTimeMillis()
        saveConfig()
    }

    fun resetToDefault(finishCallback: () -> Unit) {
        // Returns without calling finishCallback when no response has loaded. The default bean
        // itself is uploaded, and the lists change only on success.
        val defaultBean = this.ruleResBean?.default ?: return
        BaZiSuanFaRepository.uploadGanZhiRelation(defaultBean) { success, errorMsg ->
            if (success) {
                copyToClipboard(ResourceHelper.getString(R.string.base_save_success))
                tianGanRelations.value = defaultBean.tianGan
                diZhiRelations.value = defaultBean.diZhi
                updateTime.value = System.currentTimeMillis()
            } else {
                copyToClipboard(errorMsg ?: ResourceHelper.getString(R.string.base_save_fail))
            }

            finishCallback.invoke()
        }
    }
}
