/*
 * Abstract callback that receives the path of a detected screenshot.
 */
package com.velviria.base.util.screenshot

abstract class ScreenShotListener {
    abstract fun onScreenShot(path: String)
}
