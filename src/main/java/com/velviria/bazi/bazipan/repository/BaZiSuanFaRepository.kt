/*
 * Sends the network requests behind the BaZi chart screens and returns each result to the caller
 * through a callback. The professional chart requests all go through the private helper x. Rule
 * saves go through saveCustomRuleCommen, and rule reads go through commonCollectionData. The note
 * requests build their own signed headers and use no cache, while the other requests wrap their
 * parameters with HttpParamsHelper.withCommon. The object holds no state of its own. It reads the
 * current user id from LoginManager, the chart settings from PanSettingManager and the last rule
 * update time from BaZiPanStorage each time a request is built, so changes to those take effect on
 * the next call.
 */
package com.velviria.bazi.bazipan.repository

import android.content.Context

import app.api.urls.ApiPaths

import app.login.LoginManager

import com.talvavan.pay.http.GsonUtils
import com.talvavan.pay.http.HttpParamsHelper
import com.talvavan.pay.http.PayHttpApi
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpParams
import com.velviria.bazi.bazipan.bean.AddressRegionBean
import com.velviria.bazi.bazipan.bean.ArchiveAnalysisTotalBean
import com.velviria.bazi.bazipan.bean.BaZiFortuneInfoBean
import com.velviria.bazi.bazipan.bean.BaZiJingPiDataBean
import com.velviria.bazi.bazipan.bean.BaZiWeekFortuneInfoBean
import com.velviria.bazi.bazipan.bean.FortuneYearXiangPiBean
import com.velviria.bazi.bazipan.bean.HePanPanInfoBean
import com.velviria.bazi.bazipan.bean.HoursOmenData
import com.velviria.bazi.bazipan.bean.HuangLiChengGuInfoBean
import com.velviria.bazi.bazipan.bean.JiePanHelperItemBean
import com.velviria.bazi.bazipan.bean.VellaVexDaYunPanData
import com.velviria.bazi.bazipan.bean.VellaVexDataBaseInfoBean
import com.velviria.bazi.bazipan.bean.VellaVexDataLiuYueOrDayItemBean
import com.velviria.bazi.bazipan.bean.VellaVexDataMingPanBean
import com.velviria.bazi.bazipan.bean.VellaVexDataXiPanBean
import com.velviria.bazi.bazipan.bean.VellaVexRelationSiZhuTuShiBean
import com.velviria.bazi.bazipan.bean.VellaVexShenShaAnalysisBean
import com.velviria.bazi.bazipan.bean.VellaVexTotalDataBean
import com.velviria.bazi.bazipan.bean.PiDuanNoteBean
import com.velviria.bazi.bazipan.bean.PiDuanNoteList
import com.velviria.bazi.bazipan.bean.RuleCommonResBean
import com.velviria.bazi.bazipan.bean.RuleCommonResDataBean
import com.velviria.bazi.bazipan.bean.RuleGanZhiRelationBean
import com.velviria.bazi.bazipan.bean.RuleGeJuInfoBean
import com.velviria.bazi.bazipan.bean.RuleOtherCommonConfig
import com.velviria.bazi.bazipan.bean.RuleRenYuanSiLingDataBean
import com.velviria.bazi.bazipan.bean.RuleShenShaSingleShenShaBean
import com.velviria.bazi.bazipan.bean.RuleShenShaTotalBean
import com.velviria.bazi.bazipan.bean.RuleZangGanDataBean
import com.velviria.bazi.bazipan.bean.XingXiuAnalysisBean
import com.velviria.bazi.bazipan.manager.PanSettingManager
import com.velviria.bazi.bazipan.util.BaZiPanStorage

import callback.BaseCallback

import http.HttpRequests

import com.velviria.base.util.DeviceUtil

import helper.RecordValidator

/**
 * Has no fields. Each method builds a fresh HttpParams and request, so concurrent calls share
 * nothing except the singletons they read.
 */
object BaZiSuanFaRepository {

    /**
     * 专业排盘 - 基本信息
     */
    fun requestProfessionalPanBaseInfo(
        name: String,
        birthday: String,
        gender: String,
        appRegionId: String,
        callback: (VellaVexDataBaseInfoBean?) -> Unit
    ) {
        // Passes all four index slots as null, so x sends only name, birthday, gender, the
        // optional region and cacheNeedTime. The wrapper is handed over where x expects a
        // (VellaVexTotalDataBean?) -> Unit, so the caller's callback only sees the result through
        // that wrapper.
        x(
            ApiPaths.zhuanyeBaseUrl,
            name,
            birthday,
            gender,
            appRegionId,
            null,
            null,
            null,
            null,
            ProfessionalPanBaseInfoCallback(callback)
        )
    }

