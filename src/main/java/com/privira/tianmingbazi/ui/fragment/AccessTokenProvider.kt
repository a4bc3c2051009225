package com.privira.tianmingbazi.ui.fragment

import app.login.LoginManager

/**
 * Supplies the current login access token.
 */
private object AccessTokenProvider : () -> String {
    /**
     * Reads the token from LoginManager on every call, so a later login is picked up.
     */
    override fun invoke(): String {
        return LoginManager.getInstance().getAccessToken()
    }
}
