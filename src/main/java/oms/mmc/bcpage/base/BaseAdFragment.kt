/*
 * Builds a fresh BCPageConfig carrying only the subclass's page id, so tokens and clicks fall to
 * the global settings.
 */
package oms.mmc.bcpage.base

import oms.mmc.bcpage.config.BCPageConfig

/**
 * 只按页面 id 显示广告位的列表 fragment，令牌用全局的提供者。
 */
abstract class BaseAdFragment : BaseBCPageFragment() {

    abstract fun pageId(): String

    override fun setupBCPageConfig(): BCPageConfig {
        return BCPageConfig().apply { setPageId(pageId()) }
    }
}
