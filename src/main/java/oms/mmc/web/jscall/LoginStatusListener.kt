/*
 * Forwards a login status to sendLoginStatus under its default callback ID.
 */
package oms.mmc.web.jscall

internal class LoginStatusListener(private val impl: BaseSimJsCallJavaImpl) : (Int) -> Unit {


    override fun invoke(status: Int) {
        impl.sendLoginStatus(status)
    }
}
