/*
 * Captures the generic CommonRespBean<SystemMessageData> type so Gson can parse a message-list
 * page.
 */
package com.privira.tianmingbazi.viewmodel

import com.velviria.base.bean.CommonRespBean
import com.privira.tianmingbazi.bean.SystemMessageData
import com.google.gson.reflect.TypeToken

internal class SystemMessageListType : TypeToken<CommonRespBean<SystemMessageData>>()
