package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 命书-健康危机亲批
 */
data class JianKangWeiJiQinPiBean(
    val title: String,
    val jianKangZhuangKuang: JianKangWeiJiQinPiZhuangKuangBean,
    val jiBing: CommonTitleAndDecListBean,
    val bianHua: JianKangWeiJiQinPiBianHuaBean,
) : Serializable
