/*
 * Turns a two-argument key function into an index-only lookup by fetching items[index] first.
 */
package com.velviria.bazi.bazipan.ui.fragment

class LiuNianPanYearItemsKey(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>
) : ((Int) -> Any) {
    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
