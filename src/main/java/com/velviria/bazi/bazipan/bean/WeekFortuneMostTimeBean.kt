package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 周运势最佳时间（页面不读内容）
 */
class WeekFortuneMostTimeBean : Serializable
