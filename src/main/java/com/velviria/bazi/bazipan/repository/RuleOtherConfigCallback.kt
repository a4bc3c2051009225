/*
 * Hands the otherConfig part of the rule-config data to the wrapped callback; unlike the ganZhi
 * and geJu wrappers, it carries no RuleCommonResBean envelope.
 */
package com.velviria.bazi.bazipan.repository

import com.velviria.bazi.bazipan.bean.RuleCommonResDataBean
import com.velviria.bazi.bazipan.bean.RuleOtherCommonConfig

/**
 * 信息：生效的配置 - 其他配置
 *
 */
internal class RuleOtherConfigCallback(
    private val callback: (RuleOtherCommonConfig?) -> Unit,
) : (RuleCommonResDataBean?) -> Unit {

    override fun invoke(bean: RuleCommonResDataBean?) {
        callback.invoke(bean?.otherConfig)
    }

}
