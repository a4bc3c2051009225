/*
 * Stores a few chart-related preferences through the inherited MmkvUtil put and get calls, each
 * property reading and writing one fixed key and falling back to a default when nothing is stored.
 * All callers share one lazily built instance, reached through three equivalent accessors.
 */
package com.velviria.bazi.bazipan.util

import com.velviria.base.util.MmkvUtil

class BaZiPanStorage : MmkvUtil() {

    /**
     * Reads back as an empty string until a value has been written.
     */
    var currentSelectedArchiveId: String
        set(value) = putString("key_current_selected_archive_id", value)
        get() = getString("key_current_selected_archive_id", "")

    var isCommentSuccess: Boolean
        set(value) = putBoolean("key_is_comment_success", value)
        get() = getBoolean("key_is_comment_success", false)

    // 标记是否已经删除过示例档案
    var isDeletedExampleArchive: Boolean
        set(value) = putBoolean("key_is_deleted_example_archive", value)
        get() = getBoolean("key_is_deleted_example_archive", false)

    // 标记新功能提示
    var isShow107NewFunctionTip: Boolean
        set(value) = putBoolean("KEY_SHOW_107_NEW_FUNCTION_TIP", value)
        get() = getBoolean("KEY_SHOW_107_NEW_FUNCTION_TIP", false)

    /**
     * Reads 0L when never written.
     */
    var lastUpdatePanRuleTime: Long
        set(value) = putLong("key_last_update_pan_rule_time", value)
        get() = getLong("key_last_update_pan_rule_time", 0L)

    companion object {
        // Kotlin's default lazy mode is synchronized, so concurrent first calls still get one
        // instance.
        private val instanceHolder = lazy { BaZiPanStorage() }

        // Lazily created shared instance.
        fun getInstance() = instanceHolder.value
        // Returns the same object as getInstance and instance.
        fun getLazyInstance() = instanceHolder.value
        @get:JvmName("instance")
        val instance: BaZiPanStorage get() = instanceHolder.value
    }
}
