/*
 * Wraps a bitmap callback so that a joined image is saved to the gallery, with a success or
 * failure toast, before it is passed on.
 */
package com.velviria.bazi.bazipan.util

import android.app.Activity
import android.graphics.Bitmap
import com.velviria.bazi.bazipan.R
import toast.ToastUtil

class SaveJoinedBitmapCallback(
    private val activity: Activity,
    private val callback: (Bitmap?) -> Unit
) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        // A null bitmap is dropped: nothing is saved, no toast is shown and nothing is forwarded.
        if (bitmap != null) {
            if (ShotCutUtil.saveBitmap(activity, bitmap)) {
                ToastUtil.show(activity, R.string.pan_jietu_success)
            } else {
                ToastUtil.show(activity, R.string.pan_jietu_fail)
            }
            callback.invoke(bitmap)
        }
    }
}
