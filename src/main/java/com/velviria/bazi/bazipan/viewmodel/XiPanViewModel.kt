/*
 * Holds the chart data and the selected luck periods (da yun, liu nian, liu yue, liu ri, liu shi)
 * as LiveData for the xi pan screen, and turns them into display rows and annotation lists. Every
 * request goes through BaZiSuanFaRepository with the current archive and timeMillis, so
 * setTimeMillis comes first. loadPanData stores the chart in xiPanData. loadNowTimeData then picks
 * the current da yun and liu nian by calendar year, and the month, day and hour from server
 * indexes. getVellaVexDataList, buildRelationInfoList and buildTuShiInfoList read whatever
 * selections are set when they are called.
 */
package com.velviria.bazi.bazipan.viewmodel

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import com.velviria.base.ext.formatMillis
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.bean.VellaVexDataDaYunXiaoYunBean
import com.velviria.bazi.bazipan.bean.VellaVexDataLiuYueOrDayItemBean
import com.velviria.bazi.bazipan.bean.VellaVexDataRelationInfoGanZhiWrapperBean
import com.velviria.bazi.bazipan.bean.VellaVexDataTuShiInfoBean
import com.velviria.bazi.bazipan.bean.VellaVexDataTuShiInfoWrapperBean
import com.velviria.bazi.bazipan.bean.VellaVexDataXiPanBean
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineCommonData
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineData
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineGanZhiLineData
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineZangGanShenShaData
import com.velviria.bazi.bazipan.constant.enum_.VellaVexLineInfoEnum
import com.velviria.bazi.bazipan.manager.PanSettingManager
import com.velviria.bazi.bazipan.repository.BaZiSuanFaRepository
import com.velviria.bazi.bazipan.util.PanDataParseUtil
import resource.ResourceHelper
import java.util.Calendar

/**
 * 显示系盘数据对应页面的ViewModel
 */
class       XiPanViewModel : BaseVellaVexViewModel() {


    /**
     * 当前选择的命盘类型
     */
     val selectedTab = MutableLiveData(0)
    /**
     * 当前大运数据
     */
    val currentDaYun = MutableLiveData<VellaVexDataDaYunXiaoYunBean>()

    /**
     * 当前流年数据
     */
    val currentLiuNian = MutableLiveData<VellaVexDataDaYunXiaoYunBean>()

    /**
     * 当前流月数据
     */
    val currentLiuYue = MutableLiveData<VellaVexDataLiuYueOrDayItemBean>()

    /**
     * 当前流日数据
     */
    val currentLiuRi = MutableLiveData<VellaVexDataLiuYueOrDayItemBean>()

    /**
     * 当前流时数据
     */
    val currentLiuShi = MutableLiveData<VellaVexDataLiuYueOrDayItemBean>()

    /**
     * 流月数据列表
     */
    val liuYueList = MutableLiveData<List<VellaVexDataLiuYueOrDayItemBean>>()

    /**
     * 流日数据列表
     */
    val liuRiList = MutableLiveData<List<VellaVexDataLiuYueOrDayItemBean>>()

    /**
     * 流时数据列表
     */
    val liuShiList = MutableLiveData<List<VellaVexDataLiuYueOrDayItemBean>>()

    /**
     * The chart from the last loadPanData response. Every builder and updateCurrentDaYun reads it,
     * and while it is null they produce no chart-based content.
     */
    private var xiPanData: VellaVexDataXiPanBean? = null

    /**
     * Starts at 0 until setTimeMillis is called, and is formatted with formatMillis for every
     * repository request.
     */
    private var timeMillis = 0L

    fun setTimeMillis(timestamp: Long) {
        timeMillis = timestamp
    }


