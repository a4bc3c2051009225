package util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import resource.ResourceHelper

/**
 * Decodes the drawable with this resource id into a Bitmap (null when it cannot be decoded).
 */
fun Int.loadBitmap(): Bitmap? = BitmapFactory.decodeResource(ResourceHelper.getResources(), this)
