package toolkit

import android.content.Context

/**
 * SDK 初始化回调：初始化完成时 onInit，释放时 onRelease。
 */
interface InitCallback {
    fun onInit(context: Context)

    fun onRelease(context: Context)
}
