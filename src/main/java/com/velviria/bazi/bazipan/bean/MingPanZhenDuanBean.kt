package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 命书-命盘诊断总结
 */
data class MingPanZhenDuanBean(
    val title: String,
    val dec: List<CommonTitleAndDecListBean>,
) : Serializable
