/*
 * Pairs two nested beans; serializing it requires both nested types to be Serializable.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class BaZiJingPiMingPanJieDuBean(val xiYongShenPart: BaZiJingPiXiYongShenPartBean, //第一段简述
                         val buQuanFangAn: BaZiJingPiBuQuanBean //第二段
) : Serializable
