/*
 * Formats AlmanacData fields into strings for the almanac view, taking labels from ResourceHelper
 * and passing most pieces through toVerticalText. Several fields arrive as '#'-separated text and
 * are split into one list entry per segment. The object holds no state: each method reads only its
 * argument and app resources.
 */
package com.valretec.tools.oldhuangli.ui.view

import com.velviria.base.ext.toVerticalText
import com.valretec.tools.R
import com.valretec.tools.oldhuangli.module.almanac.data.AlmanacData

import resource.ResourceHelper

import environment.AppEnvironment

/**
 * 黄历数据格式化与显示逻辑工具类
 *
 * 将黄历数据转换为界面显示用的文本。
 */
object AlmanacDisplayHelper {

    /**
     * 按颜色与生肖序号获取生肖图片的资源 id，出错时返回默认图片。
     */
    fun getAnimalDrawableId(isRed: Boolean, animalId: Int): Int {
        // getIdentifier returns 0 when no drawable matches instead of throwing, so the green_0
        // fallback applies only when something in this block throws.
        return try {
            val prefix = if (isRed) "almanac_animal_red_" else "almanac_animal_green_"
            // For example, isRed true with animalId 3 looks up almanac_animal_red_3.
            val name = prefix + animalId
            val context = AppEnvironment.getInstance().context
            context.resources.getIdentifier(name, "drawable", context.packageName)
        } catch (e: Exception) {
            R.drawable.almanac_animal_green_0
        }
    }

    /**
     * 获取干支年、月、日以及时辰文本
     */
    fun getCyclicalLines(almanacData: AlmanacData): List<String> {
        // The hour stem and branch are stacked on two lines by hand rather than through
        // toVerticalText.
        val shiChen = buildString {
            append(almanacData.shichenGan)
            append("\n")
            append(almanacData.shichenZhi)
        }
        val list = arrayOf(
            almanacData.cyclicalYearStr.toVerticalText(),
            almanacData.cyclicalMonthStr.toVerticalText(),
            almanacData.cyclicalDayStr.replace("#", "").toVerticalText(),
            shiChen
        )
        return list.toList()
    }

    /**
     * 获取时辰历的数据，返回字符串集合
     */
    fun getShichenLines(almanacData: AlmanacData): List<String> {
        val list = mutableListOf<String>()
        // Reads exactly 12 entries, so each of the three arrays needs at least 12 items or
        // indexing throws.
        for (i in 0..11) {
            val str = buildString {
                append(almanacData.shiChenGanArray[i])
                append("\n")
                append(almanacData.shiChenZhiArray[i])
                // A blank line separates the stem and branch from the jixiong entry.
                append("\n\n")
                append(almanacData.shiChenJiXiongArray[i])
            }
            list.add(str)
        }
        return list
    }

    /**
     * 获取吉神方位
     */
    fun getJishenLines(almanacData: AlmanacData): List<String> {
        val list = mutableListOf<String>()
        val caishen = ResourceHelper.getString(R.string.huangli_today_jishen_caishen) + almanacData.caishenfwStr
        val xishenshen = ResourceHelper.getString(R.string.huangli_today_jishen_xishenshen) + almanacData.xishenfwStr
        val guishenshen = ResourceHelper.getString(R.string.huangli_today_jishen_guishen) + almanacData.guishenfwStr
        val shengmenshen = ResourceHelper.getString(R.string.huangli_today_jishen_sheng_men) + almanacData.shengmenfwStr

        // The four entries are always in this order: caishen, xishenshen, guishen, shengmen.
        list.add(caishen.toVerticalText())
        list.add(xishenshen.toVerticalText())
        list.add(guishenshen.toVerticalText())
        list.add(shengmenshen.toVerticalText())

        return list
    }

    /**
     * 获取三大生肖信息
     */
    fun getZodiacText(almanacData: AlmanacData): String {
        val s = ResourceHelper.getStringArray(R.array.huangli_shengxiao)
        val i = almanacData.luckyzodiac
        // The first three luckyzodiac values are used as indices into the huangli_shengxiao array
        // and joined with spaces, so luckyzodiac needs at least three valid indices.
        return "${s[i[0]]} ${s[i[1]]} ${s[i[2]]}"
    }

    /**
     * 获取胎神信息
     */
    fun getTaishenLines(almanacData: AlmanacData): List<String> {
        // split always returns at least one element, so an empty taishen gives a list with one
        // empty entry.
        val arr = almanacData.taishen.split("#")
        val list = mutableListOf<String>()
        for (s in arr) {
            list.add(s.toVerticalText())
        }
        return list
    }

    /**
     * 获取冲煞信息
     */
    fun getAnimalFortuneText(almanacData: AlmanacData): List<String> {
        val list = mutableListOf<String>()
        // Builds a single four-line string (煞, animalfwStr, animalnsStr, 岁) and returns it as a
        // one-item list.
        val context = StringBuilder("煞").append("\n")
            .append(almanacData.animalfwStr).append("\n")
            .append(almanacData.animalnsStr).append("\n")
            .append("岁")
        list.add(context.toString())
        return list
    }

    /**
     * 获取宜忌信息
     * @param isYi 是否为宜事（true 为宜，false 为忌）
     */
    fun getYiJiLines(almanacData: AlmanacData, isYi: Boolean): List<String> {
        val data = if (isYi) almanacData.yidata.toString() else almanacData.jidata.toString()
        val arr = data.split("#")
        val list = mutableListOf<String>()

        for (s in arr) {
            val str = when {
                // A four-character item becomes two lines of two, so ABCD becomes AB, a newline,
                // then CD. Items of any other length go through toVerticalText.
                s.length == 4 -> s.substring(0, 2) + "\n" + s.substring(2)
                else -> s.toVerticalText()
            }
            list.add(str)
        }
        return list
    }
}
