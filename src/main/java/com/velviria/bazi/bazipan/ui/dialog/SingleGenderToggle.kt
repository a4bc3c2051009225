package com.velviria.bazi.bazipan.ui.dialog

import com.velviria.base.ext.join

// Toggles the flag within the comma-separated selection
class SingleGenderToggle(
    private val currentSelectedGender: String,
    private val flag: String,
    private val clickCallback: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Empty entries from the split are dropped before the flag is toggled.
        val splitRes = currentSelectedGender.split(",").filter { it.isNotEmpty() }.toMutableList()
        if (splitRes.contains(flag)) {
            // Removes only the first match if the flag appears more than once.
            splitRes.remove(flag)
        } else {
            splitRes.add(flag)
        }
        val join = splitRes.join(",")
        clickCallback(join)
    }
}
