package helper

import android.app.Activity
import app.login.LoginManager
import statusbar.StatusBarHelper

/**
 * The setup each screen runs on itself once its views exist: the window's status bar in the
 * theme's style (setup, also named setupCommon and configure), and for pages that need a user,
 * checkLogin.
 */
object ActivityHelper {

    @JvmStatic
    fun setup(activity: Activity) {
        StatusBarHelper.setup(activity)
    }

    @JvmStatic
    fun setupCommon(activity: Activity) = setup(activity)

    @JvmStatic
    fun configure(activity: Activity) = setup(activity)

    /** Opens the login page when no user is logged in. */
    @JvmStatic
    fun checkLogin(activity: Activity) {
        val loginManager = LoginManager.getInstance()
        if (!loginManager.isValidLogin()) {
            loginManager.getLoginProvider().openLogin(activity)
        }
    }
}
