package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 周运势标签（页面不读内容）
 */
class WeekFortuneLabelBean : Serializable
