package com.privira.tianmingbazi.viewmodel

import com.velviria.base.bean.CommonRespBean
import s2.TypeToken

/**
 * Subclassing keeps the full generic type so JsonConverter can parse CommonRespBean<Boolean>.
 */
internal class ReadSystemMessageType : TypeToken<CommonRespBean<Boolean>>()
