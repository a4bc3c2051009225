package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/*
* @description 单一对象bean 用来展示单个值
*/

data class SingleValueBean(
    val zangGan: String?, // 藏干, 如果没有这个就是空
    val value: String?,   // 主标题, 如果没有主标题就是空
    val subValue: String?, // 副标题，如果没有这个则为空
    val color: String?,    // String类型, 五行色彩
    val wuxing: String?,  // String类型, 五行字
    val wuxingImg: String?, // String类型, 五行图标名称
    val tag: String?,       // String类型， 右侧标签
    val mark: Int?,           // 右侧标签显示隐藏的标记
    val number: Int?       // 四柱序号
) : Serializable
