/*
 * Builds one row model of a Bazi chart table from the pillar beans in siZhuList, picking the row
 * kind by its flag string. Each column holds one pillar value, and then values for up to two
 * da-yun and three liu-yue columns are added after them. Those extra columns are always added in
 * the order daYun1, daYun2, liuYue1, liuYue2, liuYue3, and null ones are skipped. A row's click
 * handler forwards to updateCallback (the tian-gan and di-zhi rows) or to itemClickCallback. These
 * callbacks are read only when a click happens, so the host can set them after the rows are built.
 */
package com.velviria.bazi.bazipan.viewmodel

import com.velviria.base.ext.joinLines
import com.velviria.bazi.bazipan.bean.VellaVexDataCommonSiZhuBean
import com.velviria.bazi.bazipan.bean.VellaVexDataDaYunXiaoYunBean
import com.velviria.bazi.bazipan.bean.VellaVexDataLiuYueOrDayItemBean
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineCommonData
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineData
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineGanZhiLineData
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineZangGanShenShaData
import com.velviria.bazi.bazipan.bean.SingleValueBean
import com.velviria.bazi.bazipan.constant.enum_.VellaVexLineInfoEnum
import oms.mmc.fast.vm.BaseViewModel

/**
 * desc   : 八字排盘顶层 ViewModel
 */
open class BaseVellaVexViewModel : BaseViewModel() {

  companion object

  /**
   * 数据更新回调
   */
  var updateCallback: (() -> Unit)? = null

  /**
   * 点击单项tab的回调
   */
  var itemClickCallback: ((/*类型*/Int, /*详情文案内容*/List<String>, /*解释标记*/List<String>?) -> Unit)? = null


  /**
   * Only a String value is split on "\n", so "a\nb" gives ["a", "b"]. Any other type gives an
   * empty list, so the click callback then gets no detail lines.
   */
  private fun splitLines(obj: Any): List<String> {
    if (obj is String) {
      return obj.split("\n").toList()
    }
    return listOf<String>()
  }

  /**
   * 追加大运、流年等列的多值数据
   */
  private fun addListValues(
    list: MutableList<List<SingleValueBean>>,
    daYunCallback: (VellaVexDataDaYunXiaoYunBean) -> List<SingleValueBean>,
    liuNianCallback: (VellaVexDataLiuYueOrDayItemBean) -> List<SingleValueBean>,
    daYun1: VellaVexDataDaYunXiaoYunBean?,
    daYun2: VellaVexDataDaYunXiaoYunBean?,
    liuYue1: VellaVexDataLiuYueOrDayItemBean?, liuYue2: VellaVexDataLiuYueOrDayItemBean?,
    liuYue3: VellaVexDataLiuYueOrDayItemBean?
  ) {

    // The lists are appended to in place, after the pillar entries. With n pillars plus daYun1 and
    // liuYue1, index n is daYun1 and index n+1 is liuYue1. A null argument leaves no gap, so the
    // later columns move left.
    if(daYun1!=null) {
      list.add(daYunCallback.invoke(daYun1))
    }
    if(daYun2!=null) {
      list.add(daYunCallback.invoke(daYun2))
    }
    if(liuYue1!=null){
      list.add(liuNianCallback.invoke(liuYue1))
    }
    if(liuYue2!=null){
      list.add(liuNianCallback.invoke(liuYue2))
    }
    if(liuYue3!=null){
      list.add(liuNianCallback.invoke(liuYue3))
    }
  }

  /**
   * 追加大运、流年等列的单值数据
   */
  private fun addSingleValues(
    list: MutableList<SingleValueBean>,
    daYunCallback: (VellaVexDataDaYunXiaoYunBean) -> SingleValueBean,
    liuNianCallback: (VellaVexDataLiuYueOrDayItemBean) -> SingleValueBean,
    daYun1: VellaVexDataDaYunXiaoYunBean?,
    daYun2: VellaVexDataDaYunXiaoYunBean?,
    liuYue1: VellaVexDataLiuYueOrDayItemBean?, liuYue2: VellaVexDataLiuYueOrDayItemBean?,
    liuYue3: VellaVexDataLiuYueOrDayItemBean?
  ) {
    // Works the same way as addListValues, but adds one bean per extra column instead of a list of
    // beans. Values and marks taken from the same list later stay aligned by column.
    if(daYun1!=null) {
      list.add(daYunCallback.invoke(daYun1))
    }
    if(daYun2!=null) {
      list.add(daYunCallback.invoke(daYun2))
    }
    if(liuYue1!=null){
      list.add(liuNianCallback.invoke(liuYue1))
    }
    if(liuYue2!=null){
      list.add(liuNianCallback.invoke(liuYue2))
    }
    if(liuYue3!=null){
      list.add(liuNianCallback.invoke(liuYue3))
    }
  }


