/*
 * Decodes the picture once into bitmap, and the rotate button replaces it with a turned copy, so
 * done crops whatever orientation is current. The result goes back to the hosting activity, which
 * then finishes.
 */
package com.velviria.talvavan.login.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.velviria.talvavan.login.R
import com.velviria.talvavan.login.base.BaseLoginFragment
import java.io.File
import java.io.FileOutputStream

/**
 * The avatar picture ("ext_uri", a file path): rotate it, and done writes a centred square of it
 * into the login data folder and returns that path as the result's "ext_uri".
 */
class ImgCropFragment : BaseLoginFragment() {

    private var bitmap: Bitmap? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.talvavan_img_crop_frag, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageView = findViewById<ImageView>(R.id.talvavan_login_crop_img_iv)
        // Null when there is no argument or the file cannot be decoded; then both buttons do
        // nothing.
        bitmap = arguments?.getString("ext_uri")?.let { BitmapFactory.decodeFile(it) }
        imageView.setImageBitmap(bitmap)
        findViewById<View>(R.id.talvavan_login_crop_rotate_btn).setOnClickListener {
            val b = bitmap ?: return@setOnClickListener
            // Each press adds 90 degrees clockwise to earlier turns, so four presses bring back
            // the first orientation.
            bitmap = Bitmap.createBitmap(b, 0, 0, b.width, b.height, Matrix().apply { postRotate(90f) }, true)
            imageView.setImageBitmap(bitmap)
        }
        findViewById<View>(R.id.talvavan_login_crop_done_btn).setOnClickListener {
            val b = bitmap ?: return@setOnClickListener
            val side = minOf(b.width, b.height)
            // Centred crop: a 400 by 300 image gives side 300 and starts at x 50, y 0.
            val square = Bitmap.createBitmap(b, (b.width - side) / 2, (b.height - side) / 2, side, side)
            // Falls back to the app cache when the login manager has no data folder.
            val dir = app.login.LoginManager.getInstance().dataDir ?: requireContext().cacheDir
            // The time in the name gives each save a new file unless two saves land in the same
            // millisecond.
            val out = File(dir, "avatar_${System.currentTimeMillis()}.jpg")
            FileOutputStream(out).use { square.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra("ext_uri", out.absolutePath))
            activity?.finish()
        }
    }
}
