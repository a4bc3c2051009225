/*
 * Groups four lists and a tag; data-class equality compares the lists element by element, in
 * order.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class BaZiWeekFortuneInfoBean(
    val labels: List<WeekFortuneLabelBean>,
    val tag: String,
    val figures: List<WeekFortuneFiguresBean>,
    val yunShi: List<WeekFortuneYunShiBean>,//这里穿进来是个数组
    val mostTime: List<WeekFortuneMostTimeBean>
) : Serializable
