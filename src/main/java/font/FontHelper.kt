package font

import android.content.Context
import android.graphics.Typeface
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Typefaces by font path, loaded once and cached. A path is an asset path, or an http(s) URL whose
 * font file has been saved under the app's cache directory (fonts/ plus the URL's last segment).
 */
object FontHelper {
    private val cache = ConcurrentHashMap<String, Typeface>()

    @JvmStatic
    fun getCachedTypeface(path: String): Typeface? = cache[path]

    @JvmStatic
    fun loadFromAssets(context: Context, path: String): Typeface? {
        return try {
            Typeface.createFromAsset(context.assets, path).also { cache[path] = it }
        } catch (e: Exception) {
            null
        }
    }

    /** The font saved for this URL, or null when it has not been saved. */
    @JvmStatic
    fun loadFromUrl(url: String): Typeface? {
        val dir = appcontext.AppContextHolder.get()?.let { File(it.cacheDir, "fonts") } ?: return null
        val file = File(dir, url.substringAfterLast('/').substringBefore('?'))
        if (!file.isFile) return null
        return try {
            Typeface.createFromFile(file).also { cache[url] = it }
        } catch (e: Exception) {
            null
        }
    }
}
