/*
 * Generic string-list row; init replaces the base class's LINE_TITLE default typeEnum with the
 * required type.
 */
package com.velviria.bazi.bazipan.bean

import com.velviria.bazi.bazipan.constant.enum_.VellaVexLineInfoEnum

/**
 * 把通用的集合在一起吧.
 * typeEnum是必传的.
 */
data class VellaVexSingleLineCommonData(
    val type: VellaVexLineInfoEnum,
    var list: MutableList<String>
) : VellaVexSingleLineData() {
    init {
        typeEnum = type
    }
}
