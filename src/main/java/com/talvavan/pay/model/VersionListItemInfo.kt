package com.talvavan.pay.model

import java.io.Serializable

/**
 * 版本列表的一项：版本标题与更新介绍
 */
data class VersionListItemInfo(
    val title: String,
    val introduction: String,
) : Serializable
