/*
 * Holds one titled section: rows of CommonTgdzSingleItemBean, content blocks, and changSheng,
 * which alone may be null.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class JiaTingQinPiFuMuBean(
    val title: String,
    val ganZhi: List<List<CommonTgdzSingleItemBean>>,
    val changSheng: List<String>?,
    val content: List<CommonTitleAndDecListBean>
):Serializable
