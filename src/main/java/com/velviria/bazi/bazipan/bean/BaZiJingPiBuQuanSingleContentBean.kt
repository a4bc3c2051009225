package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 功能：单条居然数据
 *
 */
data class BaZiJingPiBuQuanSingleContentBean(val title: String, val content: MutableList<String>, val url: MutableList<String>?, val urlDesc: MutableList<String>?) : Serializable
