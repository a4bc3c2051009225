/*
 * Gathers every rule group into one Serializable value; four groups share the RuleCommonResBean
 * wrapper, while shenSha and otherConfig have their own types.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class RuleCommonResDataBean(
    val ganZhi: RuleCommonResBean<RuleGanZhiRelationBean>,

    val zangGan: RuleCommonResBean<RuleZangGanDataBean>,

    val shenSha: RuleShenShaTotalBean,
    val renYuanSiLing: RuleCommonResBean<RuleRenYuanSiLingDataBean>,

    val geJu: RuleCommonResBean<RuleGeJuInfoBean>,

    val otherConfig: RuleOtherCommonConfig,
) : Serializable
