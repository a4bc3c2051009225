package process

import com.velviria.base.util.Utils

/**
 * 进程信息
 */
object ProcessInfo {
    /**
     * 获取当前进程名称
     */
    fun getProcessName(): String = Utils.getCurrentProcessName()

    /**
     * 是否为主进程
     */
    fun isMainProcess() = Utils.getContext().packageName == Utils.getCurrentProcessName()
}