    /**
     * 专业排盘 - 流日
     */
    fun requestProfessionalPanLiuRiData(
        name: String,
        birthday: String,
        gender: String,
        appRegionId: String,
        daYunIndex: Int,
        liuNianIndex: Int,
        liuYueIndex: Int,
        callback: (List<VellaVexDataLiuYueOrDayItemBean>?) -> Unit
    ) {
        // Fills the first three index slots and leaves liuRiIndex null. The request therefore
        // carries daYunIndex, liuNianIndex and liuYueIndex but no liuRiIndex.
        x(
            ApiPaths.zhuanyeLiuriUrl,
            name,
            birthday,
            gender,
            appRegionId,
            daYunIndex,
            liuNianIndex,
            liuYueIndex,
            null,
            ProfessionalPanLiuRiCallback(callback)
        )
    }

    /**
     * 专业排盘 - 流时
     */
    fun requestProfessionalPanLiuShiData(
        name: String,
        birthday: String,
        gender: String,
        appRegionId: String,
        daYunIndex: Int,
        liuNianIndex: Int,
        liuYueIndex: Int,
        riIndex: Int,
        callback: (List<VellaVexDataLiuYueOrDayItemBean>?) -> Unit
    ) {
        // x takes its indexes by position, so riIndex lands in the liuRiIndex slot and goes out
        // under that key. This is the only caller that sends all four indexes.
        x(
            ApiPaths.zhuanyeLiushiUrl,
            name,
            birthday,
            gender,
            appRegionId,
            daYunIndex,
            liuNianIndex,
            liuYueIndex,
            riIndex,
            ProfessionalPanLiuShiCallback(callback)
        )

    }

    /**
     * 专业排盘 - 流月
     */
    fun requestProfessionalPanLiuYueData(
        name: String,
        birthday: String,
        gender: String,
        appRegionId: String,
        daYunIndex: Int,
        liuNianIndex: Int,
        callback: (List<VellaVexDataLiuYueOrDayItemBean>?) -> Unit
    ) {
        // Only daYunIndex and liuNianIndex are set. For example, indexes 2 and 5 produce the
        // params daYunIndex=2 and liuNianIndex=5, with no month or day index.
        x(
            ApiPaths.zhuanyeLiuyueUrl,
            name,
            birthday,
            gender,
            appRegionId,
            daYunIndex,
            liuNianIndex,
            null,
            null,
            ProfessionalPanLiuYueCallback(callback)
        )
    }

    /**
     * 专业排盘 - 大运
     */
    fun requestProfessionalPanDaYunPanData(
        name: String,
        birthday: String,
        gender: String,
        appRegionId: String,
        callback: (VellaVexDaYunPanData?) -> Unit
    ) {
        // Same shape as the base info request: no indexes, a different endpoint, and a wrapper
        // that takes the total bean from x.
        x(
            ApiPaths.zhuanyeDayunpanUrl, name, birthday, gender, appRegionId, null, null, null, null,
            ProfessionalPanDaYunPanCallback(callback)
        )
    }

    /**
     * 专业排盘 - 流年
     */
    fun requestProfessionalPanLiuNianPanData(
        name: String,
        birthday: String,
        gender: String,
        appRegionId: String,
        callback: (VellaVexTotalDataBean?) -> Unit
    ) {
        x(
            ApiPaths.zhuanyeLiunianpanUrl,
            name,
            birthday,
            gender,
            appRegionId,
            null,
            null,
            null,
            null,
            ProfessionalPanLiuNianPanCallback(callback)
        )
    }

    /**
     * 专业排盘 - 即时
     */
    fun requestProfessionalPanNowTimeXiPanData(
        name: String,
        birthday: String,
        gender: String,
        appRegionId: String,
        callback: (VellaVexTotalDataBean?) -> Unit
    ) {
        x(
            ApiPaths.zhuanyeNowtimeUrl, name, birthday, gender, appRegionId, null, null, null, null,
            ProfessionalPanNowTimeXiPanCallback(callback)
        )
    }

    /**
     * 专业排盘 - 命盘
     */
    fun requestProfessionalPanMingPan(
        name: String,
        birthday: String,
        gender: String,
        appRegionId: String,
        callback: (VellaVexDataMingPanBean?) -> Unit
    ) {
        x(
            ApiPaths.zhuanyeVellavexUrl, name, birthday, gender, appRegionId, null, null, null, null,
            ProfessionalPanMingPanCallback(callback)
        )
    }

    /**
     * 专业排盘 - 细盘
     */
    fun requestProfessionalPanXiPan(
        name: String,
        birthday: String,
        gender: String,
        appRegionId: String = "",
        callback: (VellaVexDataXiPanBean?) -> Unit
    ) {
        // appRegionId defaults to an empty string here. x skips the appRegionId param when it is
        // empty, so callers that omit it send no region at all.
        x(
            ApiPaths.zhuanyeXipanUrl, name, birthday, gender, appRegionId, null, null, null, null,
            ProfessionalPanXiPanCallback(callback)
        )
    }

