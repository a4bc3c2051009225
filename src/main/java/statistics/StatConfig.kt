package statistics

/**
 * 统计开关。
 */
object StatConfig {
    /** 是否启用统计，默认不启用 */
    @JvmField
    var enabled: Boolean = false
}
