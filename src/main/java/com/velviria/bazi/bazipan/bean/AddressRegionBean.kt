package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 省 / 市 / 县，child 为下一级
 */
data class AddressRegionBean(
    val id: String,
    val code: String,
    val name: String,
    val child: List<AddressRegionBean>,
) : Serializable
