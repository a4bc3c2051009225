package com.velviria.base.ext

import environment.AppEnvironment
import toast.ToastUtil

/**
 * 扩展函数 统一处理类
 */
fun Any.copyToClipboard(toastStr: String) {
    // Shows content as a toast only; nothing is written to the clipboard.
    ToastUtil.showToast(AppEnvironment.instance.context, toastStr)
}

/**
 * The same toast, called with the calling screen or view model first.
 */
fun Any.copyToClipboard(owner: Any?, toastStr: String) {
    copyToClipboard(toastStr)
}