  /**
   * 获取排盘顶层分类数据
   */
  fun getPanLineDataByType(
    flag: String, siZhuList: List<VellaVexDataCommonSiZhuBean>, index : Int = 0,
    daYun1: VellaVexDataDaYunXiaoYunBean?=null, daYun2: VellaVexDataDaYunXiaoYunBean?=null,
    liuYue1: VellaVexDataLiuYueOrDayItemBean?=null, liuYue2: VellaVexDataLiuYueOrDayItemBean?=null,
    liuYue3: VellaVexDataLiuYueOrDayItemBean?=null,
  ): VellaVexSingleLineData? {

    // Stays null when flag matches no case, so an unknown flag makes the function return null.
    var data: VellaVexSingleLineData? = null
    when (flag) {

      VellaVexLineInfoEnum.LINE_ZHU_XING.flag -> {
        //主星
        val tianGanList = siZhuList.map { it.shiShen }.toMutableList()
        // Both the da-yun and liu-yue columns read shiShen from their bean. tianGanList grows in
        // place, so it now holds every column.
        addSingleValues(tianGanList,{it.shiShen},{it.shiShen}, daYun1, daYun2, liuYue1,liuYue2,liuYue3)
        // A null value becomes "" rather than being dropped, so value positions still line up with
        // markList.
        val valueList = tianGanList.map {
          it.value?:""
        }
        val markList = tianGanList.map {
          listOf(it.mark.toString())
        }
        data = VellaVexSingleLineCommonData(VellaVexLineInfoEnum.LINE_ZHU_XING, valueList.toMutableList())
        data.explainMarkDataList = markList
        // The marks are read from data when the click happens, not from the local markList.
        // getOrNull gives null marks for a position past the last column. Type code 0 is shared
        // with the fu-xing row.
        data.clickItemCallback = {  position:Int, value:Any ->
          val markList = data?.explainMarkDataList?.getOrNull(position)
          itemClickCallback?.invoke(0, splitLines(value), markList)
        }
      }

      VellaVexLineInfoEnum.LINE_TIAN_GAN.flag -> {
        //天干
        val tianGanList = siZhuList.map { it.tianGan }.toMutableList()
        // Stays null unless index is 2, so the gan-zhi row gets no explain values by default.
        var tianGanExplainValue: List<List<SingleValueBean>>? = null
        addSingleValues(tianGanList,{it.tianGan},{it.tianGan}, daYun1, daYun2, liuYue1,liuYue2,liuYue3)
        var showMark = false
        var showDividerLine = false
        // index 1 turns on the icon only. index 2 turns on isWithZhiShen and adds one shi-shen
        // bean per column as the explain value. Any other index leaves both flags false.
        when(index){
          1->{
            // 日干
            showMark = true
            showDividerLine = false
          }
          2->{
            // 十神数据
            showDividerLine = true
            // This is built with the same column appends as tianGanList, so explain entry i
            // belongs to column i.
            val shiShenList = siZhuList.map { it.shiShen }.toMutableList()
            addSingleValues(shiShenList,{it.shiShen},{it.shiShen}, daYun1, daYun2, liuYue1,liuYue2,liuYue3)
            tianGanExplainValue = shiShenList.map {
              listOf(it)
            }
          }
        }

        data = VellaVexSingleLineGanZhiLineData(
          VellaVexLineInfoEnum.LINE_TIAN_GAN, tianGanList,
          tianGanExplainValue, isWithIcon = showMark, isWithZhiShen = showDividerLine
        )
        // The tapped position and value are ignored. A tap only asks the host to refresh through
        // updateCallback.
        data.clickItemCallback = {  _:Int, _:Any ->
          updateCallback?.invoke()
        }
      }

      VellaVexLineInfoEnum.LINE_DI_ZHI.flag -> {
        //地支
        val diZhiList = siZhuList.map { it.diZhi }.toMutableList()
        var diZhiExplainValue: MutableList<List<SingleValueBean>>? = null
        var showMark = false
        var showDividerLine = false
        // The columns are added before the index branch, so diZhiList is complete whichever branch
        // runs.
        addSingleValues(diZhiList,{it.diZhi},{it.diZhi}, daYun1, daYun2, liuYue1,liuYue2,liuYue3)
        when(index){
          1->{
            // 日支
            showMark = true
            showDividerLine = false
          }
          2->{
            // 地支藏干data
            showDividerLine = true
            // Unlike the tian-gan branch, each column here gets a list of zhiShen beans, so one
            // di-zhi cell can carry several explain entries.
            val shiShenList = siZhuList.map { it.zhiShen }.toMutableList()
            addListValues(
              shiShenList,
              { it.zhiShen },
              { it.zhiShen },
              daYun1,
              daYun2,
              liuYue1,
              liuYue2,
              liuYue3
            )
            diZhiExplainValue = shiShenList
          }
        }

        data = VellaVexSingleLineGanZhiLineData(
          VellaVexLineInfoEnum.LINE_DI_ZHI, diZhiList,
          diZhiExplainValue, isWithIcon = showMark, isWithZhiShen = showDividerLine
        )
        data.clickItemCallback = {  _:Int, _:Any ->
          updateCallback?.invoke()
        }
      }

      VellaVexLineInfoEnum.LINE_ZANG_GAN.flag -> {
        //藏干
        val zhiShenList = siZhuList.map { it.zhiShen }.toMutableList()
        // The zang-gan row keeps the bean lists as they are. It sets no marks and no click
        // handler, so tapping it reaches neither callback.
        addListValues(zhiShenList,{it.zhiShen},{it.zhiShen}, daYun1, daYun2, liuYue1,liuYue2,liuYue3)
        data = VellaVexSingleLineZangGanShenShaData(
          VellaVexLineInfoEnum.LINE_ZANG_GAN,
          zhiShenList
        )

      }
      VellaVexLineInfoEnum.LINE_FU_XING.flag -> {
        //副星
        val fuXingListValue = siZhuList.map {
          it.zhiShen
        }.toMutableList()
        addListValues(fuXingListValue,{it.zhiShen},{it.zhiShen}, daYun1, daYun2, liuYue1,liuYue2,liuYue3)
        // There is one mark per bean, so a column with three zhiShen beans gets three marks. The
        // click passes on that whole per-column list.
        val fuXingMarkValue = fuXingListValue.map { valueBeanList->
          valueBeanList.map {
            it.mark.toString()
          }
        }
        // All of a column's bean values are merged into one string by joinLines, with a null value
        // taken as "". The click then splits that string back with splitLines.
        val fuXingValue = fuXingListValue.map {
          joinLines(it.map {
            it.value?:""
          })
        }
        data = VellaVexSingleLineCommonData(VellaVexLineInfoEnum.LINE_FU_XING, fuXingValue.toMutableList())
        data.explainMarkDataList = fuXingMarkValue
        // getOrNull(position) keeps a tap beyond the mark list from throwing; the callback then
        // gets null marks.
        data.clickItemCallback = {  position:Int, value:Any ->
          val markList = data?.explainMarkDataList?.getOrNull(position)

          itemClickCallback?.invoke(0, splitLines(value), markList)
        }

      }

      VellaVexLineInfoEnum.LINE_XING_YUN.flag -> {
        //十二星运
        val xingYunValueBeanList = siZhuList.map { it.changSheng }.toMutableList()
        addSingleValues(xingYunValueBeanList,{it.changSheng},{it.changSheng}, daYun1, daYun2, liuYue1,liuYue2,liuYue3)
        val xingYunValue = xingYunValueBeanList.map {
          it.value?:""
        }
        val xingYunMarkValue = xingYunValueBeanList.map{
          listOf(it.mark.toString())
        }
        data = VellaVexSingleLineCommonData(VellaVexLineInfoEnum.LINE_XING_YUN, xingYunValue.toMutableList())
        data.explainMarkDataList = xingYunMarkValue

        data.clickItemCallback = {  position:Int, value:Any ->
          val markList = data?.explainMarkDataList?.getOrNull(position)
          itemClickCallback?.invoke(1, splitLines(value), markList)
        }
      }

      VellaVexLineInfoEnum.LINE_ZI_ZUO.flag -> {
        //日主状态
        val ziZuoValueList = siZhuList.map { it.ziZuo }.toMutableList()
        // This row follows the xing-yun pattern and also sends type code 1, so the host cannot
        // tell the two rows apart by the type code alone.
        addSingleValues(ziZuoValueList,{it.ziZuo},{it.ziZuo}, daYun1, daYun2, liuYue1,liuYue2,liuYue3)
        val ziZuoValue = ziZuoValueList.map {
          it.value?:""
        }
        val ziZuoMarkValue = ziZuoValueList.map {
          listOf(it.mark.toString())
        }
        data = VellaVexSingleLineCommonData(VellaVexLineInfoEnum.LINE_ZI_ZUO, ziZuoValue.toMutableList())
        data.explainMarkDataList = ziZuoMarkValue
        data.clickItemCallback = {  position:Int, value:Any ->
          val markList = data?.explainMarkDataList?.getOrNull(position)

          itemClickCallback?.invoke(1, splitLines(value), markList)
        }

      }

      VellaVexLineInfoEnum.LINE_KONG_WANG.flag -> {
        // 空亡
        val kongWangValueList = siZhuList.map { it.kongWang }.toMutableList()
        addSingleValues(kongWangValueList,{it.kongWang},{it.kongWang}, daYun1, daYun2, liuYue1,liuYue2,liuYue3)
        val kongWangValue = kongWangValueList.map {
          it.value ?: ""
        }
        data = VellaVexSingleLineCommonData(VellaVexLineInfoEnum.LINE_KONG_WANG, kongWangValue.toMutableList())
      }

      VellaVexLineInfoEnum.LINE_NA_YIN.flag -> {
        //纳音
        val naYinValueList = siZhuList.map { it.naYin }.toMutableList()
        addSingleValues(naYinValueList,{it.naYin},{it.naYin}, daYun1, daYun2, liuYue1,liuYue2,liuYue3)
        val naYinValue = naYinValueList.map {
          it.value?:""
        }
        val naYinExplainValue = naYinValueList.map {
          listOf(it.mark.toString())
        }
        data = VellaVexSingleLineCommonData(VellaVexLineInfoEnum.LINE_NA_YIN, naYinValue.toMutableList())
        data.explainMarkDataList = naYinExplainValue
        data.clickItemCallback = {  position:Int, value:Any ->
          val markList = data?.explainMarkDataList?.getOrNull(position)
          itemClickCallback?.invoke(3, splitLines(value), markList)
        }
      }

      VellaVexLineInfoEnum.LINE_SHEN_SHA.flag -> {
        //神煞
        val shenShaValueList = siZhuList.map { it.shenSha }.toMutableList()
        // Each column can hold several shen-sha beans, so both the values and the marks are lists
        // per column.
        addListValues(shenShaValueList,{it.shenSha},{it.shenSha}, daYun1, daYun2, liuYue1,liuYue2,liuYue3)
        val shenShaValue = shenShaValueList.map {
          it.map {
            it.mark.toString()
          }
        }
        data = VellaVexSingleLineZangGanShenShaData(
          VellaVexLineInfoEnum.LINE_SHEN_SHA,
          shenShaValueList
        )
        // The mark list is set after the row is built, just as the common rows do. The click reads
        // it back by column position and reports type code 2.
        data.explainMarkDataList = shenShaValue
        data.clickItemCallback = {  position:Int, value:Any ->
          val markList = data.explainMarkDataList?.getOrNull(position)
          itemClickCallback?.invoke(2, splitLines(value), markList)
        }

      }
    }
    // Returns the row built by the matched branch, which also carries its click handler if that
    // branch set one.
    return data
  }

}
