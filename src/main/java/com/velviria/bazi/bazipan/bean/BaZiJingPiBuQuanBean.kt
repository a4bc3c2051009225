package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 功能：居然数据
 *
 */
data class BaZiJingPiBuQuanBean(val title: String, val remark: String, val content: MutableList<BaZiJingPiBuQuanSingleContentBean>) : Serializable
