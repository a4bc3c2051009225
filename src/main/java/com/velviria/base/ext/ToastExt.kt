package com.velviria.base.ext

import android.content.Context
import appcontext.AppContextHolder
import toast.ToastUtil

/** Shows this string resource as a short toast through the application context. */
fun Int.showToast() = ToastUtil.show(AppContextHolder.get(), this)

/** Shows a string resource as a short toast. */
fun Context?.showToast(resId: Int) = ToastUtil.show(this, resId)

/** Shows a text as a short toast through the application context. */
fun showToast(text: CharSequence?) = ToastUtil.show(AppContextHolder.get(), text)