    /**
     * 快速排盘：细盘请求（不带地区），结果含 pan 与 info
     */
    fun requestQuickVellaVexData(
        name: String,
        birthday: String,
        gender: String,
        success: (VellaVexDataXiPanBean?) -> Unit
    ) {
        // Uses the named argument so the region default applies. The request is the detailed chart
        // request with no appRegionId param, and success receives the same bean type.
        requestProfessionalPanXiPan(name, birthday, gender, callback = success)
    }

    /**
     * 专业排盘 - 四柱关系
     */
    fun requestProfessionalPanRelationInfoData(
        name: String,
        birthday: String,
        gender: String,
        appRegionId: String,
        callback: (VellaVexRelationSiZhuTuShiBean?) -> Unit
    ) {
        x(
            ApiPaths.zhuanyeSizhuUrl, name, birthday, gender, appRegionId, null, null, null, null,
            ProfessionalPanRelationInfoCallback(callback)
        )
    }

    /**
     * 专业排盘 - 解释
     */
    fun requestProfessionalPanExplainData(
        name: String,
        birthday: String,
        gender: String,
        appRegionId: String,
        callback: (VellaVexShenShaAnalysisBean?) -> Unit
    ) {
        // Like the other professional calls, the explanation bean reaches the caller only through
        // the wrapper, which sits in x's total-bean callback slot.
        x(
            ApiPaths.zhuanyeJieshiUrl, name, birthday, gender, appRegionId, null, null, null, null,
            ProfessionalPanExplainCallback(callback)
        )
    }

    /**
     * 批注 - 添加属性
     */
    fun addNotesAttribute(
        context: Context?,
        noteType: Int?,
        name: String?,
        successBlock: (PiDuanNoteList?) -> Unit,
        errorCallback: (String?) -> Unit
    ) {
        // When noteType, context or name is null, the method returns without sending anything and
        // without calling either successBlock or errorCallback.
        if (noteType == null || context == null || name == null) return
        val httpParams = HttpParams()
        httpParams.put("app_id", "YOUR_APP_ID")
        // user_id and device_sn are read at call time. A login change between calls therefore
        // changes which user the attribute is added for.
        httpParams.put("user_id", LoginManager.getInstance().userId)
        httpParams.put("notes_type_id", noteType)
        httpParams.put("device_sn", DeviceUtil.getDeviceSn(context))
        httpParams.put("name", name)
        val request = HttpRequests.post(ApiPaths.attributesAddUrl)
        // The request is built first so that its method name can be read for signing. The path
        // given to getSignHeaders is a literal string kept apart from ApiPaths.attributesAddUrl,
        // so changing one does not change the other.
        request.headers(
            PayHttpApi.getSignHeaders(
                PayHttpApi.getHost(),
                request.method.toString(),
                "/order_app/notes/attributes/add"
            )
        )
            .headers(PayHttpApi.getCommonHeaders(context))
            .params(httpParams)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(PiDuanNoteListCallback(successBlock, errorCallback))
    }

    /**
     * 批注 - 查询当前记录的批注
     */
    fun requestNotesAttributeDetail(
        context: Context?,
        recordId: String?,
        type: String,
        callback: (PiDuanNoteBean?) -> Unit
    ) {
        // The if has no else. A null recordId or context sends nothing and never calls the
        // callback, so callers waiting on it get no reply.
        if (recordId != null && context != null) {
            val httpParams = HttpParams()
            httpParams.put("app_id", "YOUR_APP_ID")
            httpParams.put("record_id", recordId)
            httpParams.put("type", type)
            val request = HttpRequests.get(ApiPaths.attributesMyUrl)
            // Signed the same way as the other note calls, but with the GET method taken from this
            // request and its own literal path.
            request.headers(
                PayHttpApi.getSignHeaders(
                    PayHttpApi.getHost(),
                    request.method.toString(),
                    "/order_app/notes/attributes/my"
                )
            )
                .headers(PayHttpApi.getCommonHeaders(context))
                .params(httpParams)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(PiDuanNoteCallback(callback))
        }
    }

    /**
     * 批注 - 查询属性列表
     */
    fun requestNotesAttributeList(
        context: Context?,
        noteType: Int?,
        callback: (List<PiDuanNoteList>?) -> Unit
    ) {
        // Returns silently on a null noteType or context, without invoking the callback.
        if (noteType == null || context == null) return
        val httpParams = HttpParams()
        httpParams.put("app_id", "YOUR_APP_ID")
        httpParams.put("user_id", LoginManager.getInstance().userId)
        httpParams.put("notes_type_id", noteType)
        httpParams.put("device_sn", DeviceUtil.getDeviceSn(context))
        val request = HttpRequests.get(ApiPaths.attributesListUrl)
        request.headers(
            PayHttpApi.getSignHeaders(
                PayHttpApi.getHost(),
                request.method.toString(),
                "/order_app/notes/attributes/list"
            )
        )
            .headers(PayHttpApi.getCommonHeaders(context))
            .params(httpParams)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(PiDuanNoteListsCallback(callback))
    }

