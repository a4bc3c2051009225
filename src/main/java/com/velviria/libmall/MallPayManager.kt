/*
 * Ties a payment launcher to the lifecycle of an activity or fragment and starts payment for a
 * mall order. onCreate must run before goPay: it picks the host activity and builds the result
 * launcher from the owner, and until then goPay does nothing. goPay builds pay parameters from the
 * configured app id and the order id, and the result goes through PayResultDispatcher to the
 * caller's listener wrapped in a PayListenerForwarder. onDestroy removes this observer from the
 * owner's lifecycle.
 */
package com.velviria.libmall

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCaller
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.talvavan.pay.model.PayParams
import oms.mmc.actresult.launcher.StartActivityLauncher as ResultLauncher
import paycore.PayResultDispatcher
import paycore.PayResultListener

/**
 * 功能描述：支付结果回调管理类
 *
 */
open class MallPayManager(payOwner: LifecycleOwner) : DefaultLifecycleObserver {

    private val owner: LifecycleOwner = payOwner

    private var activity: ComponentActivity? = null
    private var launcher: ResultLauncher? = null

    open fun goPay(orderId: String, payListener: PayResultListener) {
        // With no activity, e.g. before onCreate or when a fragment has no host, the payment
        // request is dropped without a callback.
        activity?.let {
            PayParams
                .startPayLauncher(it, PayParams.genPayParams(MallManager.instance.getMallConfig().getAppId(), orderId), launcher) { resultCode, intent ->
                // 支付回调结果
                PayResultDispatcher.handlePayResult(resultCode, intent, PayListenerForwarder(payListener))
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        this.owner.lifecycle.addObserver(this)

        // An owner that is neither a ComponentActivity nor a Fragment throws
        // IllegalArgumentException; for a fragment the launcher is built on the fragment itself
        // and the activity is its host, which can be null.
        activity = when (this.owner) {
            is ComponentActivity -> {
                launcher = ResultLauncher(this.owner as ActivityResultCaller)
                this.owner
            }
            is Fragment -> {
                launcher = ResultLauncher(this.owner as ActivityResultCaller)
                this.owner.activity
            }
            else -> {
                throw IllegalArgumentException("需要设置为Context或者Fragment")
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        owner.lifecycle.removeObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
