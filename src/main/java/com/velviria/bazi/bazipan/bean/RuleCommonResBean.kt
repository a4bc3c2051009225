/*
 * Serializable pair of a default value and an optional userConfig override.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class RuleCommonResBean<T>(
    val default: T,
    val userConfig: T?
) : Serializable {
    /**
     * Evaluated on each read: userConfig when non-null, otherwise default.
     */
    val userRealConfig: T
        get() = userConfig ?: default
}
