/*
 * Pairs a title with a list; equality compares the list elements in order.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class CaiYunQinPiZongJieBean(val title: String, val dec: List<CommonTitleAndDecBeanListBean>) :
    Serializable
