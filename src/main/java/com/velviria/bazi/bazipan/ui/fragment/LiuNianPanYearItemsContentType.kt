/*
 * A content-type lookup for lazy items that yields null for each valid index.
 */
package com.velviria.bazi.bazipan.ui.fragment

class LiuNianPanYearItemsContentType(
    private val items: List<Any>
) : ((Int) -> Any?) {
    override fun invoke(index: Int): Any? = items[index]?.let {
        null
    }
}
