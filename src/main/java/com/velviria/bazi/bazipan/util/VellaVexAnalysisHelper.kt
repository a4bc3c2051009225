/*
 * Loads explanation entries for the current archive's chart and shows them in dialogs on request.
 * As a lifecycle observer, it sends two repository requests in onCreate; their callbacks refill
 * five cached lists unless onDestroy has already set the destroyed flag. showAnalysisByType sends
 * each type to a per-category method. That method picks entries from the matching cache, first by
 * index strings and otherwise by name, then opens at most one PanInfoAnalysisDialog at a time.
 * xingXiu lookups match by substring instead. Calls made before data arrives, or while the
 * click-dialog setting is off, show nothing.
 */
package com.velviria.bazi.bazipan.util

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.bean.VellaVexShenShaAnalysisBean
import com.velviria.bazi.bazipan.bean.VellaVexShenShaAnalysisSingleBean
import com.velviria.bazi.bazipan.bean.XingXiuAnalysisBean
import com.velviria.bazi.bazipan.bean.XingXiuAnalysisSingleItemBean
import com.velviria.bazi.bazipan.manager.PanSettingManager
import com.velviria.bazi.bazipan.repository.BaZiSuanFaRepository
import com.velviria.bazi.bazipan.ui.dialog.PanAnalysisXingXiuDialog
import com.velviria.bazi.bazipan.ui.dialog.PanInfoAnalysisDialog
import oms.mmc.util.SimpleToTraditionalUtils
import analytics.EventTracker

/**
 * The helper must be registered on a lifecycle for onCreate to load data; without that, every
 * cache stays empty and each show call returns early.
 */
class VellaVexAnalysisHelper(private val activity: FragmentActivity) : DefaultLifecycleObserver {
    private val shiShenList = ArrayList<VellaVexShenShaAnalysisSingleBean>()
    private val shenShaList = ArrayList<VellaVexShenShaAnalysisSingleBean>()
    private val changShenList = ArrayList<VellaVexShenShaAnalysisSingleBean>()
    private val naYinList = ArrayList<VellaVexShenShaAnalysisSingleBean>()
    private val xingXiuList = ArrayList<XingXiuAnalysisSingleItemBean>()
    /**
     * Holds the most recently opened dialog so that a second one is not stacked on top of it while
     * it is visible.
     */
    private var dialog: PanInfoAnalysisDialog? = null
    /**
     * Set once in onDestroy and checked by both request callbacks and by showInfoDialog.
     */
    private var destroyed = false

    companion object

    private fun loadAnalysisData() {
        // Without a current archive, the return leaves the whole method, so the xingXiu request is
        // skipped as well.
        val archive = ArchiveManager.getInstance().currentArchive ?: return
        BaZiSuanFaRepository.requestProfessionalPanExplainData(
            archive.name,
            archive.professionalPanApiRequestBirthdayStr,
            archive.apiRequestGenderStr,
            archive.apiRequestAppRegionId
        ) { bean: VellaVexShenShaAnalysisBean? ->
            if (destroyed || bean == null) {
                return@requestProfessionalPanExplainData
            }
            // Lists are cleared before adding, so a repeated load replaces entries instead of
            // appending duplicates.
            shiShenList.clear()
            shenShaList.clear()
            changShenList.clear()
            naYinList.clear()
            shiShenList.addAll(bean.shiShen)
            shenShaList.addAll(bean.shenSha)
            changShenList.addAll(bean.changShen)
            naYinList.addAll(bean.naYin)
        }
        BaZiSuanFaRepository.requestXingXiuAnalysis { bean: XingXiuAnalysisBean? ->
            if (destroyed || bean == null) {
                return@requestXingXiuAnalysis
            }
            xingXiuList.clear()
            // Groups are joined in the order east, west, south, north; showXingXiuDialog takes the
            // first match in this order.
            xingXiuList.addAll(bean.east)
            xingXiuList.addAll(bean.west)
            xingXiuList.addAll(bean.south)
            xingXiuList.addAll(bean.north)
        }
    }

    private fun isAnalysisEnabled(): Boolean {
        if (!PanSettingManager.getLazyInstance().isShowClickDialog()) {
            return false
        }
        return true
    }

