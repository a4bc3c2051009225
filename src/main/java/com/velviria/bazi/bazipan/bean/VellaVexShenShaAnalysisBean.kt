/*
 * Groups four serializable lists of titled analysis entries, one list each for shiShen, changShen,
 * naYin and shenSha.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class VellaVexShenShaAnalysisBean(
    val shiShen: List<VellaVexShenShaAnalysisSingleBean>,
    val changShen: List<VellaVexShenShaAnalysisSingleBean>,
    val naYin: List<VellaVexShenShaAnalysisSingleBean>,
    val shenSha: List<VellaVexShenShaAnalysisSingleBean>
) : Serializable
