package appcontext

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

/**
 * Holds the application context for code that has no Context of its own (resource lookups, toasts).
 * Utils.init sets it when the application starts; before that it is captured from the running
 * application the first time it is asked for.
 */
object AppContextHolder {
    @Volatile
    private var context: Context? = null

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }

    @JvmStatic
    fun get(): Context? {
        context?.let { return it }
        currentApplication()?.let { init(it) }
        return context
    }

    /** The application context; throws when no application is running. */
    @JvmStatic
    fun require(): Context = get() ?: throw IllegalStateException("Application context not available")

    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    private fun currentApplication(): Application? = try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
    } catch (e: Exception) {
        null
    }
}
