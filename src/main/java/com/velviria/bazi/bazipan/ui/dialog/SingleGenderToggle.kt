package com.velviria.bazi.bazipan.ui.dialog

import com.velviria.base.ext.join

// Toggles the flag within the comma-separated selection
class SingleGenderToggle(
    private val currentSelectedGender: String,
    private val flag: String,
    private val clickCallback: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // An empty selection splits into one empty entry, which stays in the list next to an added
        // flag.
        val splitRes = currentSelectedGender.split(",").toMutableList()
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
