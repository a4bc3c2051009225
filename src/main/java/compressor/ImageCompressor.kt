/*
 * Copies an image into the app cache and runs the copy through each CompressRule, in the order
 * withQuality added them. It returns the compressed file, or null on failure. Callers build the
 * compressor with create, chain withQuality and then call compress. onStart, onSuccess and onError
 * from CompressTask bracket the run.
 */
package compressor

import android.content.Context
import image.CompressStep
import image.compressToCache
import rule.CompressRule
import task.CompressTask
import java.io.File

/**
 * 图片压缩
 */
class ImageCompressor(
    private var context: Context,
    private var imageFile: File
) : CompressTask<File>() {

    private val compressors = mutableListOf<CompressRule>()

    override fun compress(): File? {
        return try {
            onStart()
            var compressed = compressToCache(context, imageFile)
            // Each rule keeps compressing until needsCompression returns true, so true means
            // finished here; CompressStep returns true right after one pass.
            compressors.forEach { compressor ->
                while (compressor.needsCompression(compressed).not()) {
                    compressed = compressor.compress(compressed)
                }
            }
            onSuccess(compressed)
            compressed
        } catch (e: Exception) {
            // Any exception, including a failed copy into the cache, goes to onError and becomes a
            // null result.
            onError(e)
            null
        }
    }

    fun withQuality(maxSizeKb: Int = 100) = apply {
        compressors.add(CompressStep(maxSizeKb))
    }

    companion object Factory {
        fun create(context: Context, imageFile: File) = ImageCompressor(context, imageFile)
    }
}
