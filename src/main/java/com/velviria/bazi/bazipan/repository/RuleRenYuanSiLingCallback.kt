/*
 * Forwards the renYuanSiLing entry, a RuleCommonResBean of RuleRenYuanSiLingDataBean, from the
 * rule-config data to the wrapped callback; null data gives null.
 */
package com.velviria.bazi.bazipan.repository

import com.velviria.bazi.bazipan.bean.RuleCommonResBean
import com.velviria.bazi.bazipan.bean.RuleCommonResDataBean
import com.velviria.bazi.bazipan.bean.RuleRenYuanSiLingDataBean

/**
 * 信息：生效的配置 - 人元司令
 *
 */
internal class RuleRenYuanSiLingCallback(
    private val callback: (RuleCommonResBean<RuleRenYuanSiLingDataBean>?) -> Unit,
) : (RuleCommonResDataBean?) -> Unit {
    override fun invoke(bean: RuleCommonResDataBean?) {
        callback.invoke(bean?.renYuanSiLing)
    }
}