    /**
     * Starts from the fixed title array and appends one title for each selected period, in the
     * order da yun, liu nian, liu yue, liu ri, liu shi, so the column count grows with how deep
     * the selection goes.
     */
    private fun buildLineTitles(): List<String> {
        val titles = ResourceHelper.getStringArray(R.array.mingpan_title_array).toMutableList()
        if (currentDaYun.value != null) {
            titles.add(ResourceHelper.getString(R.string.pan_dayun_liunian_dayun_title))
        }
        if (currentLiuNian.value != null) {
            titles.add(ResourceHelper.getString(R.string.pan_dayun_liunian_liunian_title))
        }
        if (currentLiuYue.value != null) {
            titles.add(ResourceHelper.getString(R.string.pan_dayun_liunian_liuyue_title))
        }
        if (currentLiuRi.value != null) {
            titles.add(ResourceHelper.getString(R.string.pan_dayun_liunian_liuri_title))
        }
        if (currentLiuShi.value != null) {
            titles.add(ResourceHelper.getString(R.string.pan_dayun_liunian_liushi_title))
        }
        return titles
    }

    /**
     * Builds the list from the most specific period to the chart, and each period adds its stem
     * (true) and then its branch (false).
     */
    fun buildRelationInfoList(): List<VellaVexDataRelationInfoGanZhiWrapperBean> {
        val relationInfoList = mutableListOf<VellaVexDataRelationInfoGanZhiWrapperBean>()

        // Runs hour, day, month in that order, and listOfNotNull skips any period that is not
        // selected.
        listOfNotNull(currentLiuShi.value, currentLiuRi.value, currentLiuYue.value).forEach{
            relationInfoList.add(PanDataParseUtil.createRelationWrapper(it.tianGan, true))
            relationInfoList.add(PanDataParseUtil.createRelationWrapper(it.diZhi, false))
        }
        
        listOfNotNull(currentLiuNian.value, currentDaYun.value).forEach{
            relationInfoList.add(PanDataParseUtil.createRelationWrapper(it.tianGan, true))
            relationInfoList.add(PanDataParseUtil.createRelationWrapper(it.diZhi, false))
        }

        // Unlike the periods, the four pillars add all their stems first and then all their
        // branches.
        xiPanData?.pan?.siZhu?.let { zhuList ->
            relationInfoList.addAll(zhuList.map { PanDataParseUtil.createRelationWrapper(it.tianGan, true) })
            relationInfoList.addAll(zhuList.map { PanDataParseUtil.createRelationWrapper(it.diZhi, false) })
        }

        return relationInfoList
    }

    /**
     * Starts with the chart's own stem and branch annotations, which later periods can overwrite
     * through addTuShiInfos.
     */
    fun buildTuShiInfoList(): List<VellaVexDataTuShiInfoWrapperBean> {
        val tuShiInfoList = arrayListOf<VellaVexDataTuShiInfoWrapperBean>()

        xiPanData?.pan?.let { pan ->
            tuShiInfoList.addAll(pan.tianGanTuShi.map { PanDataParseUtil.createTuShiWrapper(it, true) })
            tuShiInfoList.addAll(pan.diZhiTuShi.map { PanDataParseUtil.createTuShiWrapper(it, false) })
        }
        // Each period whose stem and branch lists are both present replaces the whole list. For
        // example, if liu nian and liu yue both have data, only liu yue's entries remain.
        listOf(currentDaYun.value,currentLiuNian.value).forEach {
            val tianGan = it?.tianGanTuShi
            val diZhi = it?.diZhiTuShi
            addTuShiInfos(tuShiInfoList,tianGan,diZhi)
        }
        listOf(currentLiuYue.value,currentLiuRi.value,currentLiuShi.value).forEach {
            val tianGan = it?.tianGanTuShi
            val diZhi = it?.diZhiTuShi
            addTuShiInfos(tuShiInfoList,tianGan,diZhi)
        }

        return tuShiInfoList
    }

