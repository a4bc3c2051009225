/*
 * Adapts a ganZhi callback to the shared rule-config data type: invoke forwards bean.ganZhi, a
 * RuleCommonResBean of RuleGanZhiRelationBean, or null when the data is null.
 */
package com.velviria.bazi.bazipan.repository

import com.velviria.bazi.bazipan.bean.RuleCommonResBean
import com.velviria.bazi.bazipan.bean.RuleCommonResDataBean
import com.velviria.bazi.bazipan.bean.RuleGanZhiRelationBean

/**
 * 信息：生效的配置 - 干支关系
 *
 */
internal class RuleGanZhiRelationCallback(
    private val callback: (RuleCommonResBean<RuleGanZhiRelationBean>?) -> Unit
) : (RuleCommonResDataBean?) -> Unit {
    override fun invoke(bean: RuleCommonResDataBean?) {
        callback.invoke(bean?.ganZhi)
    }
}
