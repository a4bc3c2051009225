package app.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

// Preview Parameter 工具类。
object PreviewParameters {
    // 统计 Provider 提供的预览值数量。
    fun countValues(provider: PreviewParameterProvider<*>): Int = provider.values.count()

    // 与 countValues 相同，直接转发。
    fun countProviderValues(provider: PreviewParameterProvider<*>): Int = countValues(provider)
}