    /**
     *  添加 标注解释数据
     */
    private fun addTuShiInfos(
        tuShiInfoList: ArrayList<VellaVexDataTuShiInfoWrapperBean>,
        tianGan: List<VellaVexDataTuShiInfoBean>?,
        diZhi: List<VellaVexDataTuShiInfoBean>?,
    ) {
        // If either list is null the method returns here and leaves the accumulated list
        // untouched.
        val  tianTanList = tianGan ?:return
        val diZhiList = diZhi ?:return

        // The clear means the caller keeps only the last qualifying period's annotations, not a
        // merge.
        tuShiInfoList.clear()
        tuShiInfoList.addAll(tianTanList.map { PanDataParseUtil.createTuShiWrapper(it, true) })
        tuShiInfoList.addAll(diZhiList.map { PanDataParseUtil.createTuShiWrapper(it, false) })
    }

    /**
     * Does nothing, and skips the callback, when no archive is current or the response is null.
     */
    fun loadNowTimeData(callback: (() -> Unit)? = null) {
        val currentArchive = ArchiveManager.getInstance().getCurrentArchive() ?: return
        BaZiSuanFaRepository.requestProfessionalPanNowTimeXiPanData(
            currentArchive.name,
            timeMillis.formatMillis(),
            currentArchive.apiRequestGenderStr,
            currentArchive.apiRequestAppRegionId
        ) { data ->
            if (data == null ) return@requestProfessionalPanNowTimeXiPanData

            // The da yun and liu nian are chosen from the stored xiPanData by calendar year, not
            // from this response, so loadPanData must have completed first.
            updateCurrentDaYun()
            // Positions 2, 3 and 4 are read as the month, day and hour indexes. Each is used only
            // if the array is long enough and the index falls inside its list, and otherwise the
            // current selection is left as it was.
            val nowIndex = data.nowIndex

            data.liuYue?.let { liuYue ->
                liuYueList.value = liuYue
                if (nowIndex != null && nowIndex.size > 2) {
                    val liuYueIndex = nowIndex[2]
                    if (liuYueIndex >= 0 && liuYueIndex < liuYue.size) {
                        currentLiuYue.value = liuYue[liuYueIndex]
                    }
                }
            }

            data.liuRi?.let { liuRi ->
                liuRiList.value = liuRi
                if (nowIndex != null && nowIndex.size > 3) {
                    val liuRiIndex = nowIndex[3]
                    if (liuRiIndex >= 0 && liuRiIndex < liuRi.size) {
                        currentLiuRi.value = liuRi[liuRiIndex]
                    }
                }
            }

            data.liuShi?.let { liuShi ->
                liuShiList.value = liuShi
                if (nowIndex != null && nowIndex.size > 4) {
                    val liuShiIndex = nowIndex[4]
                    if (liuShiIndex >= 0 && liuShiIndex < liuShi.size) {
                        currentLiuShi.value = liuShi[liuShiIndex]
                    }
                }
            }
            // Invoked after all three lists and selections are set, so the callback sees the
            // updated values.
            callback?.invoke()

        }
    }


