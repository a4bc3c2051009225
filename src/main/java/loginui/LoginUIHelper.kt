package loginui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import app.http.ResponseListener
import app.login.LoginManager
import callback.StringCallback
import com.google.gson.Gson
import com.velviria.talvavan.login.http.AgreementInfo
import com.velviria.talvavan.login.http.LoginApi
import com.velviria.talvavan.login.http.LoginParser
import com.velviria.talvavan.login.http.TalvavanUserApi
import com.velviria.talvavan.login.http.TalvavanUserInFoParser
import error.HttpError
import netmodel.HttpResponse
import org.json.JSONObject
import toast.ToastUtil

/**
 * What the login screens ask of the account server, with the app-side results: a login or
 * registration stores the token and the user info (LoginManager) and announces the login
 * (broadcast mmc.talvavan.login.action, type 1); logout clears them and announces type 2.
 * Refusals show the server's message as a toast.
 */
class LoginUIHelper {

    /** Code requests: a picture captcha arrived, or the code was sent. */
    interface Listener {
        fun onCaptchaLoaded(bitmap: Bitmap?, id: String?)
        fun onCodeSent()
    }

    /** Logs in; done(true) once token and user info are stored and the login announced. */
    fun login(activity: Activity?, account: String, password: String, done: (Boolean) -> Unit) {
        val context = activity ?: return
        LoginApi.login(context, account, password, tokenCallback(context, done))
    }

    /** Logs in with a code sent to the account (requestCode with scene login), like login. */
    fun loginByCode(activity: Activity?, account: String, code: String, done: (Boolean) -> Unit) {
        val context = activity ?: return
        LoginApi.loginByCode(context, account, code, tokenCallback(context, done))
    }

    /** Registers the account and logs it in, like login. */
    fun register(activity: Activity?, account: String, password: String, done: (Boolean) -> Unit) {
        val context = activity ?: return
        LoginApi.register(context, account, password, tokenCallback(context, done))
    }

    /** Asks for a code of the scene (LoginApi.SCENE_LOGIN / SCENE_RESET) for the phone number or email. */
    fun requestCode(activity: Activity?, account: String, scene: String, listener: Listener) {
        val context = activity ?: return
        LoginApi.sendCode(context, account, scene, object : StringCallback() {
            override fun onSuccess(response: HttpResponse<String>) {
                listener.onCodeSent()
            }

            override fun onError(response: HttpResponse<String>) {
                toastError(context, response)
            }
        })
    }

    fun resetPassword(activity: Activity?, account: String, code: String, password: String, done: (Boolean) -> Unit) {
        val context = activity ?: return
        LoginApi.resetPassword(context, account, code, password, object : StringCallback() {
            override fun onSuccess(response: HttpResponse<String>) {
                done(true)
            }

            override fun onError(response: HttpResponse<String>) {
                toastError(context, response)
                done(false)
            }
        })
    }

    fun changePassword(activity: Activity?, oldPassword: String, password: String, done: (Boolean) -> Unit) {
        val context = activity ?: return
        LoginApi.changePassword(context, LoginManager.getInstance().accessToken, oldPassword, password,
            object : StringCallback() {
                override fun onSuccess(response: HttpResponse<String>) {
                    done(true)
                }

                override fun onError(response: HttpResponse<String>) {
                    toastError(context, response)
                    done(false)
                }
            })
    }

    /** Changes nickname and/or avatar (null = unchanged); the answer's user info is stored. */
    fun updateProfile(activity: Activity?, nickname: String?, avatar: String?, done: (Boolean) -> Unit) {
        val context = activity ?: return
        TalvavanUserApi.updateUserInfo(context, LoginManager.getInstance().accessToken, nickname, avatar,
            object : StringCallback() {
                override fun onSuccess(response: HttpResponse<String>) {
                    val data = JSONObject(response.body()).getString("data")
                    LoginManager.getInstance().saveUserInfo(context, data, TalvavanUserInFoParser.parse(data))
                    done(true)
                }

                override fun onError(response: HttpResponse<String>) {
                    toastError(context, response)
                    done(false)
                }
            })
    }

