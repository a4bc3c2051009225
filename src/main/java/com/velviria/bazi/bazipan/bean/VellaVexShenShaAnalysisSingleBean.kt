/*
 * Holds one titled analysis entry together with its list of TitleDecListBean details.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class VellaVexShenShaAnalysisSingleBean(
    val title: String,
    val dec: List<TitleDecListBean>
) : Serializable
