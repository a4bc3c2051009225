/*
 * Upload preview slot: setImagePath loads a local file and reveals the delete button, while
 * tapping delete resets the preview to the add tip and then notifies removeCallback.
 */
package com.privira.tianmingbazi.ui.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.privira.tianmingbazi.databinding.ViewReadyUploadImageBinding
import com.wanzong.bazi.gm.R
import viewutils.ViewClickHelper
import imageloader.ImageLoaderManager

class ReadyUploadImageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val viewBinding: ViewReadyUploadImageBinding =
        ViewReadyUploadImageBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_ready_upload_image, this, true))

    /**
     * Set by the owner; when null, a delete tap only resets the preview.
     */
    var removeCallback: (() -> Unit)? = null

    init {
        ViewClickHelper.setOnClick(viewBinding.UploadImageIvDelete) {
            // Runs before the callback, so the callback sees the tip already shown.
            showAddTip()
            removeCallback?.invoke()
        }
    }

    /**
     * Resets the preview to the add-image tip, optionally hiding the whole view.
     */
    fun showAddTip(hideView: Boolean = false) {
        viewBinding.imageView.setImageResource(R.drawable.feedback_image_add_tip)
        if (hideView) {
            this@ReadyUploadImageView.visibility = View.GONE
        }
    }

    fun setImagePath(filePath: String) {
        // The cast throws unless context is an Activity; base_common_place_holder is passed as the
        // placeholder image.
        ImageLoaderManager.getInstance().getImageLoader().loadFileImage(context as Activity, viewBinding.imageView, filePath, R.drawable.base_common_place_holder)
        viewBinding.UploadImageIvDelete.visibility = View.VISIBLE
    }
}
