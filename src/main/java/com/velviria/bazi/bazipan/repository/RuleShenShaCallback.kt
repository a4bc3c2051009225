/*
 * Passes the shenSha part of the rule-config data, typed RuleShenShaTotalBean, to the wrapped
 * callback; null data yields null.
 */
package com.velviria.bazi.bazipan.repository

import com.velviria.bazi.bazipan.bean.RuleCommonResDataBean
import com.velviria.bazi.bazipan.bean.RuleShenShaTotalBean

/**
 * 信息：生效的配置 - 神煞
 *
 */
internal class RuleShenShaCallback(
    private val callback: (RuleShenShaTotalBean?) -> Unit
) : (RuleCommonResDataBean?) -> Unit {
    override fun invoke(bean: RuleCommonResDataBean?) {
        callback.invoke(bean?.shenSha)
    }
}
