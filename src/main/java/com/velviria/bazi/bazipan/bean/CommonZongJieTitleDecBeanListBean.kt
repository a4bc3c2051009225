package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 总结：标题 + 多个（标题 + 描述）
 */
data class CommonZongJieTitleDecBeanListBean(
    val title: String,
    val dec: List<CommonTitleAndDecListBean>,
) : Serializable
