/*
 * Captures the generic CommonRespBean<Boolean> type so Gson can parse clear responses.
 */
package com.privira.tianmingbazi.viewmodel

import com.velviria.base.bean.CommonRespBean
import com.google.gson.reflect.TypeToken

internal class ClearSystemMessageType : TypeToken<CommonRespBean<Boolean>>()
