package tabs

/**
 * Told which tab of a pager was selected.
 */
fun interface TabDrawableFactory {
    fun onTabSelected(position: Int)
}
