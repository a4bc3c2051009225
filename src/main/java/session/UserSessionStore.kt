package session

/**
 * The ids of the current user the home screen keeps after a login or logout (HomeViewModel):
 * the signed-in account's id (empty when signed out) and the user id the app reports.
 */
class UserSessionStore private constructor() {

    @Volatile
    private var loginUserId: String? = null

    @Volatile
    private var userId: String? = null

    fun setLoginUserId(id: String?) {
        loginUserId = id
    }

    fun setUserId(id: String?) {
        userId = id
    }

    companion object {
        private val INSTANCE = UserSessionStore()

        @JvmStatic
        fun getInstance(): UserSessionStore = INSTANCE
    }
}
