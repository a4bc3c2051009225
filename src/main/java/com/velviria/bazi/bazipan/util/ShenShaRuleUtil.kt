/*
 * Builds option lists and display strings for 神煞 rule editing from string-array resources.
 * Position and condition-type names are looked up by index, with an empty string for an index out
 * of range. The sixty-entry cycle is built by stepping the stem and branch lists together. Rule
 * conditions are checked for missing parts and sorted by their first value.
 */
package com.velviria.bazi.bazipan.util

import com.velviria.base.ext.join
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.RuleShenShaConditionBean
import resource.ResourceHelper

/**
 * 神煞规则相关工具方法：
 * - 地支列表/甲子列表
 * - 组合条件字符串拼接
 * - 纳音/天干列表、按首元素排序
 */
object ShenShaRuleUtil {

    private fun getPositionName(position: Int): String {
        val names = ResourceHelper.getStringArray(R.array.pan_rule_shensha_position_select_list)
        return names.getOrElse(position) { "" }
    }

    fun describePositions(conditionBean: RuleShenShaConditionBean): String {
        val builder = StringBuilder()
        // Gives "A,B" from position1, plus "--C,D" when position2 is non-null; an empty position2
        // still adds a bare "--".
        builder.append(conditionBean.position1.map { getPositionName(it) }.join(","))
        conditionBean.position2?.let {
            builder.append("--")
            builder.append(it.map { value -> getPositionName(value) }.join(","))
        }
        return builder.toString()
    }

    fun getConditionType(type: Int): String {
        val types = getConditionTypes()
        return types.getOrElse(type) { "" }
    }

    fun getConditionTypes(): List<String> {
        return ResourceHelper.getStringArray(R.array.pan_rule_shensha_condition_type_list).toList()
    }

    fun getDiZhiList(): List<String> {
        return ResourceHelper.getStringArray(R.array.bazi_hours_detail_dizhi).toList()
    }

    fun buildJiaZiList(): List<String> {
        val tianGanList = getTianGanList()
        val diZhiList = getDiZhiList()
        val list = arrayListOf<String>()
        var index = 0
        var index2 = 0
        // Both indexes advance together and wrap separately, e.g. with 10 stems and 12 branches,
        // entry 10 pairs stem 0 with branch 10; an empty resource list would throw on the first
        // access.
        while (list.size < 60) {
            if (index >= tianGanList.size) index = 0
            if (index2 >= diZhiList.size) index2 = 0
            list.add(tianGanList[index] + diZhiList[index2])
            ++index
            ++index2
        }
        return list
    }

    fun joinConditionStrings(conditionStr: List<List<String>>): String {
        val builder = StringBuilder()
        conditionStr.forEachIndexed { idx, value ->
            builder.append(value.join("-"))
            // Gives e.g. [[a, b], [c]] -> "a-b,c", with no comma after the last group.
            if (idx < conditionStr.size - 1) {
                builder.append(",")
            }
        }
        return builder.toString()
    }

    fun getNayinList(): List<String> {
        return ResourceHelper.getStringArray(R.array.pan_rule_shensha_relation_nayin_list).toList()
    }

    fun getTianGanList(): List<String> {
        return ResourceHelper.getStringArray(R.array.pan_rule_shensha_relation_tiangan_list).toList()
    }

    fun isConditionIncomplete(bean: RuleShenShaConditionBean): Boolean {
        var isIncomplete = bean.condition.isEmpty() || bean.position1.isEmpty()
        // Types 12 and 13 need only condition and position1; every other type also needs a
        // non-empty position2.
        if (bean.type != 13 && bean.type != 12) {
            isIncomplete = isIncomplete || bean.position2.isNullOrEmpty()
        }
        return isIncomplete
    }

    fun sortByFirstValue(data: List<List<Int>>): List<List<Int>> {
        return data.sortedWith(FirstValueComparator())
    }

    class FirstValueComparator : Comparator<List<Int>> {
        override fun compare(a: List<Int>, b: List<Int>): Int {
            // An empty inner list compares as if its first value were 1; sortedWith is stable, so
            // equal first values keep their input order.
            val firstA = a.getOrElse(0) { 1 }
            val firstB = b.getOrElse(0) { 1 }
            return compareValues(firstA, firstB)
        }
    }
}
