/*
 * Click handler that runs its callback only when the item is not already selected.
 */
package com.velviria.bazi.bazipan.ui.fragment

internal class MenuItemClickAction(
    private val isSelected: Boolean,
    private val clickCallback: ()->Unit
) :()->Unit
 {
     override operator fun invoke() {
         if(!isSelected) {
             clickCallback()
         }
    }
}
