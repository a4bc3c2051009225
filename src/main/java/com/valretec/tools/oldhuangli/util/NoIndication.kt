package com.valretec.tools.oldhuangli.util

import androidx.compose.foundation.Indication

/**
 * 未重写 rememberUpdatedInstance，沿用 Indication 接口的默认实现
 */
object NoIndication : Indication
