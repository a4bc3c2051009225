/*
 * Ties one loading popup to a lifecycle owner. The constructor registers the observer and resolves
 * a Context from the owner. The lifecycle onCreate builds the popup and onDestroy dismisses it.
 * Until the popup has been built, showLoading and dismissLoading do nothing.
 */
package com.velviria.libmall.ui.ext

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.core.BasePopupView
import popup.PopupFactory

class LoadingExt(componentActivity: LifecycleOwner) : DefaultLifecycleObserver {
    private var context: Context? = null
    private var loadingPopup: BasePopupView? = null

    init {
        //注册生命周期监听器
        componentActivity.lifecycle.addObserver(this)
        // An owner that is neither a Context nor a Fragment fails at construction; a Fragment that
        // is not yet attached gives a null context, and then no popup is ever built.
        context = when (componentActivity) {
            is Context -> componentActivity
            is Fragment -> componentActivity.context
            else -> {
                throw IllegalArgumentException("需要设置为Context或者Fragment")
            }
        }
    }

    fun dismissLoading() {
        loadingPopup?.dismiss()
    }

    fun showLoading() {
        loadingPopup?.showNow()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        loadingPopup = context?.let { PopupFactory.Builder(it).asLoading() }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        loadingPopup?.dismiss()
        super.onDestroy(owner)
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
