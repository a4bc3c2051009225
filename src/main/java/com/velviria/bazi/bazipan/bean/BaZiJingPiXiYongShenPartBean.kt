/*
 * Holds three read-only strings; the generated equals compares all three.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class BaZiJingPiXiYongShenPartBean(val title: String, val xiYonGShenDesc: String, val wuXing: String) : Serializable
