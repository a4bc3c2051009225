package statusbar

import android.app.Activity
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

/** Status bar colour and icon shade of an Activity's window. */
object StatusBarHelper {

    /** Sets the status bar to a colour resource. */
    @JvmStatic
    fun setStatusBarColor(activity: Activity, colorRes: Int) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, colorRes)
    }

    /** Dark icons, for a light status bar. */
    @JvmStatic
    fun setLightStatusBar(activity: Activity) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
    }

    /** Dark icons, for a light status bar. */
    @JvmStatic
    fun setStatusBarDarkFont(activity: Activity) = setLightStatusBar(activity)

    /** The theme's own status bar: its statusBarColor, with light icons. */
    @JvmStatic
    fun applyDefaultStatusBar(activity: Activity) {
        val value = TypedValue()
        if (activity.theme.resolveAttribute(android.R.attr.statusBarColor, value, true)) {
            activity.window.statusBarColor = value.data
        }
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = false
    }

    /** The theme's own status bar; see [applyDefaultStatusBar]. */
    @JvmStatic
    fun setup(activity: Activity) = applyDefaultStatusBar(activity)
}
