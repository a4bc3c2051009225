/*
 * Turns a shen sha condition into one editable row per possible left value, and turns those rows
 * back into a condition. conditionType is set by loadCondition. It picks the value list that left
 * indexes point into and the label list that selected right indexes point into. For types 12 and
 * 13 the label list is empty, and rows act as multi-select markers. loadCondition must run before
 * getOptionText, formatIndexList or buildCondition, since they read conditionType and
 * relationLiveData.
 */
package com.velviria.bazi.bazipan.viewmodel

import androidx.lifecycle.MutableLiveData
import com.velviria.base.ext.join
import com.velviria.bazi.bazipan.bean.RuleShenShaConditionBean
import com.velviria.bazi.bazipan.bean.RuleShenShaConditionRelationBean
import com.velviria.bazi.bazipan.util.ShenShaRuleUtil

/**
 * @desc 起保交 神煞关系设置页面 viewmodel
 */
class PanRuleShenShaRelationEditViewModel : PanRuleBaseViewModel() {

    /**
     * Stays 0 until loadCondition runs; type 0 maps to the tian gan value and label lists.
     */
    private var conditionType = 0

    /**
     * True only for condition types 12 and 13; it is set in loadCondition.
     */
    var isMultiSelect = false
        private set

    val relationLiveData = MutableLiveData<List<RuleShenShaConditionRelationBean>?>()

    /**
     * Filled with the label options of the loaded type; loadCondition appends to it without
     * clearing it first.
     */
    val selectedValues = ArrayList<String>()

    private fun buildIndexList(conditionType: Int): List<Int> {
        return getValueOptions(conditionType).indices.toList()
    }

    /**
     * Types 3–5 use the di zhi list, types 6–8 and 12 use jia zi, and types 9–11 and 13 use na
     * yin. Any other type uses tian gan.
     */
    private fun getValueOptions(conditionType: Int): List<String> {
        val tianGanList = ShenShaRuleUtil.getTianGanList()
        val diZhiList = ShenShaRuleUtil.getDiZhiList()
        val jiaZiList = ShenShaRuleUtil.buildJiaZiList()
        val naYinList = ShenShaRuleUtil.getNayinList()
        return when (conditionType) {
            3, 4, 5 -> diZhiList
            6, 7, 8, 12 -> jiaZiList
            9, 10, 11, 13 -> naYinList
            else -> tianGanList
        }
    }

    /**
     * Types 1, 4, 7 and 10 use di zhi, types 2, 5, 8 and 11 use jia zi, and types 0, 3, 6 and 9
     * use tian gan. Types 12, 13 and unknown types get an empty list, so label lookups for them
     * return "".
     */
    private fun getLabelOptions(conditionType: Int): List<String> {
        val tianGanList = ShenShaRuleUtil.getTianGanList()
        val diZhiList = ShenShaRuleUtil.getDiZhiList()
        val jiaZiList = ShenShaRuleUtil.buildJiaZiList()
        return when (conditionType) {
            1, 4, 7, 10 -> diZhiList
            2, 5, 8, 11 -> jiaZiList
            0, 3, 6, 9 -> tianGanList
            else -> emptyList()
        }
    }

    /**
     * Maps each index to its label text, using "" for an index out of range, and joins the texts
     * with commas.
     */
    fun formatIndexList(indexList: List<Int>): String {
        return indexList.map { getOptionText(it, false) }.join(",")
    }