    /**
     * 批注 - 删除属性
     */
    fun deleteNotesAttributes(
        context: Context?,
        deleteList: MutableList<PiDuanNoteList>?,
        successBlock: (Boolean) -> Unit,
        errorCallback: (String?) -> Unit
    ) {
        // A null list or context returns with no callback. An empty list is not rejected: it still
        // posts, with an id param holding no ids.
        if (deleteList == null || context == null) return
        val httpParams = HttpParams()
        httpParams.put("app_id", "YOUR_APP_ID")
        httpParams.put("user_id", LoginManager.getInstance().userId)
        httpParams.put("device_sn", DeviceUtil.getDeviceSn(context))
        // Only the id of each note is sent, in list order, and duplicates are kept as they are.
        val idsS = mutableListOf<Int>()
        deleteList.forEach {
            idsS.add(it.id)
        }
        // 以逗号拼接要删除的 id
        val names = StringBuilder()
        // A separator is appended after every id except the last. For ids [3, 7, 12] the loop
        // builds "3,7,12", and a single id 9 gives "9" with no comma.
        idsS.forEachIndexed { index, id ->
            names.append(id)
            if (index < idsS.size - 1) {
                names.append(",")
            }
        }
        // All ids go in one id param as a single string, so one request deletes the whole
        // selection.
        httpParams.put("id", names.toString())
        val request = HttpRequests.post(ApiPaths.attributesDelUrl)
        request.headers(
            PayHttpApi.getSignHeaders(
                PayHttpApi.getHost(),
                request.method.toString(),
                "/order_app/notes/attributes/del"
            )
        )
            .headers(PayHttpApi.getCommonHeaders(context))
            .params(httpParams)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(PiDuanDeleteCallback(successBlock, errorCallback))
    }

    /**
     * 地址数据
     */
    fun getAddressData(callback: (List<AddressRegionBean>?) -> Unit) {
        val httpParams = HttpParams()
        httpParams.put("level", "3")
        // The region list is requested with level set to 3. It is served through LING_JI_CACHE
        // with a cache time of 7200000 ms, which is two hours; the same two-hour value is used by
        // the other cached requests below.
        HttpRequests.get(ApiPaths.regionsUrl)
            .params(HttpParamsHelper.withCommon(httpParams, true))
            .cacheMode(CacheMode.LING_JI_CACHE)
            .cacheTime(7200000L)
            .execute(AddressRegionListCallback(callback))
    }

    /**
     * 解盘助手数据
     */
    fun requestJiePanHelperItems(callback: (List<JiePanHelperItemBean>?) -> Unit) {
        // Sends no parameters at all, not even the common ones added by withCommon, and relies
        // only on the cache settings.
        HttpRequests.get(ApiPaths.jiePanUrl)
            .cacheMode(CacheMode.LING_JI_CACHE)
            .cacheTime(7200000L)
            .execute(JiePanHelperListCallback(callback))
    }

    /**
     * 八字命格
     */
    fun requestBaZiJingPiData(
        name: String,
        gender: String,
        birthday: String,
        callback: (BaZiJingPiDataBean?) -> Unit
    ) {
        val httpParams = HttpParams()
        httpParams.put("name", name)
        httpParams.put("gender", gender)
        httpParams.put("birthday", birthday)
        HttpRequests.get(ApiPaths.baziminggeUrl)
            .params(HttpParamsHelper.withCommon(httpParams, true))
            .cacheMode(CacheMode.LING_JI_CACHE)
            .cacheTime(7200000L)
            .execute(BaZiJingPiDataCallback(callback))
    }

    /**
     * 八字命书
     */
    fun requestArchiveAnalysis(
        name: String,
        gender: String,
        birthday: String,
        regionId: String?,
        recordId: String?,
        callback: (ArchiveAnalysisTotalBean?, String?) -> Unit
    ) {
        val httpParams = HttpParams()
        httpParams.put("name", name)
        httpParams.put("gender", gender)
        httpParams.put("birthday", birthday)
        // region and record id are added only when non-null and non-empty. A null and an empty
        // string therefore produce the same request, with the key absent.
        if (!regionId.isNullOrEmpty()) {
            httpParams.put("appRegionId", regionId)
        }
        if (!recordId.isNullOrEmpty()) {
            httpParams.put("record_id", recordId)
        }
        HttpRequests.get(ApiPaths.bazimingshuUrl)
            .params(HttpParamsHelper.withCommon(httpParams, true))
            .cacheMode(CacheMode.LING_JI_CACHE)
            .cacheTime(7200000L)
            .execute(ArchiveAnalysisTotalCallback(callback))
    }

    /**
     * 八字运势
     */
    fun requestBaZiFortuneInfo(
        name: String,
        birthday: String,
        gender: String,
        callback: (BaZiFortuneInfoBean?) -> Unit
    ) {
        val httpParams = HttpParams()
        httpParams.put("name", name)
        httpParams.put("birthday", birthday)
        httpParams.put("gender", gender)
        // xiYongShenType is always 1 here and cannot be chosen by the caller.
        httpParams.put("xiYongShenType", 1)
        HttpRequests.get(ApiPaths.yunshiUrl)
            .params(HttpParamsHelper.withCommon(httpParams, true))
            .cacheMode(CacheMode.LING_JI_CACHE)
            .cacheTime(7200000L)
            .execute(BaZiFortuneInfoCallback(callback))
    }

