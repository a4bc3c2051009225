package com.valretec.tools.hour.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.valretec.tools.hour.viewmodel.TwelveHourViewModel

/**
 * 描述: 十二时辰内容区挂件：把时、分、秒写入 [TwelveHourViewModel]，并按 `hour` 记住状态，状态与 `hour` 不一致时更新并调用 [callback]。
 */
class TwelveHourInputContent(
  private val viewModel: TwelveHourViewModel?,
  private val callback: (() -> Unit)?
) {
    @Composable
    operator fun invoke(hour: String, minute: String, second: String) {
        // These three writes run on every recomposition, and a null viewModel skips them. The
        // remembered state holds the last hour seen, so a new hour differs from it.
        viewModel?.hourNote?.value = hour
        viewModel?.hourTip?.value = minute
        viewModel?.summary?.value = second
        remember {
            mutableStateOf(hour)
        }.run {
            if (value != hour) {
                value = hour
                callback?.invoke()
            }
        }
    }


}
