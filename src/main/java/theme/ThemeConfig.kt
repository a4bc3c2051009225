package theme

/**
 * 弹窗的广告策略（SelteTorConfig.adPolicy）。
 */
class ThemeConfig
