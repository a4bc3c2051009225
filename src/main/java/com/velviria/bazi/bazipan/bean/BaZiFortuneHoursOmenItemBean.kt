package com.velviria.bazi.bazipan.bean

import java.io.Serializable
import java.util.Calendar

/**
 * 功能：时辰预兆
 *
 */
data class BaZiFortuneHoursOmenItemBean(val calendar: Calendar, val omenData: HoursOmenData) :
    Serializable