    fun loadCondition(conditionBean: RuleShenShaConditionBean) {
        conditionType = conditionBean.type
        isMultiSelect = conditionType == 12 || conditionType == 13
        val leftIndexList: List<Int> = buildIndexList(conditionBean.type)
        val rightIndexList: List<String> = getLabelOptions(conditionBean.type)
        selectedValues.addAll(rightIndexList)
        // In single-select, each stored row is read as a left index followed by selected right
        // indexes. In multi-select, every number in a row is a left index of its own.
        val dataList = ShenShaRuleUtil.sortByFirstValue(conditionBean.condition)
        val relationList = ArrayList<RuleShenShaConditionRelationBean>()
        if (isMultiSelect) {
            //多选解析
            dataList.forEach {
                val conditionRelationBeans = ArrayList<RuleShenShaConditionRelationBean>()
                it.forEach { number ->
                    conditionRelationBeans.add(RuleShenShaConditionRelationBean(number, arrayListOf(0), true))
                }
                relationList.addAll(conditionRelationBeans)
            }
        } else {
            dataList.forEach {
                // Each row must be non-empty, because first() is called on it. For example, [2, 0,
                // 5] becomes left 2 with selected [0, 5], and [2] becomes left 2 with nothing
                // selected.
                val rightNumberList: List<Int> = if (it.size > 1) {
                    it.subList(1, it.size)
                } else {
                    emptyList()
                }
                relationList.add(RuleShenShaConditionRelationBean(it.first(), rightNumberList))
            }
        }
        // One row is emitted for each value option, in index order, carrying any parsed selection.
        // Parsed rows whose left index falls outside the value list are dropped. A left index
        // parsed twice yields two rows.
        val finalList = arrayListOf<RuleShenShaConditionRelationBean>()
        //然后把这些关系处理下，这些关系不一定是从0开始的，需要跟全数据源处理下
        leftIndexList.forEach { index ->
            var exactData = false
            relationList.forEach { r2 ->
                if (index == r2.leftIndex) {
                    finalList.add(RuleShenShaConditionRelationBean(index, r2.selectedValueIndexList, isMultiSelect))
                    exactData = true
                }
            }
            if (!exactData) {
                // Values with no stored condition get an empty selection, so every value option
                // still has a row.
                finalList.add(RuleShenShaConditionRelationBean(index, emptyList(), isMultiSelect))
            }
        }
        relationLiveData.value = finalList
    }

    fun getOptionText(index: Int, isValue: Boolean): String {
        val list = if (isValue) getValueOptions(conditionType) else getLabelOptions(conditionType)
        // Out-of-range indexes give an empty string; this includes any index into an empty label
        // list.
        return if (index in list.indices) {
            list[index]
        } else {
            ""
        }
    }


    fun buildCondition(conditionBean: RuleShenShaConditionBean): RuleShenShaConditionBean {
        val conditions = ArrayList<List<Int>>()
        val conditionStrs = ArrayList<List<String>>()

        // Rows with an empty selection are left out of the result. In single-select each row
        // becomes [left, selected...]; in multi-select it becomes just [left]. So a loaded
        // multi-select row [1, 4] is written back as [1] and [4].
        relationLiveData.value?.forEach { bean: RuleShenShaConditionRelationBean ->
            if (bean.selectedValueIndexList.isNotEmpty()) {
                val condition = mutableListOf(bean.leftIndex)
                if (!isMultiSelect) {
                    condition.addAll(bean.selectedValueIndexList)
                }
                conditions.add(condition)
                // Indexes are looked up directly here, so each one must lie inside its option list
                // for the current type.
                val conditionStr = mutableListOf(getValueOptions(conditionType)[bean.leftIndex])
                if (!isMultiSelect) {
                    conditionStr.addAll(bean.selectedValueIndexList.map {  getLabelOptions(conditionType)[it] })
                }
                conditionStrs.add(conditionStr)
            }
        }
        // Overwrites both fields of the passed bean and returns that same object.
        conditionBean.condition = conditions
        conditionBean.conditionStr = conditionStrs
        return conditionBean

    }

    fun updateRelation(index: Int,newBean: RuleShenShaConditionRelationBean){
        // Works on a copy and republishes it even when index is out of range; a null list is left
        // alone.
        relationLiveData.value?.toMutableList()?.let { values ->
            if (index in values.indices){
                values[index] = newBean
            }
            relationLiveData.value = values
        }
    }
}
