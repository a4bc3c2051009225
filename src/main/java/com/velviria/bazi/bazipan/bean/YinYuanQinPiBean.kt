package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 命书-姻缘亲批
 */
data class YinYuanQinPiBean(
    val title: String,
    val qiXing: MingZhuXingGePartBean,
    val qiGong: MingZhuXingGePartBean,
    val taoHua: YinYuanQinPiTaoHuaBean?,
    val yuCe: YinYuanQinPiYuCeBean,
    val decList: List<CommonTitleAndDecListBean>,
) : Serializable
