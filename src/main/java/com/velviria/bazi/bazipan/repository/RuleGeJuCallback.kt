/*
 * Forwards the geJu entry of the rule-config data, wrapped in RuleCommonResBean, to the callback;
 * if the data is null, the callback receives null.
 */
package com.velviria.bazi.bazipan.repository

import com.velviria.bazi.bazipan.bean.RuleCommonResBean
import com.velviria.bazi.bazipan.bean.RuleCommonResDataBean
import com.velviria.bazi.bazipan.bean.RuleGeJuInfoBean

/**
 * 信息：生效的配置 - 格局
 *
 */
internal class RuleGeJuCallback(
    private val callback: (RuleCommonResBean<RuleGeJuInfoBean>?) -> Unit
) : (RuleCommonResDataBean?) -> Unit {
    override fun invoke(bean: RuleCommonResDataBean?) {
        callback.invoke(bean?.geJu)
    }
}
