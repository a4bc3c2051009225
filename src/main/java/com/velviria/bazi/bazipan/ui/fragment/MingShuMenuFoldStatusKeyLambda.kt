/*
 * Turns a key function of index and item into one of index alone by reading the item from the
 * list.
 */
package com.velviria.bazi.bazipan.ui.fragment

internal class MingShuMenuFoldStatusKeyLambda(
    private val key: Function2<Int, String, Any>,
    private val items: List<String>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key(index, item)
    }
}
