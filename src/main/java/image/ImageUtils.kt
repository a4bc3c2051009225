/*
 * Helpers for the compression pipeline: copying an image into a compressor folder under the cache
 * dir, picking a sample size from the image bounds, and decoding at that size. calculateSampleSize
 * expects options already filled by a bounds-only decode.
 */
package image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

private val separator = File.separator

private fun getCacheDirPath(context: Context) =
    "${context.cacheDir.path}$separator${"compressor"}$separator"

/**
 * Decodes the full bitmap downscaled by inSampleSize; for example, 2 halves each side.
 */
fun decodeSampled(imageFile: File, inSampleSize: Int): Bitmap {
    val options = BitmapFactory.Options().also {
        it.inSampleSize = inSampleSize
        it.inJustDecodeBounds = false
    }
    return BitmapFactory.decodeFile(imageFile.absolutePath, options)
}

/**
 * Odd sides are rounded up to even first; the scale then depends on the ratio of the short side to
 * the long side.
 */
fun calculateSampleSize(options: BitmapFactory.Options): Int {
    var scale = 1
    var width = options.outWidth
    var height = options.outHeight

    if (width % 2 == 1) {
        width += 1
    }

    if (height % 2 == 1) {
        height += 1
    }

    val biggerSide = max(width, height)
    val ratio = min(width, height).toFloat() / biggerSide

    // Near-standard shapes use fixed bands, so 4000x3000 (ratio 0.75) gives 2. Ratios above 0.5 up
    // to 0.5625 divide the long side by 1280, so 2000x1100 gives 1. Narrower shapes reduce to
    // ceil(shortSide/1280), so 3000x1000 gives 1.
    scale = if (ratio <= 1.0 && ratio > 0.5625) {
        when {
            biggerSide < 1664 -> 1
            biggerSide < 4990 -> 2
            biggerSide in 4991..10239 -> 4
            else -> (biggerSide / 1280).run { if (this == 0) 1 else this }
        }
    } else if (ratio <= 0.5625 && ratio > 0.5) {
        (biggerSide / 1280).run { if (this == 0) 1 else this }
    } else {
        ceil(biggerSide / (1280.0 / ratio)).toInt()
    }

    return scale
}

/**
 * Kotlin's copyTo creates the folder if needed and overwrites an earlier cached copy with the same
 * name; the source file is left untouched.
 */
fun compressToCache(context: Context, imageFile: File): File {
    return imageFile.copyTo(
        target = File("${getCacheDirPath(context)}${imageFile.name}"),
        overwrite = true
    )
}
