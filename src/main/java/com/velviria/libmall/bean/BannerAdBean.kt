/*
 * Holds the title, image, content type and content of one banner ad.
 */
package com.velviria.libmall.bean

import java.io.Serializable

data class BannerAdBean(
    val title: String,
    val image: String,
    val contentType: String,
    val content: String
) : Serializable
