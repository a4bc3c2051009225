package framework

/**
 * 顶部栏的全局样式，由 BaZiApplication 启动时设置。
 */
object TopBarConfig {
    /** 标题文字颜色的资源 id */
    @JvmField
    var textColor: Int = 0

    /** 背景颜色，已解析的颜色值（不是资源 id） */
    @JvmField
    var backgroundColor: Int = 0

    /** 标题字号，单位 px */
    @JvmField
    var titleSize: Float = 0f

    /** 返回图标的资源 id */
    @JvmField
    var backIcon: Int = 0
}
