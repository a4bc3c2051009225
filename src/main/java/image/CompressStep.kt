/*
 * Shrinks an image file in place: it decodes the image at a computed sample size and rewrites it
 * at quality 60. needsCompression must run before compress, because it stores the sampleSize that
 * compress uses. The two methods also share the compressed flag, which limits each image to one
 * pass.
 */
package image

import android.graphics.BitmapFactory
import id.zelory.compressor.compressFormat
import id.zelory.compressor.determineImageRotation
import id.zelory.compressor.overWrite
import rule.CompressRule
import java.io.File

/**
 * Step for compressing image.
 */
class CompressStep(
    private var maxSizeKb: Int
) : CompressRule {

    /**
     * Set by compress, so the next needsCompression returns true and ends the caller's loop.
     */
    private var compressed = false
    private var sampleSize = 1

    override fun compress(imageFile: File): File {
        compressed = true
        return overWrite(
            imageFile,
            determineImageRotation(imageFile, decodeSampled(imageFile, sampleSize)),
            imageFile.compressFormat(),
            60
        )
    }

    override fun needsCompression(imageFile: File): Boolean {
        val options = BitmapFactory.Options().also {
            it.inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(imageFile.absolutePath, options)
        sampleSize = calculateSampleSize(options)

        // True means stop: with maxSizeKb 100 (a 102400-byte limit), a 300 KB image with sample
        // size 2 gets compressed once, while a 90 KB file or sample size 1 stops at once.
        val done = compressed || sampleSize <= 1 || maxSizeKb.isOverLimit(imageFile).not()
        // Cleared on stop so the next image starts a fresh pass.
        if (done) compressed = false
        return done
    }

    private fun Int.isOverLimit(file: File): Boolean {
        // A non-positive limit always counts as over the limit and a missing file never does; shl
        // 10 turns KB into bytes.
        return this <= 0 || (file.exists() && file.length() > this shl 10)
    }
}