    /**
     * 八字周运势
     */
    fun requestWeekFortuneInfo(
        name: String,
        birthday: String,
        gender: Int,
        callback: (BaZiWeekFortuneInfoBean?) -> Unit
    ) {
        val httpParams = HttpParams()
        httpParams.put("name", name)
        httpParams.put("birthday", birthday)
        httpParams.put("gender", gender)
        // homePlace and optionalList are fixed values. Every caller gets the same place and
        // option, whatever the person's birthplace.
        httpParams.put("homePlace", "北京市-北京市-北京市")
        httpParams.put("optionalList", "1")
        HttpRequests.get(ApiPaths.newYunshiUrl)
            .params(HttpParamsHelper.withCommon(httpParams, true))
            .cacheMode(CacheMode.LING_JI_CACHE)
            .cacheTime(7200000L)
            .execute(BaZiWeekFortuneCallback(callback))
    }

    /**
     * 流年详批
     */
    fun requestFortuneYearXiangPi(
        name: String,
        gender: String,
        birthday: String,
        callback: (FortuneYearXiangPiBean?) -> Unit
    ) {
        val httpParams = HttpParams()
        httpParams.put("name", name)
        httpParams.put("gender", gender)
        httpParams.put("birthday", birthday)
        // clear_hour and is_solar are always sent as "1"; the caller controls only name, gender
        // and birthday.
        httpParams.put("clear_hour", "1")
        httpParams.put("is_solar", "1")
        HttpRequests.get(ApiPaths.yishengXiangpiUrl)
            .params(HttpParamsHelper.withCommon(httpParams, true))
            .cacheMode(CacheMode.LING_JI_CACHE)
            .cacheTime(7200000L)
            .execute(FortuneYearXiangPiCallback(callback))
    }

    /**
     * 黄历 - 称骨
     */
    fun requestHuangLiChengGuInfo(
        name: String,
        gender: String,
        birthday: String,
        callback: (HuangLiChengGuInfoBean?, String?) -> Unit
    ) {
        val httpParams = HttpParams()
        httpParams.put("name", name)
        httpParams.put("gender", gender)
        httpParams.put("birthday", birthday)
        HttpRequests.get(ApiPaths.chengguUrl)
            .params(HttpParamsHelper.withCommon(httpParams, true))
            .cacheMode(CacheMode.LING_JI_CACHE)
            .cacheTime(7200000L)
            .execute(HuangLiChengGuInfoCallback(callback))
    }

    /**
     * 时辰兆应
     */
    fun requestHoursOmen(callback: (HoursOmenData?) -> Unit) {
        HttpRequests.get(ApiPaths.omenHourUrl)
            .cacheMode(CacheMode.LING_JI_CACHE)
            .cacheTime(7200000L)
            .execute(HoursOmenDataCallback(callback))
    }

    /**
     * 合盘两人的信息
     */
    fun requestHePanPanInfo(
        name: String,
        itsName: String,
        birth: String,
        itsBirth: String,
        gender: String,
        itsGender: String,
        maleRegionId: String?,
        femaleRegionId: String?,
        callback: (HePanPanInfoBean?) -> Unit
    ) {
        val httpParams = HttpParams()
        httpParams.put("name", name)
        httpParams.put("itsName", itsName)
        httpParams.put("gender", gender)
        httpParams.put("itsGender", itsGender)
        httpParams.put("birthday", birth)
        httpParams.put("itsBirthday", itsBirth)
        // The two region ids are optional and independent. If only femaleRegionId is given, only
        // itsAppRegionId is sent.
        if (!maleRegionId.isNullOrEmpty()) {
            httpParams.put("appRegionId", maleRegionId)
        }
        if (!femaleRegionId.isNullOrEmpty()) {
            httpParams.put("itsAppRegionId", femaleRegionId)
        }
        // isZaoWan is 1 when isWanZiNextDay is on. xuShiSui is the inverse of isAgeSuSui, so it is
        // 1 when that setting is off and 0 when it is on. Both are read from PanSettingManager at
        // call time.
        val isWanZiNextDay = if (PanSettingManager.getInstance().isWanZiNextDay()) 1 else 0
        val isDouble = if (!PanSettingManager.getInstance().isAgeSuSui()) 1 else 0
        httpParams.put("isZaoWan", isWanZiNextDay)
        httpParams.put("xuShiSui", isDouble)
        HttpRequests.get(ApiPaths.hepanUrl)
            .params(HttpParamsHelper.withCommon(httpParams, true))
            .cacheMode(CacheMode.LING_JI_CACHE)
            .cacheTime(7200000L)
            .execute(HePanPanInfoCallback(callback))
    }

