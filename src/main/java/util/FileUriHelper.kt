package util

import android.content.Context
import android.net.Uri
import oms.mmc.util.FileUtils

/**
 * Turns a picked image's Uri into a file path the image loader can read: the file's own path when
 * it has one, otherwise the path of a copy in the cache directory. Null when it can't be read.
 */
object FileUriHelper {

    fun getFilePath(context: Context, uri: Uri): String? {
        return FileUtils.getFile(uri, context)?.absolutePath
    }
}
