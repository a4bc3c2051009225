/*
 * Listens, while attached to an Activity's lifecycle, for the login action broadcast and passes
 * its integer type to the callback, but only when the broadcast names this app's own package. The
 * receiver is registered on the Activity in onCreate and unregistered from the same Activity in
 * onDestroy, so the callback can fire only between those two events. Owners that are not
 * Activities get neither step.
 */
package com.privira.tianmingbazi.receiver

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LoginActionReceiver(callback: (Int) -> Unit) : DefaultLifecycleObserver {

    private var receiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent?
        ) {
            if (intent == null) {
                return
            }
            if (ACTION_LOGIN == intent.action) {
                val pkgName = intent.getStringExtra(KEY_TYPE_PACKAGE)
                // A missing or empty package extra, or one naming another package, drops the
                // broadcast.
                if (!TextUtils.isEmpty(pkgName) && pkgName == context.packageName) {
                    // A broadcast without the type extra reaches the callback as 0.
                    val type = intent.getIntExtra(KEY_TYPE, 0)
                    callback(type)
                }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
        if (owner !is Activity) return

        val filter = IntentFilter(ACTION_LOGIN)
        // From API 26 the flags overload marks the receiver as not exported; older versions use
        // the plain overload.
        if (Build.VERSION.SDK_INT >= 26) {
            owner.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            owner.registerReceiver(receiver, filter)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
        // Non-Activity owners were never registered in onCreate, so there is nothing to
        // unregister.
        if (owner !is Activity) return
        receiver?.let {
            owner.unregisterReceiver(it)
        }
    }

    companion object {
        /**用户登录广播接收Action */
        private const val ACTION_LOGIN = "mmc.talvavan.login.action"

        /**登录广播对应的包名Key, 用于校验广播是否推给本包*/
        private const val KEY_TYPE_PACKAGE = "talvavan_login_pkg"

        /**广播类型, Int类型*/
        private const val KEY_TYPE = "talvavan_login_type"
    }
}
