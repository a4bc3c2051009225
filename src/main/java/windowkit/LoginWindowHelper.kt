package windowkit

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * The window of the login screens' host activity: drawn under a transparent status bar
 * (setupWindow) with dark status-bar icons over the light page (applyWindowStyle). A null
 * activity is left alone.
 */
object LoginWindowHelper {

    @JvmStatic
    fun setupWindow(activity: Activity?) {
        val window = activity?.window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    @JvmStatic
    fun applyWindowStyle(activity: Activity?) {
        val window = activity?.window ?: return
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