    /**
     * Returns the title row plus one row per visible setting item, then styles every row by type,
     * then sorts and normalizes the list.
     */
    fun getVellaVexDataList(joinPanType: Int): List<VellaVexSingleLineData> {
        val vellaVexDataList = mutableListOf<VellaVexSingleLineData>()
        val titleData = VellaVexSingleLineCommonData(VellaVexLineInfoEnum.LINE_TITLE, buildLineTitles().toMutableList())
        vellaVexDataList.add(titleData)

        // Left titles are dropped once the title row has more than 8 columns, for example when
        // many period columns were added.
        val needLeftTitle = titleData.list.size <= 8

        // Without chart data only the title row is returned.
        xiPanData?.let { data ->

            val xiPanSetting = PanSettingManager.getLazyInstance().getXiPanSetting()

            for (itemBean in xiPanSetting.showItemList) {
                if (!itemBean.isInPan) continue
                if (!itemBean.isShow) continue

                // 类型2时不显示以下各行
                if (joinPanType == 2) {
                    // In join type 2 the pillar-star, hidden-stem, na yin, self-seat and shen sha
                    // rows are skipped.
                    val limitItems = listOf(
                        VellaVexLineInfoEnum.LINE_ZHU_XING.flag,
                        VellaVexLineInfoEnum.LINE_ZANG_GAN.flag,
                        VellaVexLineInfoEnum.LINE_NA_YIN.flag,
                        VellaVexLineInfoEnum.LINE_ZI_ZUO.flag,
                        VellaVexLineInfoEnum.LINE_SHEN_SHA.flag,
                    )
                    if (itemBean.flag in limitItems) {
                        continue
                    }
                }

                val siZhu = data.pan.siZhu

                // The combined bazi item expands into two rows, the heavenly stems and then the
                // earthly branches, and rows that come back null are left out.
                if (itemBean.flag == VellaVexLineInfoEnum.LINE_SIZHU_BAZI.flag) {
                    getPanLineDataByType(
                        VellaVexLineInfoEnum.LINE_TIAN_GAN.flag, siZhu, joinPanType,
                        currentDaYun.value,
                        currentLiuNian.value,
                        currentLiuYue.value,
                        currentLiuRi.value,
                        currentLiuShi.value
                    )?.let {
                        vellaVexDataList.add(it)
                    }
                    getPanLineDataByType(
                        VellaVexLineInfoEnum.LINE_DI_ZHI.flag, siZhu, joinPanType,
                        currentDaYun.value,
                        currentLiuNian.value,
                        currentLiuYue.value,
                        currentLiuRi.value,
                        currentLiuShi.value
                    )?.let {
                        vellaVexDataList.add(it)
                    }
                    // Skips the generic lookup so the combined flag is never passed through as a
                    // row type of its own.
                    continue
                }

                getPanLineDataByType(
                    itemBean.flag, siZhu, joinPanType,
                    currentDaYun.value,
                    currentLiuNian.value,
                    currentLiuYue.value,
                    currentLiuRi.value,
                    currentLiuShi.value
                )?.let {
                    vellaVexDataList.add(it)
                }
            }
        }

        // Colors are assigned by position before applySortSettings runs, so a row keeps the color
        // of its pre-sort position.
        vellaVexDataList.forEachIndexed { index, panData ->
            panData.setColorByIndex(index)
            panData.topBottomPadding = 3.dp
            panData.isInXiPan = true
            panData.isNeedLeftTitle = needLeftTitle
            // Rows of the same type get the same size and colors. Every type not listed in this
            // when gets 12sp dark text and a split line.
            when (panData.typeEnum.flag) {
                VellaVexLineInfoEnum.LINE_TIAN_GAN.flag,
                VellaVexLineInfoEnum.LINE_DI_ZHI.flag -> {
                    panData.valueTextSize = 21.sp
                    // Only the branch row gets the extra bottom padding, which separates the stem
                    // and branch pair from the rows below it.
                    if (panData.typeEnum.flag == VellaVexLineInfoEnum.LINE_DI_ZHI.flag) {
                        panData.bottomPadding = 15.dp
                    }
                    // Mark strings are taken from zhiShenList, one inner list per column. A click
                    // passes the marks of the clicked column, or null when the position is out of
                    // range.
                    if (panData is VellaVexSingleLineGanZhiLineData) {
                        panData.zhiShenList?.let { zhishen ->
                            panData.explainMarkDataList = zhishen.map { list ->
                                list.map { item -> "${item.mark}" }
                            }

                            panData.clickItemCallback = { position, _ ->
                                //点击了某个特定的十神
                                panData.explainMarkDataList?.let { markList ->
                                    itemClickCallback?.invoke(0, arrayListOf(), markList.getOrNull(position))
                                }
                            }
                        }
                    }
                }

                // The hidden-stem row overrides the 3dp padding set above with 12dp and uses the
                // same click-to-marks handling, built from its own list.
                VellaVexLineInfoEnum.LINE_ZANG_GAN.flag ->{
                    panData.valueTextSize = 10.sp
                    panData.isNeeTopShadow = true
                    panData.topBottomPadding = 12.dp

                    if (panData is VellaVexSingleLineZangGanShenShaData) {
                        panData.explainMarkDataList = panData.list.map { list ->
                            list.map { item -> "${item.mark}" }
                        }
                        panData.clickItemCallback = { position, _ ->
                            //点击了某个特定的十神
                            panData.explainMarkDataList?.let { markList ->
                                itemClickCallback?.invoke(0, arrayListOf(), markList.getOrNull(position))
                            }
                        }
                    }
                }

                VellaVexLineInfoEnum.LINE_SHEN_SHA.flag -> {
                    panData.topBottomPadding = 15.dp
                    panData.isNeeTopShadow = true
                    panData.valueTextSize = 11.sp
                    panData.valueTextColorResource = com.velviria.base.R.color.base_text_color_A67B43
                }

                VellaVexLineInfoEnum.LINE_TITLE.flag -> {
                    panData.valueTextSize = 13.sp
                    panData.valueTextColorResource =  com.velviria.base.R.color.base_text_color_888
                    panData.topPadding = 15.dp
                }

                VellaVexLineInfoEnum.LINE_ZHU_XING.flag->{
                    panData.valueTextSize = 12.sp
                    panData.valueTextColorResource =  com.velviria.base.R.color.black
                }

                else -> {
                    panData.valueTextSize = 12.sp
                    panData.valueTextColorResource = com.velviria.base.R.color.base_text_color_333
                    panData.isNeedSplitLine = true
                }
            }
        }

        // Sorting and normalizing run after styling, so they act on rows that already carry their
        // final style values.
        PanDataParseUtil.applySortSettings(vellaVexDataList)
        PanDataParseUtil.normalizeLineData(vellaVexDataList)
        return vellaVexDataList
    }