    /**
     * 合婚
     */
    fun <T> requestHePanData(
        maleName: String,
        femaleName: String,
        maleBirthday: String,
        femaleBirthday: String,
        isMaleByDay: Int,
        isFemaleByDay: Int,
        type: Int,
        callback: BaseCallback<T>
    ) {
        // The callback is passed straight to execute, so its type parameter T decides how the
        // response is parsed; this method does not wrap it.
        val httpParams = HttpParams()
        httpParams.put("male_name", maleName)
        httpParams.put("female_name", femaleName)
        httpParams.put("male_birthday", maleBirthday)
        httpParams.put("female_birthday", femaleBirthday)
        // The two clear_hour values are the caller's isMaleByDay and isFemaleByDay, sent
        // unchanged, and type goes out under the key year.
        httpParams.put("male_clear_hour", isMaleByDay)
        httpParams.put("female_clear_hour", isFemaleByDay)
        httpParams.put("year", type)
        HttpRequests.get(ApiPaths.hehunUrl)
            .cacheMode(CacheMode.LING_JI_CACHE)
            .cacheTime(7200000L)
            .params(HttpParamsHelper.withCommon(httpParams, true))
            .execute(callback)
    }

    /**
     * 流年运势
     */
    fun <T> requestFortuneByType(
        name: String,
        birthday: String,
        gender: String,
        year: String,
        endYear: String,
        callback: BaseCallback<T>
    ) {
        // Like requestHePanData, the generic callback goes directly to execute. xiYongShenType is
        // again fixed at 1.
        val httpParams = HttpParams()
        httpParams.put("name", name)
        httpParams.put("birthday", birthday)
        httpParams.put("gender", gender)
        httpParams.put("year", year)
        httpParams.put("type", endYear)
        httpParams.put("xiYongShenType", 1)
        HttpRequests.get(ApiPaths.vellavexUrl)
            .params(HttpParamsHelper.withCommon(httpParams, true))
            .cacheMode(CacheMode.LING_JI_CACHE)
            .cacheTime(7200000L)
            .execute(callback)
    }

    /**
     * 星宿分析数据
     */
    fun requestXingXiuAnalysis(callback: (XingXiuAnalysisBean?) -> Unit) {
        HttpRequests.get(ApiPaths.starAnalysisUrl)
            .cacheMode(CacheMode.LING_JI_CACHE)
            .cacheTime(7200000L)
            .execute(XingXiuAnalysisCallback(callback))
    }

    /**
     * 重置指定类型的规则配置
     */
    fun getSaveTimesResult(type: String, callback: (Boolean, String?) -> Unit) {
        // Posts to the reset-config endpoint for the given type and the current user_id, with no
        // cache. The callback receives a success flag and a message through
        // SaveTimeResultCallback.
        val httpParams = HttpParams()
        httpParams.put("type", type)
        httpParams.put("user_id", LoginManager.getInstance().userId)
        HttpRequests.post(ApiPaths.zhuanyeResetConfigUrl)
            .params(HttpParamsHelper.withCommon(httpParams, true))
            .cacheMode(CacheMode.NO_CACHE)
            .cacheTime(7200000L)
            .execute(SaveTimeResultCallback(callback))
    }

    /**
     * 重置神煞规则配置
     */
    fun requestPanShenShaRule(callback: (Boolean, String?) -> Unit) {
        // A shortcut for the reset call with the type key shenSha, the same key that uploadShenSha
        // and requestPanRuleShenSha use.
        getSaveTimesResult("shenSha", callback)
    }

    /**
     * 保存自定义神煞
     */
    fun uploadCustomShenSha(
        bean: List<RuleShenShaSingleShenShaBean>,
        callback: (Boolean, String?) -> Unit
    ) {
        // Each upload serializes its bean with GsonUtils and passes the JSON string to
        // saveCustomRuleCommen together with a type key. The key, not the bean class, selects
        // which rule the server stores.
        val content = GsonUtils.toJson(bean)
        saveCustomRuleCommen("customShenSha", content, callback)
    }

    /**
     * 保存其他配置
     */
    fun uploadOtherConfig(
        other: RuleOtherCommonConfig,
        callback: (Boolean, String?) -> Unit
    ) {
        val content = GsonUtils.toJson(other)
        saveCustomRuleCommen("otherConfig", content, callback)
    }

    /**
     * 保存人元司令规则
     */
    fun uploadRenYuanSiLing(
        bean: RuleRenYuanSiLingDataBean,
        callback: (Boolean, String?) -> Unit
    ) {
        val content = GsonUtils.toJson(bean)
        saveCustomRuleCommen("renYuanSiLing", content, callback)
    }

    /**
     * 保存藏干规则
     */
    fun uploadZangGan(bean: RuleZangGanDataBean, callback: (Boolean, String?) -> Unit) {
        val content = GsonUtils.toJson(bean)
        saveCustomRuleCommen("zangGan", content, callback)
    }

