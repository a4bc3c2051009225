/*
 * Decodes a bitmap from an input, optionally downsampled toward a target size: decodeSampled
 * drives up to two passes over decode, which each subclass implements for its own input type.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

abstract class BitmapDecoder<in T> {

    fun decodeSampled(data: T, reqWidth: Int, reqHeight: Int): Bitmap? {
        val options = BitmapFactory.Options()
        // With both sizes positive, the first pass reads bounds only, e.g. a 4000x3000 image for
        // 1000x750 gets sample size 4 and the second pass yields 1000x750; a zero or negative size
        // decodes in full at once.
        options.inJustDecodeBounds = reqWidth > 0 && reqHeight > 0//根据目标宽高是否大于0判断是否需要压缩
        options.inPreferredConfig = Bitmap.Config.RGB_565

        // decode runs twice when sampling, so the same data must be readable again.
        var bitmap = decode(data, options)
        if (!options.inJustDecodeBounds) {
            return bitmap
        }

        options.inSampleSize = BitmapSampleSizer.calculateInSampleSize(options, reqWidth, reqHeight)
        options.inJustDecodeBounds = false
        bitmap = decode(data, options)

        return bitmap
    }

    abstract fun decode(data: T, options: BitmapFactory.Options): Bitmap?
}
