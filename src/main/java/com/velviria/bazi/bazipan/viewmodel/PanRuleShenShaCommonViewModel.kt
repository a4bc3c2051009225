/*
 * Keeps the editable list of shen sha rules for the settings screen, either the system set or the
 * custom set, and uploads it after each change. getAllShenShaConfigData loads the data and records
 * which set is shown. saveConfig later uses that record to pick the upload call, so the load must
 * come first. Loads, resets and edit results publish the list to shenShaLiveData and then stamp
 * updateTimeLiveData with the current time.
 */
package com.velviria.bazi.bazipan.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.velviria.base.ext.copyToClipboard
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.RuleShenShaSingleShenShaBean
import com.velviria.bazi.bazipan.bean.RuleShenShaTotalBean
import com.velviria.bazi.bazipan.repository.BaZiSuanFaRepository
import resource.ResourceHelper

/**
 * @desc 八字-起保交规则设置-神煞自定义通用类（包含系统神煞和自定义神煞）
 */
class PanRuleShenShaCommonViewModel : PanRuleBaseViewModel() {

    /**
     * Time in milliseconds of the last load, successful reset or edit result; it stays 0 until one
     * of these happens.
     */
    val updateTimeLiveData: MutableLiveData<Long> = MutableLiveData(0L)

    // 所有神煞列表
    val shenShaLiveData = MutableLiveData<List<RuleShenShaSingleShenShaBean>?>()
    /**
     * Last response from requestPanRuleShenSha; resetSystemShenShaSetting reads its default list
     * from here.
     */
    var totalBean: RuleShenShaTotalBean? = null

    // 是否是显示系统还是自定义，默认true为系统
    private var isSystemShenSha = true

    /**
     * 追加一个神煞，返回它在列表中的下标
     */
    fun addDefineShenSha(defineBean: RuleShenShaSingleShenShaBean): Int {
        // Copies the current list, or starts an empty one, then appends and republishes it;
        // nothing is uploaded here. With four items already shown, the new one gets index 4; with
        // no list it gets 0.
        val shenShaList = shenShaLiveData.value?.toMutableList() ?: mutableListOf()
        shenShaList.add(defineBean)
        shenShaLiveData.value = shenShaList
        return shenShaList.size - 1
    }

    fun getAllShenShaConfigData(isCurrentSystemShenSha: Boolean, finishCallback: () -> Unit) {
        this.isSystemShenSha = isCurrentSystemShenSha
        BaZiSuanFaRepository.requestPanRuleShenSha { bean: RuleShenShaTotalBean? ->
            finishCallback.invoke()
            totalBean = bean
            // System mode shows getUserRealConfig() from the response and custom mode shows its
            // customShenSha list; a null response publishes null.
            if (isCurrentSystemShenSha) {
                shenShaLiveData.value = totalBean?.getUserRealConfig()
            } else {
                shenShaLiveData.value = totalBean?.customShenSha
            }
            updateTimeLiveData.value = System.currentTimeMillis()
        }
    }

    fun resetSystemShenShaSetting(finishCallback: () -> Unit) {
        // If totalBean or its default list is null, nothing is saved and finishCallback is never
        // called.
        totalBean?.default?.let {
            saveConfig(it) { saveOk ->
                if (saveOk) {
                    // The default list replaces the shown list only after the upload succeeds;
                    // finishCallback runs either way.
                    shenShaLiveData.value = it
                    updateTimeLiveData.value = System.currentTimeMillis()
                }
                finishCallback.invoke()
            }
        }
    }

    fun saveConfig(list: List<RuleShenShaSingleShenShaBean>?, finishCallback: ((Boolean) -> Unit)? = null){
        // A null list uploads nothing, and finishCallback is not called.
        list?.let {
            fun saveResultInvoke(result: Boolean, msg: String?) {
                if (result) {
                    copyToClipboard(ResourceHelper.getString(R.string.base_save_success))
                } else {
                    // Passes the server message when there is one. On failure, data is requested
                    // again in the same mode, so the shown list is replaced by the freshly loaded
                    // one.
                    copyToClipboard(msg ?: ResourceHelper.getString(R.string.base_save_fail))
                    /**
                     * region 保存失败 自动刷新数据
                     */
                    getAllShenShaConfigData(isSystemShenSha) {

                    }
                }
                finishCallback?.invoke(result)
            }
            // The upload target follows the mode recorded by the last getAllShenShaConfigData
            // call.
            if (isSystemShenSha){
                BaZiSuanFaRepository.uploadShenSha(list) { result, msg ->
                    saveResultInvoke(result, msg)
                }
            }else{
                BaZiSuanFaRepository.uploadCustomShenSha(list) { result, msg ->
                    saveResultInvoke(result, msg)
                }
            }
        }
    }

    /**
     * 神煞编辑数据处理，如果传入了bean，说明是做了修改，那么就需要刷新列表
     */
    fun onShenShaEditResult(index:Int,resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // Only an OK result that carries a shenShaBean extra changes anything.
            val bean = data?.getSerializableExtra("shenShaBean") as RuleShenShaSingleShenShaBean?
            bean?.let {
                val shenShaList = shenShaLiveData.value?.toMutableList() ?: mutableListOf()
                // A bean flagged isDeleted removes the entry at index; otherwise it replaces that
                // entry. With three items, deleting index 1 leaves two. An index outside the list
                // leaves it unchanged, but the list is still republished and uploaded.
                if (bean.isDeleted) {
                    if (index in 0..<shenShaList.size) {
                        shenShaList.removeAt(index)
                    }
                } else {
                    if (index in 0..<shenShaList.size) {
                        shenShaList[index] = bean
                    }
                }

                shenShaLiveData.value = shenShaList
                updateTimeLiveData.value = System.currentTimeMillis()
                // Uploads the whole updated list, so a failed save triggers the reload inside
                // saveConfig.
                saveConfig(shenShaLiveData.value)
            }
        }
    }

}