    /**
     * Needs the current da yun, liu nian and liu yue indexes. If any is missing, it returns
     * without a request and without calling the callback.
     */
    fun loadLiuRiData(callback: (() -> Unit)? = null){
        val currentArchive = ArchiveManager.getInstance().getCurrentArchive() ?: return
        val dayunIndex =  currentDaYun.value?.index ?: return
        val liuNianIndex =  currentLiuNian.value?.index ?: return
        val liuYueIndex =  currentLiuYue.value?.index ?: return

        BaZiSuanFaRepository.requestProfessionalPanLiuRiData(
            currentArchive.name,
            timeMillis.formatMillis(),
            currentArchive.apiRequestGenderStr,
            currentArchive.apiRequestAppRegionId,
            dayunIndex,
            liuNianIndex,
            liuYueIndex
        ) { data ->
            liuRiList.value = data
            // Runs after liuRiList is assigned, so observers and the callback both see the new day
            // list.
            callback?.invoke()
        }
    }

    /**
     * Needs all four period indexes down to the day, and it has no callback, so only liuShiList
     * observers learn of the result.
     */
    fun loadLiuShiData(){
        val currentArchive = ArchiveManager.getInstance().getCurrentArchive() ?: return
        val dayunIndex =  currentDaYun.value?.index ?: return
        val liuNianIndex =  currentLiuNian.value?.index ?: return
        val liuYueIndex =  currentLiuYue.value?.index ?: return
        val liuRiIndex =  currentLiuRi.value?.index ?: return

        BaZiSuanFaRepository.requestProfessionalPanLiuShiData(
            currentArchive.name,
            timeMillis.formatMillis(),
            currentArchive.apiRequestGenderStr,
            currentArchive.apiRequestAppRegionId,
            dayunIndex,
            liuNianIndex,
            liuYueIndex,
            liuRiIndex
        ) { data ->
            liuShiList.value = data
        }
    }

    /**
     * Needs the da yun and liu nian indexes. The callback runs only when a request was made.
     */
    fun loadLiuYueData(callback: (() -> Unit)? = null){
        val currentArchive = ArchiveManager.getInstance().getCurrentArchive() ?: return
        val dayunIndex =  currentDaYun.value?.index ?: return
        val liuNianIndex =  currentLiuNian.value?.index ?: return
        BaZiSuanFaRepository.requestProfessionalPanLiuYueData(
            currentArchive.name,
            timeMillis.formatMillis(),
            currentArchive.apiRequestGenderStr,
            currentArchive.apiRequestAppRegionId,
            dayunIndex,
            liuNianIndex
        ) { data ->
            liuYueList.value = data
            callback?.invoke()
        }

    }

