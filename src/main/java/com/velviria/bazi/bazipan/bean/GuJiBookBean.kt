package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 智能古籍：一本书及其条目
 */
data class GuJiBookBean(
    val identifier: String,
    val bookName: String,
    val bgImageUrl: String,
    val defaultUrl: String,
    val describeTitle: String,
    val describe: String,
    val items: List<Item>,
) : Serializable {

    /**
     * 书中的一条：title 标签，des 说明，content 原文
     */
    data class Item(
        val title: String,
        val des: String,
        val content: String,
    ) : Serializable
}