    /**
     * 过滤并展示解析
     */
    private fun filterAndShow(
        analysisList: List<VellaVexShenShaAnalysisSingleBean>,
        names: List<String?>,
        indexes: List<String>?
    ) {
        if (!isAnalysisEnabled() || analysisList.isEmpty()) return

        val filteredList = ArrayList<VellaVexShenShaAnalysisSingleBean>()
        // Each index string is parsed and bounds-checked; with 3 entries and indexes
        // ["2","x","5"], "x" becomes -1 and 5 is out of range, so only entry 2 is kept.
        indexes?.forEach { indexStr ->
            val index = indexStr.toIntOrNull() ?: -1
            if (index >= 0 && index < analysisList.size) {
                filteredList.add(analysisList[index])
            }
        }

        // Name matching runs only when indexes is null; a non-null index list that matched nothing
        // leaves the list empty. Both sides go through SimpleToTraditionalUtils.convert, so
        // simplified and traditional forms compare equal, and a name matching several titles adds
        // each one.
        if (indexes == null && filteredList.isEmpty()) {
            names.forEach { name ->
                analysisList.forEach { bean ->
                    if (name != null && SimpleToTraditionalUtils.convert(name) == SimpleToTraditionalUtils.convert(bean.title)) {
                        filteredList.add(bean)
                    }
                }
            }
        }
        // An empty list still reaches the dialog, for example when every index was out of range.
        showInfoDialog(filteredList)
    }

    /**
     * 显示信息弹窗
     */
    private fun showInfoDialog(list: List<VellaVexShenShaAnalysisSingleBean>) {
        if (destroyed) return
        // A request that arrives while a dialog is showing is dropped, not queued.
        if (dialog?.dialog?.isShowing != true) {
            dialog = PanInfoAnalysisDialog(activity, list)
            dialog?.showAnalysisPopup()
        }
    }

    /**
     * 按类型显示解析
     * @param type 显示类型 0：十神 1：长生 2：神煞 3：纳音 4：星宿
     * @param dataList 可显示条目数据
     * @param indexes 可显示条目对应索引
     */
    fun showAnalysisByType(type: Int, dataList: List<String?>, indexes: List<String>?) {
        // The event is logged for every call, including unknown types and calls that end up
        // showing nothing.
        EventTracker.onEvent("V106_vellavex_tangchuan_jiexi_show|出现排盘教学弹窗", type.toString())
        when (type) {
            0 -> showShiShenAnalysis(dataList, indexes)
            1 -> showChangShenAnalysis(dataList, indexes)
            2 -> showShenShaAnalysis(dataList, indexes)
            3 -> showNaYinAnalysis(dataList, indexes)
            // Only the first entry is used; an empty list or a null first entry shows nothing.
            4 -> dataList.getOrNull(0)?.let { showXingXiuDialog(it) }
            else -> {}
        }
    }

    /// 展示长生解析
    fun showChangShenAnalysis(
        dataList: List<String?>,
        indexes: List<String>?
    ) {
        filterAndShow(changShenList, dataList, indexes)
    }

    /// 展示纳音解析
    fun showNaYinAnalysis(
        dataList: List<String?>,
        indexes: List<String>?
    ) {
        filterAndShow(naYinList, dataList, indexes)
    }

    /// 展示神煞解析
    fun showShenShaAnalysis(
        dataList: List<String?>,
        indexes: List<String>?
    ) {
        filterAndShow(shenShaList, dataList, indexes)
    }

    /// 展示十神解析
    fun showShiShenAnalysis(
        dataList: List<String?>,
        indexes: List<String>?
    ) {
        if (dataList.isEmpty()) return
        //过滤
        val ss = dataList[0]
        // If the first entry is 元男 or 元女, the whole request is dropped, even when other entries
        // would match.
        if (ss == "元男" || ss == "元女") return
        filterAndShow(shiShenList, dataList, indexes)
    }

    /// 展示星宿解析
    fun showXingXiuDialog(xingXiuName: String) {
        if (!isAnalysisEnabled() || xingXiuList.isEmpty()) return
        for (bean in xingXiuList) {
            // The given name only has to contain the entry title; the first match wins, and its
            // dialog is shown at once with showNow.
            if (xingXiuName.contains(bean.title)) {
                PanAnalysisXingXiuDialog(activity, xingXiuName, bean).showNow()
                return
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Caches fill only when the callbacks run, so show calls made before then find empty lists
        // and return.
        loadAnalysisData()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Callbacks that run after this point discard their data, and showInfoDialog opens
        // nothing.
        destroyed = true
    }
}
