/*
 * Content-type lookup for the folded menu that gives null for each in-range index; an out-of-range
 * index throws.
 */
package com.velviria.bazi.bazipan.ui.fragment

internal class MingShuMenuFoldStatusContentType(
    private val items: List<String>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return null
    }
}
