package com.velviria.base.util

import java.util.Locale

object LanguageUtil {
    /** The current language as language_COUNTRY, e.g. "zh_CN" or "zh_TW"; just the language when there is no country. */
    @JvmStatic
    fun getLanguage(): String {
        val locale = Locale.getDefault()
        return if (locale.country.isNullOrEmpty()) locale.language else "${locale.language}_${locale.country}"
    }
}
