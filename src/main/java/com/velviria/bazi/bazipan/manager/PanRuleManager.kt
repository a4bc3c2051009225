/*
 * Holds a private, lazily created instance in its companion and has no other members.
 */
package com.velviria.bazi.bazipan.manager

/**
 *  命盘习盘维护排盘规则
 */
class PanRuleManager {

    companion object {
        /**
         * 懒加载单例效果
         */
        private val instance = lazy {
            PanRuleManager()
        }
    }
}
