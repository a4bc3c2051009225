package com.velviria.base.util

import android.content.Context
import android.content.res.Configuration
import appcontext.AppContextHolder
import java.util.UUID

/**
 * Device identity and form factor. The device id is one random id made on first use and kept in
 * the app's preferences, so it stays the same for this install; all id names give it.
 */
object DeviceUtil {
    private const val PREFS = "device_util"
    private const val KEY_ID = "device_id"

    @JvmStatic
    fun getUuid(context: Context?): String {
        val ctx = context ?: AppContextHolder.require()
        val prefs = ctx.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        synchronized(this) {
            prefs.getString(KEY_ID, null)?.let { return it }
            val id = UUID.randomUUID().toString().replace("-", "")
            prefs.edit().putString(KEY_ID, id).apply()
            return id
        }
    }

    @JvmStatic
    fun getDeviceId(context: Context?): String = getUuid(context)

    @JvmStatic
    fun getDeviceSn(context: Context?): String = getUuid(context)

    @JvmStatic
    fun getUniqueId(context: Context?): String = getUuid(context)

    /** True on a large screen (sw600dp and up). */
    @JvmStatic
    fun isTablet(): Boolean {
        val config = AppContextHolder.require().resources.configuration
        return (config.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }
}
