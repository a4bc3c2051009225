package rule

import java.io.File

/**
 * One step of an image compression: ImageCompressor runs compress while needsCompression answers
 * false (false = the file still has to be worked on).
 */
interface CompressRule {

    fun needsCompression(imageFile: File): Boolean

    fun compress(imageFile: File): File
}
