package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 命书-大运总论
 */
data class DaYunZongLunBean(
    val title: String,
    val daYunItemList: List<DaYunZongLunSingleDaYunItemBean>,
) : Serializable
