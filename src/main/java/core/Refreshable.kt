package core

/**
 * A page that is told when it is shown and hidden.
 */
interface Refreshable {
    fun onShow()

    fun onHide()
}
