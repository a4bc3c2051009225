/*
 * Holds five LiveData values for the chart page's relation analysis. Three are filled by
 * repository requests keyed on the archive's name, birthday string, gender string and region id,
 * and two are filled by parsing JSON strings handed in by the caller. The getters return the same
 * MutableLiveData instances that the request and parse methods write to, so observers must attach
 * to these objects, and callers can also write to them. Because every write uses value, LiveData
 * requires it to happen on the main thread, and that includes the repository callbacks.
 */
package com.velviria.bazi.bazipan.viewmodel

import androidx.lifecycle.MutableLiveData
import com.velviria.base.util.JsonListUtil
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.bean.VellaVexDataMingPanBean
import com.velviria.bazi.bazipan.bean.VellaVexDataMingPanPanInfoData
import com.velviria.bazi.bazipan.bean.VellaVexDataRelationInfoGanZhiWrapperBean
import com.velviria.bazi.bazipan.bean.VellaVexDataTuShiInfoWrapperBean
import com.velviria.bazi.bazipan.bean.VellaVexRelationSiZhuTuShiBean
import com.velviria.bazi.bazipan.bean.VellaVexShenShaAnalysisBean
import com.velviria.bazi.bazipan.repository.BaZiSuanFaRepository
import oms.mmc.fast.vm.BaseViewModel

/**
 * 排盘 页的 干支关系解析 业务层
 */
class PanGanZhiRelationViewModel : BaseViewModel() {

    // 干支关系解析 LiveData
    private val ganZhiRelationLiveData =
        MutableLiveData<List<VellaVexDataRelationInfoGanZhiWrapperBean>>()

    // 图示解析 LiveData
    private val tuShiLiveData = MutableLiveData<List<VellaVexDataTuShiInfoWrapperBean>>()

    // 四柱图示 LiveData
    private val siZhuTuShiLiveData = MutableLiveData<VellaVexRelationSiZhuTuShiBean?>()

    // 四柱十神 LiveData
    private val panInfoLiveData = MutableLiveData<VellaVexDataMingPanPanInfoData?>()

    // 神煞解析 LiveData
    private val shenShaAnalysisLiveData = MutableLiveData<VellaVexShenShaAnalysisBean?>()

    /**
     * 请求干支解析 数据
     */
    fun getGanRelationData(archive: BaZiArchive) {
        // The relation response is published to siZhuTuShiLiveData. ganZhiRelationLiveData is
        // filled only by parseGanZhiRelations.
        BaZiSuanFaRepository.requestProfessionalPanRelationInfoData(
            archive.name,
            archive.professionalPanApiRequestBirthdayStr,
            archive.apiRequestGenderStr,
            archive.apiRequestAppRegionId
        ) { relationBean ->
            siZhuTuShiLiveData.value = relationBean
        }
    }

    /**
     * 获取干支关系 解析数据
     */
    fun getGanZhiRelationLiveData(): MutableLiveData<List<VellaVexDataRelationInfoGanZhiWrapperBean>> {
        return ganZhiRelationLiveData
    }

    /**
     * 获取四柱图示 数据
     */
    fun getSiZhuTuShiLiveData(): MutableLiveData<VellaVexRelationSiZhuTuShiBean?> {
        return siZhuTuShiLiveData
    }

    /**
     * 获取图示解析 数据
     */
    fun getTuShiLiveData(): MutableLiveData<List<VellaVexDataTuShiInfoWrapperBean>> {
        return tuShiLiveData
    }

    /**
     * 接口请求 获取 排盘页 命盘四柱十神数据
     */
    fun getSiZhuShiShenData(archive: BaZiArchive) {
        // Only the pan field of the response is kept; a null response publishes null.
        BaZiSuanFaRepository.requestProfessionalPanMingPan(
            archive.name,
            archive.professionalPanApiRequestBirthdayStr,
            archive.apiRequestGenderStr,
            archive.apiRequestAppRegionId
        ) { professionalPanMingPanWrapperBean: VellaVexDataMingPanBean? ->
            panInfoLiveData.value = professionalPanMingPanWrapperBean?.pan
        }
    }

    /**
     * 获取 排盘页 盘信息 数据
     */
    fun getPanInfoLiveData(): MutableLiveData<VellaVexDataMingPanPanInfoData?> {
        return panInfoLiveData
    }

    /**
     * 请求神煞解析 数据
     */
    fun getShenShaAnalysisData(archive: BaZiArchive) {
        BaZiSuanFaRepository.requestProfessionalPanExplainData(
            archive.name,
            archive.professionalPanApiRequestBirthdayStr,
            archive.apiRequestGenderStr,
            archive.apiRequestAppRegionId
        ) { bean ->
            shenShaAnalysisLiveData.value = bean
        }
    }

    /**
     * 获取神煞解析 数据
     */
    fun getShenShaAnalysisLiveData(): MutableLiveData<VellaVexShenShaAnalysisBean?> {
        return shenShaAnalysisLiveData
    }

    /**
     * 直接解析 干支关系解析json数据列表
     */
    fun parseGanZhiRelations(string: String) {
        // The parsed list replaces the previous value as a whole, and nothing is merged with
        // earlier results.
        val ganZhiRelationInfoWrapperList =
            JsonListUtil.parseList(
                string,
                VellaVexDataRelationInfoGanZhiWrapperBean::class.java
            )
        ganZhiRelationLiveData.value = ganZhiRelationInfoWrapperList
    }

    /**
     * 直接解析 图示解析json数据列表
     * @param string json 数组字符串
     */
    fun parseTuShiInfos(string: String) {
        // The result is the 图示 list and is published to tuShiLiveData, even though the local
        // variable name is reused from parseGanZhiRelations.
        val ganZhiRelationInfoWrapperList =
            JsonListUtil.parseList(
                string,
                VellaVexDataTuShiInfoWrapperBean::class.java
            )
        tuShiLiveData.value = ganZhiRelationInfoWrapperList
    }
}
