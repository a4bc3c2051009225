/*
 * Wraps a Feast with a FestivalType, its solar Calendar and its Lunar date. One constructor builds
 * a bare named entry with id -1 and zeroed base values. The other copies id, level, festivalType,
 * dateType and name from an existing Feast. The three var flags are set after construction.
 */
package com.valretec.tools.oldhuangli.module.almanac.data

import com.velviria.alg.lunar.Lunar
import com.velviria.feast.core.Feast

import java.util.Calendar

open class NewFeast : Feast {
    var isJieQi: Boolean = false
    //是否订阅
    var isSubscribed: Boolean = false
    //节气
    var jieQiIndex: Int = -1

    val type: FestivalType
    val typeName: String

    val calendar: Calendar
    val lunar: Lunar

    constructor(type: FestivalType, feastName: String, calendar: Calendar, lunar: Lunar) : super(0, 0, 0, 0, feastName) {
        this.id = -1
        this.type = type
        this.typeName = type.text
        this.calendar = calendar
        this.lunar = lunar
    }

    // 构造函数 2
    constructor(type: FestivalType, feast: Feast, calendar: Calendar, lunar: Lunar) :
            super(feast.id, feast.level, feast.festivalType, feast.dateType, feast.name) {
        this.type = type
        typeName = type.text
        this.calendar = calendar
        this.lunar = lunar
        id = feast.id
    }
}
