package provider

import android.content.Context
import appcontext.AppContextHolder

/** Gives the application context to code that has none (see AppContextHolder). */
class ContextProvider private constructor() {
    val context: Context
        get() = AppContextHolder.require()

    companion object {
        private val instance = ContextProvider()

        @JvmStatic
        fun getInstance(): ContextProvider = instance
    }
}
