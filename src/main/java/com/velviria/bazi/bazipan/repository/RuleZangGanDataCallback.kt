/*
 * Forwards the zangGan entry, a RuleCommonResBean of RuleZangGanDataBean, from the rule-config
 * data to the wrapped callback; a null argument produces null.
 */
package com.velviria.bazi.bazipan.repository

import com.velviria.bazi.bazipan.bean.RuleCommonResBean
import com.velviria.bazi.bazipan.bean.RuleCommonResDataBean
import com.velviria.bazi.bazipan.bean.RuleZangGanDataBean

/**
 * 信息：生效的配置 - 藏干
 *
 */
internal class RuleZangGanDataCallback(
    private val callback: (RuleCommonResBean<RuleZangGanDataBean>?) -> Unit
) : (RuleCommonResDataBean?) -> Unit {
    override fun invoke(bean: RuleCommonResDataBean?) {
        callback.invoke(bean?.zangGan)
    }
}
