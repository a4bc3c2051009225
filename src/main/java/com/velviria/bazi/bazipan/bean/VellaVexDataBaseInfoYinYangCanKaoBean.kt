package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 阴阳参考：干支法（dec[0] 天干说明，dec[1] 地支说明）、天干/地支阴阳表、气候法
 */
data class VellaVexDataBaseInfoYinYangCanKaoBean(
    val value: String,
    val ganZhiFa: CommonTitleAndDecBeanListBean,
    val tianGan: List<VellaVexDataCommonKeyValueBean>,
    val diZhi: List<VellaVexDataCommonKeyValueBean>,
    val qiHouFa: TitleDecListBean,
) : Serializable
