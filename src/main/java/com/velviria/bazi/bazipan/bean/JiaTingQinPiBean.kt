/*
 * Nests two JiaTingQinPiFuMuBean sections, fuMu and ziNv, alongside a summary and a title.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class JiaTingQinPiBean(
    val title: String,
    val fuMu: JiaTingQinPiFuMuBean,
    val ziNv: JiaTingQinPiFuMuBean,
    val zongJie: CommonTitleAndDecListBean
):Serializable