    /**
     * Takes the archive as a parameter, while the other loaders read ArchiveManager's current
     * archive.
     */
    fun loadPanData(archive: BaZiArchive,callback: (VellaVexDataXiPanBean) -> Unit) {
        BaZiSuanFaRepository.requestProfessionalPanXiPan(archive.name,
            timeMillis.formatMillis(),
            archive.apiRequestGenderStr,
            archive.apiRequestAppRegionId) {
            // Assigned even when the response is null, so a failed load clears the previous chart.
            // The callback runs only for non-null data.
            xiPanData = it
            it?.let { data -> callback.invoke(data) }
        }
    }

    /**
     * 起运交运是否显示
     */
    fun isQiYunJiaoYunShow(): Boolean {
        // Returns true when the settings hold no entry for this flag.
        val findBean = PanSettingManager.getLazyInstance().getXiPanSetting().showItemList.find {
            it.flag == VellaVexLineInfoEnum.LINE_QIYUN_JIAOYUN.flag
        } ?: return true
        return findBean.isShow
    }

    /**
     * Defaults to true, and if several entries share the flag, the last one decides.
     */
    fun isItemShow(itemFlag: String): Boolean {
        var show = true
        PanSettingManager.getLazyInstance().getXiPanSetting().showItemList.forEach {
            if (it.flag == itemFlag) {
                show = it.isShow
            }
        }
        return show
    }

    /**
     * Sets each given LiveData to null, which notifies its observers.
     */
    fun clearLiveData(vararg otherData: MutableLiveData<*>) {
        otherData.forEach { it.value = null }
    }

    /**
     * Prefers the liu nian age, then the da yun age, and returns an empty string when neither
     * exists.
     */
    fun getAge(): String {
        val liuNian = currentLiuNian.value
        val dayun = currentDaYun.value
        return liuNian?.age ?: dayun?.age ?: ""
    }

    /**
     * Matches the device's current calendar year against the chart's da yun and, failing that,
     * xiao yun. If nothing matches, the current selections stay as they were.
     */
    fun updateCurrentDaYun() {
        val data = xiPanData ?: return
        val currentCalendar = Calendar.getInstance()
        val currentYear = currentCalendar.get(Calendar.YEAR)

        var hasSetDaYun = false

        // Each da yun covers ten years from its start, for example a start of 2018 covers 2018 to
        // 2027. The loop does not stop at a match, so if ranges overlap, the last match wins.
        data.pan.daYun.forEach { daYun ->
            // 判断当前公历年份是否落在大运的年份范围内
            if (currentYear >= daYun.year && currentYear < daYun.year + 10) {
                currentDaYun.value = daYun
                hasSetDaYun = true

                selectLiuNianByYear(currentYear, daYun)
            }
        }
        // The xiao yun list is checked only when no da yun range matched, and it needs an exact
        // year match.
        if (!hasSetDaYun) {
            data.pan.xiaoYun.forEach { xiaoYun ->
                if (xiaoYun.year == currentYear) {
                    currentDaYun.value = xiaoYun
                    selectLiuNianByYear(currentYear, xiaoYun)
                }
            }
        }
    }

    /**
     * 根据公历年份，在流年列表中查找并选中当年数据的逻辑
     */
    private fun selectLiuNianByYear(
        targetYear: Int,
        packageDaYun: VellaVexDataDaYunXiaoYunBean
    ) {
        // Sets the liu nian whose year equals the target. With no match, currentLiuNian keeps its
        // previous value.
        packageDaYun.liuNian?.forEach { liuNian ->
            if (liuNian.year == targetYear) {
                currentLiuNian.value = liuNian
            }
        }
    }
}