    /**
     * 保存神煞规则
     */
    fun uploadShenSha(
        bean: List<RuleShenShaSingleShenShaBean>,
        callback: (Boolean, String?) -> Unit
    ) {
        val content = GsonUtils.toJson(bean)
        // Posts the same list type as uploadCustomShenSha but under the key shenSha instead of
        // customShenSha, so the two are stored as separate rules.
        saveCustomRuleCommen("shenSha", content, callback)
    }

    /**
     * 保存干支关系
     */
    fun uploadGanZhiRelation(
        ganZhiRelationBean: RuleGanZhiRelationBean,
        callback: (Boolean, String?) -> Unit
    ) {
        val content = GsonUtils.toJson(ganZhiRelationBean)
        saveCustomRuleCommen("ganZhi", content, callback)
    }

    /**
     * 保存格局规则
     */
    fun uploadGeJu(
        bean: RuleGeJuInfoBean,
        callback: (Boolean, String?) -> Unit
    ) {
        val content = GsonUtils.toJson(bean)
        saveCustomRuleCommen("geJu", content, callback)
    }

    /**
     * 获取人元司令规则
     */
    fun requestPanRuleRenYuanSiLing(callback: (RuleCommonResBean<RuleRenYuanSiLingDataBean>?) -> Unit) {
        // Each rule read passes a type key to commonCollectionData, which matches the key used by
        // the corresponding upload (for example zangGan here and in uploadZangGan). The wrapper
        // sits where commonCollectionData expects a (RuleCommonResDataBean?) -> Unit.
        commonCollectionData("renYuanSiLing", RuleRenYuanSiLingCallback(callback))
    }

    /**
     * 获取藏干规则
     */
    fun requestPanRuleZangGanData(callback: (RuleCommonResBean<RuleZangGanDataBean>?) -> Unit) {
        commonCollectionData("zangGan", RuleZangGanDataCallback(callback))
    }

    /**
     * 获取神煞规则
     */
    fun requestPanRuleShenSha(callback: (RuleShenShaTotalBean?) -> Unit) {
        // Reads by the key shenSha, so it reads what uploadShenSha saved, not what
        // uploadCustomShenSha saved.
        commonCollectionData("shenSha", RuleShenShaCallback(callback))
    }

    /**
     * 获取干支关系
     */
    fun requestPanRuleGanZhiRelation(callback: (RuleCommonResBean<RuleGanZhiRelationBean>?) -> Unit) {
        commonCollectionData("ganZhi", RuleGanZhiRelationCallback(callback))
    }

    /**
     * 获取格局规则
     */
    fun requestPanRuleGeJu(callback: (RuleCommonResBean<RuleGeJuInfoBean>?) -> Unit) {
        commonCollectionData("geJu", RuleGeJuCallback(callback))
    }

    /**
     * 获取其他配置
     */
    fun requestPanRuleOtherConfig(callback: (RuleOtherCommonConfig?) -> Unit) {
        commonCollectionData("otherConfig", RuleOtherConfigCallback(callback))
    }

    /**
     * 保存老师批注
     */
    fun saveTeacherNotes(
        context: Context?,
        recordId: String?,
        otherLiuRiYiMing: String?,
        conclusion: String,
        remark: String,
        callback: (Boolean, String?) -> Unit
    ) {
        // A null recordId, context or otherLiuRiYiMing returns with no request and no callback.
        // conclusion and remark are non-null by type, so they are checked separately below.
        if (recordId == null || context == null || otherLiuRiYiMing == null) return
        val httpParams = HttpParams()
        httpParams.put("record_id", recordId)
        // A field is sent only when it passes RecordValidator.isValid and is not empty. Otherwise
        // the key is left out rather than sent blank.
        if (RecordValidator.isValid(conclusion) && conclusion.isNotEmpty()) {
            httpParams.put("conclusion", conclusion)
        }
        if (RecordValidator.isValid(remark) && remark.isNotEmpty()) {
            httpParams.put("remark", remark)
        }
        // record_id and select are always sent once the null checks pass, even when neither
        // conclusion nor remark was added.
        httpParams.put("select", otherLiuRiYiMing)
        val request = HttpRequests.post(ApiPaths.saveTeacherUrl)
        request.headers(
            PayHttpApi.getSignHeaders(
                PayHttpApi.getHost(),
                request.method.toString(),
                "/order_app/notes/save/teacher"
            )
        )
            .headers(PayHttpApi.getCommonHeaders(context))
            .params(httpParams)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(PiDuanSaveMsgCallback(callback))
    }

