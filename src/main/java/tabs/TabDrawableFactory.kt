package tabs

/**
 * Told which tab of a pager was selected.
 */
interface TabDrawableFactory {
    fun onTabSelected(position: Int)
}
