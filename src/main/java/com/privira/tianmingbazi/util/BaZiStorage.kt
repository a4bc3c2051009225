/*
 * Persists app flags and timestamps as key-value pairs through the MmkvUtil base class's typed
 * getters and putters, and shares one instance that is built lazily. Each getter supplies its own
 * default for a key that was never written, so a fresh install reads 0 for times, false for the
 * agreement and shown flags, and true for the notify and recommend switches.
 */
package com.privira.tianmingbazi.util

import com.velviria.base.util.MmkvUtil
import kotlin.LazyThreadSafetyMode

class BaZiStorage : MmkvUtil() {
    fun getLastAutoGoLoginTime(): Long = getLong("last_auto_go_login_time", 0L)
    fun setLastAutoGoLoginTime(time: Long) {
        putLong("last_auto_go_login_time", time)
    }

    /**
     * The value lives under the "last_show_vip_invite_guide_dialog" key, so any code reading it
     * directly must use that key rather than one derived from the method name.
     */
    fun getLastShowSyriVioGuideDialogTime(): Long = getLong("last_show_vip_invite_guide_dialog", 0L)
    fun setLastShowSyriVioGuideDialogTime(time: Long) {
        putLong("last_show_vip_invite_guide_dialog", time)
    }

    fun isAgreedPrivacy(): Boolean = getBoolean("is_agreed_privacy", false)
    fun setAgreedPrivacy(value: Boolean) {
        putBoolean("is_agreed_privacy", value)
    }

    fun isOpenNotify(): Boolean = getBoolean("is_open_notify", true)
    fun setOpenNotify(value: Boolean) {
        putBoolean("is_open_notify", value)
    }

    fun isOpenRecommend(): Boolean = getBoolean("is_open_recommend", true)
    fun setOpenRecommend(value: Boolean) {
        putBoolean("is_open_recommend", value)
    }

    fun isShowedInviteCodeInputDialog(): Boolean = getBoolean("is_showed_invite_code_input_dialog", false)
    fun setShowedInviteCodeInputDialog(value: Boolean) {
        putBoolean("is_showed_invite_code_input_dialog", value)
    }

    fun isShowedNewUserGuide(): Boolean = getBoolean("is_showed_new_user_guide", false)
    fun setShowedNewUserGuide(value: Boolean) {
        putBoolean("is_showed_new_user_guide", value)
    }

    fun setGuideUpdateDialogLastShowTime(time: Long) {
        putLong("guide_update_dialog_last_show_time", time)
    }

    fun setGuideUpdateIgnoredVersion(versionName: String) {
        putString("guide_update_ignored_version", versionName)
    }

    companion object {
        /**
         * SYNCHRONIZED mode keeps this to one BaZiStorage even when several threads read instance
         * for the first time at once.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BaZiStorage() }
        val instance: BaZiStorage
            @JvmName("instance") get() = instanceLazy.value

        /**
         * Both accessors return the same lazily built instance.
         */
        fun getInstance(): BaZiStorage = instance
        fun getInstanceLazy(): BaZiStorage = instance
    }
}
