/*
 * Bundles the sections of the career report into one Serializable value.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * shiYeGeJu and shenShaYingXiang share the ShiYeQinPiGeJuBean shape.
 */
data class ShiYeQinPiBean(
    val title: String,
    val zhiYeNengLi: ShiYeQinPiNengLiBean,
    val shiYeGeJu: ShiYeQinPiGeJuBean,
    val shenShaYingXiang: ShiYeQinPiGeJuBean,
    val shiYeZongJie: CommonZongJieTitleDecBeanListBean
) : Serializable
