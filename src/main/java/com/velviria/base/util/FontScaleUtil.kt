/*
 * Keeps a user font-scale factor that is persisted in MMKV under one key. It is loaded once, when
 * the object is first used, with a default of 1.0, and is cached in fontScale. setFontScale writes
 * storage first and then the cache, so later reads need no storage access.
 */
package com.velviria.base.util

object FontScaleUtil {
    val instance: FontScaleUtil get() = this

    @get:JvmName("fontScaleValue")
    var fontScale: Float = loadFontScale()
        private set

    fun getFontScale(): Float = fontScale

    fun loadFontScale():Float{
        return MmkvUtil.getFloat("key_saved_font_scale_config", 1.0F)
    }

    fun isLargeFontScale(): Boolean{
        // The comparison is strict: 1.2 gives false and 1.25 gives true.
        return fontScale > 1.2F
    }

    fun setFontScale(scale: Float){
        MmkvUtil.putFloat("key_saved_font_scale_config", scale)
        fontScale = scale
    }
}