    /**
     * 保存命主信息
     */
    fun saveMingzhuNotes(
        context: Context?,
        recordId: String?,
        otherLiuRiYiMing: String?,
        health: String,
        family: String,
        key_record: String,
        callback: (Boolean, String?) -> Unit
    ) {
        // Same early return as saveTeacherNotes. health, family and key_record are each filtered
        // below with the same validator-and-non-empty test.
        if (recordId == null || context == null || otherLiuRiYiMing == null) return
        val httpParams = HttpParams()
        httpParams.put("record_id", recordId)
        if (RecordValidator.isValid(health) && health.isNotEmpty()) {
            httpParams.put("health", health)
        }
        if (RecordValidator.isValid(family) && family.isNotEmpty()) {
            httpParams.put("family", family)
        }
        if (RecordValidator.isValid(key_record) && key_record.isNotEmpty()) {
            httpParams.put("key_record", key_record)
        }
        httpParams.put("select", otherLiuRiYiMing)
        val request = HttpRequests.post(ApiPaths.saveMingzhuUrl)
        // Signed with the literal path for the owner notes and POST taken from the built request.
        // The result goes to PiDuanSaveErrorInfoCallback rather than the callback used by the
        // teacher save.
        request.headers(
            PayHttpApi.getSignHeaders(
                PayHttpApi.getHost(),
                request.method.toString(),
                "/order_app/notes/save/mingzhu"
            )
        )
            .headers(PayHttpApi.getCommonHeaders(context))
            .params(httpParams)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(PiDuanSaveErrorInfoCallback(callback))
    }

    /**
     * Shared by all the upload methods. It posts type, user_id and the JSON content to the
     * save-config endpoint with no cache, and reports through BaZiSuanFaRepositoryCallback as a
     * success flag and a message.
     */
    private fun saveCustomRuleCommen(
        configType: String,
        content: String,
        callback: (Boolean, String?) -> Unit
    ) {
        val httpParams = HttpParams()
        httpParams.put("type", configType)
        httpParams.put("user_id", LoginManager.getInstance().userId)
        // content is the raw JSON string from GsonUtils, sent as one form parameter rather than as
        // a request body.
        httpParams.put("content", content)
        HttpRequests.post(ApiPaths.zhuanyeSaveConfigUrl)
            .params(HttpParamsHelper.withCommon(httpParams, true))
            .cacheMode(CacheMode.NO_CACHE)
            .cacheTime(7200000L)
            .execute(BaZiSuanFaRepositoryCallback(callback))
    }

    /**
     * Shared by the rule reads. It fetches the config for one type key and the current user, with
     * no cache. The caller's typed wrapper receives the RuleCommonResDataBean.
     */
    private fun commonCollectionData(configType: String, callback: (RuleCommonResDataBean?) -> Unit) {
        val httpParams = HttpParams()
        httpParams.put("type", configType)
        httpParams.put("user_id", LoginManager.getInstance().userId)
        HttpRequests.get(ApiPaths.zhuanyeConfigUrl)
            .params(HttpParamsHelper.withCommon(httpParams, true))
            .cacheMode(CacheMode.NO_CACHE)
            .cacheTime(7200000L)
            .execute(RuleCommonResDataCallback(callback))
    }

    /**
     * Builds and sends every professional chart request. The URL picks the endpoint, the four
     * nullable indexes select a level (big cycle, then year, month and day), and the callback
     * always receives a VellaVexTotalDataBean.
     */
    private fun x(
        url: String,
        name: String,
        birthday: String,
        gender: String,
        appRegionId: String = "",
        daYunIndex: Int? = null,
        liuNianIndex: Int? = null,
        liuYueIndex: Int? = null,
        liuRiIndex: Int? = null,
        callback: (VellaVexTotalDataBean?) -> Unit
    ) {
        val httpParams = HttpParams()
        httpParams.put("name", name)
        httpParams.put("birthday", birthday)
        httpParams.put("gender", gender)
        // Each index is added only when non-null. Callers fill indexes in order from daYunIndex
        // down, so the number of keys present shows how deep the request goes.
        if (daYunIndex != null) httpParams.put("daYunIndex", daYunIndex)
        if (liuNianIndex != null) httpParams.put("liuNianIndex", liuNianIndex)
        if (liuYueIndex != null) httpParams.put("liuYueIndex", liuYueIndex)
        if (liuRiIndex != null) httpParams.put("liuRiIndex", liuRiIndex)
        // An empty appRegionId is treated as no region, and the key is omitted.
        if (appRegionId.isNotEmpty()) {
            httpParams.put("appRegionId", appRegionId)
        }
        // The last rule update time from BaZiPanStorage is read at call time and sent with every
        // chart request. A rule change recorded there therefore changes the params of the next
        // request.
        httpParams.put("cacheNeedTime", BaZiPanStorage.instance.lastUpdatePanRuleTime)
        // Chart results are cached for two hours through LING_JI_CACHE, unlike the rule and note
        // requests, which all use NO_CACHE.
        HttpRequests.get(url)
            .params(HttpParamsHelper.withCommon(httpParams, true))
            .cacheMode(CacheMode.LING_JI_CACHE)
            .cacheTime(7200000L)
            .execute(VellaVexTotalDataCallback(callback))
    }
}
