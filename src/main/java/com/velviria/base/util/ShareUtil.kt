/*
 * Shares a web page through AppMetaData. When a bitmap is given, it is attached as a JPEG
 * thumbnail at quality 90; when the bitmap is null, the page is shared without a thumbnail.
 */
package com.velviria.base.util

import android.content.Context
import android.graphics.Bitmap
import oms.mmc.util.AppMetaData

object ShareUtil {

    @JvmStatic
    fun shareImage(context: Context?, shareTitle: String?, desc: String?, url: String?, bitmap: Bitmap?) {
        if (bitmap != null){
            AppMetaData.shareWebPageWithThumb(context, bitmap, Bitmap.CompressFormat.JPEG, 90, shareTitle, desc, url)
        } else {
            AppMetaData.shareWebPage(context, shareTitle, desc, url)
        }
    }
}
