/*
 * Implements the ImageLoader interface on top of Glide, loading a model of any type into an
 * ImageView, with one resource id used as both placeholder and error image. Each entry point
 * returns early when the activity is destroyed, then hands the activity, model and views to
 * nonNullInvoke, whose block does the work with the activity as the Glide context. loadImageAuto
 * and loadImageImmediate pick a path by file suffix. A .gif goes to GIF decoding, and in
 * loadImageImmediate a .svga goes to an SVGA player placed in a separate container while the
 * ImageView is hidden.
 */
package com.velviria.base.util

import android.app.Activity
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.opensource.svgaplayer.SVGAImageView
import imageloader.ImageLoader
import imageloader.ImageLoaderManager
import app.util.nullcheck.nonNullInvoke

class FastGlideImageLoader : ImageLoader {

    override fun loadImage(activity: Activity?, model: Any?, view: ImageView?, defaultImage: Int) {
        // Glide.with rejects a destroyed activity with an exception, so every method checks this
        // before touching Glide.
        if (activity.isDestroy()) return
        activity.nonNullInvoke(model, view) { context, item, imageView ->

            val requestOptions = RequestOptions().
                placeholder(defaultImage).
                error(defaultImage)

            Glide.with(context).load(item).apply(requestOptions).into(imageView)
        }
    }

    fun loadGif(activity: Activity?, model: Any?, view: ImageView?, defaultImage: Int) {
        if (activity.isDestroy()) return
        activity.nonNullInvoke(model, view) { context, item, imageView ->

            val requestOptions = RequestOptions().
                placeholder(defaultImage).
                error(defaultImage)

            // asGif makes Glide decode the model as an animated GIF rather than a still bitmap.
            Glide.with(context)
                .asGif()
                .load(item)
                .apply(requestOptions)
                .into(imageView)
        }
    }

    override fun loadImageToRound(
        activity: Activity?,
        model: Any?,
        view: ImageView?,
        defaultImage: Int
    ) {
        if (activity.isDestroy()) return
        // Only String models reach ImageLoaderManager; any other model type is ignored and the
        // view is left unchanged.
        activity.nonNullInvoke(model, view) { context, item, imageView ->
            when (item) {
                is String -> ImageLoaderManager.getInstance().loadRoundImage(context, item, imageView, defaultImage)
                else -> Unit
            }
        }
    }

    override fun preloadImage(activity: Activity?, model: Any?) {
        if (activity.isDestroy()) return
        // IMMEDIATE priority puts this fetch ahead of normally queued loads, and preload() only
        // fills Glide's caches.
        activity.nonNullInvoke(model) { context, item ->
            val requestOptions = RequestOptions().
                priority(Priority.IMMEDIATE)

            // No view to load into, so only preload
            Glide.with(context).load(item).apply(requestOptions).preload()
        }
    }

    override fun getCacheImageAsDrawable(
        activity: Activity?,
        model: Any?,
        callback: (Drawable?) -> Unit
    ) {
        if (activity.isDestroy()) return
        activity.nonNullInvoke(model) { context, item ->
            try {
                // submit().get() blocks the calling thread until the load finishes, so this must
                // run off the main thread, where Glide's get throws; any failure is logged and the
                // callback is then never invoked.
                callback(
                    Glide.with(context).load(item).apply(
                        RequestOptions().
                            priority(Priority.IMMEDIATE)).
                            submit().
                            get()
                )
            } catch (e: Exception) {
                Log.e(this.javaClass.simpleName, e.message ?: "")
            }
        }
    }

    override fun loadImageAuto(activity: Activity?, model: Any?, view: ImageView?, defaultImage: Int) {
        if (activity.isDestroy()) return
        // The suffix test is literal and case-sensitive: "a.gif" goes to loadGif, while "a.GIF" or
        // "a.gif?x=1" take the static path.
        if (model is String && model.endsWith(".gif")) {
            loadGif(activity, model, view, defaultImage)
        } else {
            loadImage(activity, model, view, defaultImage)
        }
    }

    override fun loadImageImmediate(
        activity: Activity?,
        model: Any?,
        view: ImageView?,
        layout: FrameLayout?,
        defaultImage: Int
    ) {

        if (activity.isDestroy()) return
        if (model is String && model.endsWith(".gif")) {
            activity.nonNullInvoke(model, view, layout) { context, item, imageView, svgContainer ->
                imageView.visibility = View.VISIBLE
                // Clearing the container drops any SVGA player left from an earlier call, so the
                // GIF is the only visible content.
                svgContainer.apply {
                    removeAllViews()
                    visibility = View.GONE
                }
                val requestOptions = RequestOptions().
                    placeholder(defaultImage).
                    error(defaultImage).
                        priority(Priority.IMMEDIATE)
                Glide.with(context)
                    .asGif()
                    .load(item)
                    .apply(requestOptions)
                    .into(imageView)
            }
        } else if (model is String && model.endsWith(".svga")) {
            activity.nonNullInvoke(model, view, layout) { context, item, imageView, svgContainer ->
                imageView.visibility = View.GONE
                svgContainer.apply {
                    // removeAllViews keeps repeated calls from stacking several SVGA players in
                    // the same container.
                    removeAllViews()
                    visibility = View.VISIBLE
                }
                // -1 is MATCH_PARENT for both width and height, so the player fills the container.
                val svgImageView = SVGAImageView(context).apply { svgContainer.addView(this, ViewGroup.LayoutParams(-1, -1)) }
                SvgaHelper(context).playFromUrl(
                    item,
                    svgImageView,
                    object : SvgaHelper.Callback {
                        override fun onStart() {
                            // Re-applies the SVGA layout once playback actually starts.
                            imageView.visibility = View.GONE
                            svgContainer.visibility = View.VISIBLE
                        }

                        override fun onComplete() {}
                        override fun onFailure() {}
                    }
                )
            }
        } else {
            // This branch needs no container and leaves the container's visibility as it is.
            activity.nonNullInvoke(model, view) { context, item, imageView ->

                val requestOptions = RequestOptions().
                    placeholder(defaultImage).
                    error(defaultImage).
                        priority(Priority.IMMEDIATE)

                Glide.with(context).load(item).apply(requestOptions).into(imageView)
            }
        }
    }


    private class LoadImageThumbnail(
        private val sizeMultiplier: Float,
        private val defaultImage: Int,
        private val imageView: ImageView
    ) {
        operator fun invoke(context: Activity, item: Any) =
            Glide.with(context).load(item).apply(RequestOptions().
                placeholder(defaultImage).
                error(defaultImage)).
                    thumbnail(sizeMultiplier).
                    into(imageView)
    }

}
