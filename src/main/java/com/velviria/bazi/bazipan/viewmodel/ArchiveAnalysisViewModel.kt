/*
 * Holds the LiveData for the archive analysis page. The VIP flag and the comment-success flag are
 * read from VipManager and BaZiPanStorage at creation and again on refreshStatus. The analysis
 * result comes from BaZiSuanFaRepository, along with an error message and an expanded flag.
 * openAnalysisItem turns a displayed item position into a tracking event name. menuTitles builds
 * 13 section titles from resources on every read.
 */
package com.velviria.bazi.bazipan.viewmodel

import androidx.lifecycle.MutableLiveData
import com.velviria.base.status.VipManager
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.bean.ArchiveAnalysisTotalBean
import com.velviria.bazi.bazipan.repository.BaZiSuanFaRepository
import com.velviria.bazi.bazipan.util.BaZiPanStorage
import resource.ResourceHelper
import oms.mmc.fast.vm.BaseViewModel
import analytics.EventTracker

/**
 * 档案命书内容
 */
class ArchiveAnalysisViewModel : BaseViewModel() {
    val vipStatus = MutableLiveData<Boolean>()
    val archiveFlag = MutableLiveData<Boolean>()
    val analysisTotal = MutableLiveData<ArchiveAnalysisTotalBean?>()
    /**
     * Starts as null and is written only when a load returns no result.
     */
    val errorMessage = MutableLiveData<String?>(null)
    /**
     * Starts collapsed, and is handed out as MutableLiveData through getContentExpanded so views
     * can toggle it.
     */
    private val contentExpanded = MutableLiveData(false)

    init {
        vipStatus.value = VipManager.getInstanceLazy().isVip()
        archiveFlag.value = BaZiPanStorage.getInstance().isCommentSuccess
    }

    /**
     * 上报分析项的点击事件
     * @param position 从0开始计数，按照外显条目的位置
     */
    fun openAnalysisItem(position: Int) {
        // The list is rebuilt on each call and has 13 entries, one per displayed position from 0
        // to 12.
        val positionRegister = listOf(
            "V106_baziminshu_zongjie|八字命书_命盘总结",
            "V106_baziminshu_xingge|八字命书_性格特点",
            "V106_baziminshu_minge|八字命书_命格分析",
            "V106_baziminshu_qinggan|八字命书_情感分析",
            "V106_baziminshu_shiye|八字命书_事业分析",
            "V106_baziminshu_caifu|八字命书_财富分析",
            "V106_baziminshu_jiankang|八字命书_健康分析",
            "V106_baziminshu_jiating|八字命书_家庭分析",
            "V106_baziminshu_guiren|八字命书_贵人分析",
            "V106_baziminshu_yishen|八字命书_一生分析",
            "V106_baziminshu_shinian|八字命书_十年分析",
            "V106_baziminshu_mingong|八字命书_命宫分析",
            "V106_baziminshu_shishen|八字命书_十神分析"
        )
        // Positions outside 0..12, for example -1 or 13, are ignored without tracking anything.
        if (positionRegister.indices.contains(position)) {
            val positionRegisterName = positionRegister[position]
            EventTracker.trackEvent(positionRegisterName)
        }
    }

    /**
     * 命书的菜单标题
     */
    val menuTitles: List<String>
        get() = listOf(
            ResourceHelper.getString(R.string.archive_mingshu_menu_zongjie),
            ResourceHelper.getString(R.string.archive_mingshu_menu_xingge),
            ResourceHelper.getString(R.string.archive_mingshu_menu_mingge),
            ResourceHelper.getString(R.string.archive_mingshu_menu_ganqing),
            ResourceHelper.getString(R.string.archive_mingshu_menu_shiye),
            ResourceHelper.getString(R.string.archive_mingshu_menu_caifu),
            ResourceHelper.getString(R.string.archive_mingshu_menu_jiankang),
            ResourceHelper.getString(R.string.archive_mingshu_menu_jiating),
            ResourceHelper.getString(R.string.archive_mingshu_menu_guiren),
            ResourceHelper.getString(R.string.archive_mingshu_menu_dayun),
            ResourceHelper.getString(R.string.archive_mingshu_menu_shinian),
            ResourceHelper.getString(R.string.archive_mingshu_menu_minggong),
            ResourceHelper.getString(R.string.archive_mingshu_menu_shishen),
        )

    /**
     * The result is stored with value=, which LiveData only accepts on the main thread, so the
     * repository callback must be delivered there.
     */
    fun loadMingShuData(archive: BaZiArchive, finishCallback: () -> Unit) {
        BaZiSuanFaRepository.requestArchiveAnalysis(
            archive.name,
            archive.apiRequestGenderStr,
            archive.apiRequestBirthdayStr,
            archive.appRealTimeRegionId,
            archive.recordId
        ) { total: ArchiveAnalysisTotalBean?, errorMsg: String? ->
            analysisTotal.value = total
            // On failure analysisTotal is also set to null, so observers see the old result
            // cleared. On success errorMessage is left as it was.
            if (total == null) {
                errorMessage.value = errorMsg
            }
            // This runs after both success and failure, once the LiveData values are set.
            finishCallback.invoke()
        }
    }

    /**
     * 命书内容是否展开
     */
    fun getContentExpanded(): MutableLiveData<Boolean> = contentExpanded

    /**
     * Re-reads the same two sources as init, so observers see status changes made after this view
     * model was created.
     */
    fun refreshStatus() {
        vipStatus.value = VipManager.getInstanceLazy().isVip()
        archiveFlag.value = BaZiPanStorage.getInstance().isCommentSuccess
    }
}
