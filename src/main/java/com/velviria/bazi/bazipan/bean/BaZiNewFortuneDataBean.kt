/*
 * Wraps one week bean, so serialization needs that type to be Serializable too.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class BaZiNewFortuneDataBean(val week: BaZiWeekFortuneInfoBean) : Serializable
