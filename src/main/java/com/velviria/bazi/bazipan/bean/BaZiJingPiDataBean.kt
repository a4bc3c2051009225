package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 功能： 居然数据
 *
 */
data class BaZiJingPiDataBean(val mingPanJieDu: BaZiJingPiMingPanJieDuBean) : Serializable
