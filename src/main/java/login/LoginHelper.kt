package login

import androidx.fragment.app.FragmentActivity
import app.login.LoginManager
import com.privira.tianmingbazi.receiver.LoginActionReceiver

/**
 * Login checks of the pages that need a signed-in user (the mall's address, express and search
 * pages).
 */
object LoginHelper {

    /** Without a valid login the login screen opens and the page closes. */
    @JvmStatic
    fun checkLogin(activity: FragmentActivity) {
        if (!LoginManager.getInstance().isValidLogin) {
            LoginManager.getInstance().loginProvider?.openLogin(activity)
            activity.finish()
        }
    }

    /** The page is rebuilt when the user logs in or out (the login broadcast, types 1 and 2). */
    @JvmStatic
    fun observeLogin(activity: FragmentActivity) {
        activity.lifecycle.addObserver(LoginActionReceiver { type ->
            if (type == 1 || type == 2) activity.recreate()
        })
    }
}
