/*
 * An immutable, Serializable record of one 大运 step's analysis, so the whole step can go through
 * Java serialization at once.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * Nothing here is checked: score has no enforced range, and any list may be empty.
 */
data class DaYunZongLunSingleDaYunItemBean(
    val title: String, // 初运...（年龄、第几步运、甲寅大运）
    val tianGanDiZhi: List<List<CommonTgdzSingleItemBean>>, // 大运天干地支所代表意思
    val typeValue: List<String>,// 每个天干地支的五行
    val score: Int,//大运评分
    val daYunGuanXi: List<String>, // 大运关系（大运与流年等）
    val daYunJiYu: List<String>, // 大运吉运
    val daYunWeiJi: List<String> // 大运危机
) : Serializable
