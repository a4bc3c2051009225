/*
 * Holds global region and country values and applies a stored font scale to the Application's
 * resources.
 */
package config

import android.app.Application

/**
 * 应用配置：地区与字体缩放。
 */
object AppConfig {

    /** 地区，1 为香港，其余（默认 0）为内地 */
    @JvmField
    var region: Int = 0

    /** 国家/地区名，取 CommonData.Settings.Country 的常量名 */
    @JvmField
    var country: String = "CN"

    /**
     * 把保存的字体缩放应用到 Application 的资源配置上。
     */
    @JvmStatic
    fun setup(app: Application, fontScale: Float) {
        val resources = app.resources
        val configuration = resources.configuration
        // For example, 1.15 makes sp-sized text read through these resources 15% larger; 1.0 is
        // the system default size.
        configuration.fontScale = fontScale
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