    /** Logs out: stored login cleared, logout announced. */
    fun logout(activity: Activity?) {
        val context = activity ?: return
        LoginManager.getInstance().clear(context)
        LoginManager.getInstance().loginProvider?.onLogout(context)
        sendLoginBroadcast(context, 2)
    }

    fun requestAgreementInfo(activity: Activity?, listener: ResponseListener<AgreementInfo>) {
        val context = activity ?: return
        LoginApi.requestAgreement(context, object : StringCallback() {
            override fun onSuccess(response: HttpResponse<String>) {
                val data = JSONObject(response.body()).getJSONObject("data")
                listener.onSuccess(Gson().fromJson(data.toString(), AgreementInfo::class.java))
                listener.onFinish()
            }

            override fun onError(response: HttpResponse<String>) {
                listener.onError(HttpError(response.code(), LoginApi.message(response), response.exception))
                listener.onFinish()
            }
        })
    }

    /**
     * Asks for the account-cancellation code for the account (its phone number or email). The
     * captcha id and text are for servers that want a picture captcha first; this one does not.
     */
    fun requestLogoutCode(
        activity: Activity?, captchaId: String?, captchaCode: String?, account: String, byPhone: Boolean,
        listener: Listener
    ) {
        val context = activity ?: return
        LoginApi.sendCode(context, account, LoginApi.SCENE_CANCEL, object : StringCallback() {
            override fun onSuccess(response: HttpResponse<String>) {
                listener.onCodeSent()
            }

            override fun onError(response: HttpResponse<String>) {
                toastError(context, response)
            }
        })
    }

    /** Cancels the account with the code; onSuccess gets the cancelled account. */
    fun verifyLogoutCode(activity: Activity?, account: String, code: String, listener: ResponseListener<String>) {
        val context = activity ?: return
        LoginApi.cancelAccount(context, LoginManager.getInstance().accessToken, account, code, object : StringCallback() {
            override fun onSuccess(response: HttpResponse<String>) {
                LoginManager.getInstance().loginProvider?.onAccountCancelled(context)
                sendLoginBroadcast(context, 2)
                listener.onSuccess(account)
                listener.onFinish()
            }

            override fun onError(response: HttpResponse<String>) {
                toastError(context, response)
                listener.onError(HttpError(response.code(), LoginApi.message(response), response.exception))
                listener.onFinish()
            }
        })
    }

    private fun tokenCallback(context: Activity, done: (Boolean) -> Unit) = object : StringCallback() {
        override fun onSuccess(response: HttpResponse<String>) {
            val tokenJson = LoginParser.decodeData(JSONObject(response.body()).getString("data"))
            val token = LoginParser.parseToken(tokenJson)
            if (token == null) {
                done(false)
                return
            }
            LoginManager.getInstance().saveToken(context, tokenJson, token)
            TalvavanUserApi.requestUserInfo(context, token.accessToken, object : StringCallback() {
                override fun onSuccess(response: HttpResponse<String>) {
                    val data = JSONObject(response.body()).getString("data")
                    LoginManager.getInstance().saveUserInfo(context, data, TalvavanUserInFoParser.parse(data))
                    sendLoginBroadcast(context, 1)
                    done(true)
                }

                override fun onError(response: HttpResponse<String>) {
                    toastError(context, response)
                    done(false)
                }
            })
        }

        override fun onError(response: HttpResponse<String>) {
            toastError(context, response)
            done(false)
        }
    }

    private fun toastError(context: Context, response: HttpResponse<String>) {
        ToastUtil.showToastText(context, LoginApi.message(response) ?: response.exception?.message)
    }

    companion object {
        /** The login broadcast LoginActionReceiver listens to: 1 logged in, 2 logged out. */
        @JvmStatic
        fun sendLoginBroadcast(context: Context, type: Int) {
            val intent = Intent("mmc.talvavan.login.action")
            intent.setPackage(context.packageName)
            intent.putExtra("talvavan_login_pkg", context.packageName)
            intent.putExtra("talvavan_login_type", type)
            context.sendBroadcast(intent)
        }
    }
}
