/*
 * Plays SVGA animations in an SVGAImageView, loaded from an asset path or a URL, and reports
 * progress through its own Callback. Each play call first sets an SVGACallback on the view,
 * mapping onFinished to onComplete, then asks the shared parser to decode. On success it fires
 * onStart, makes the view visible, gives it an SVGADrawable and starts the animation. On error it
 * hides the view and fires onFailure. installHttpCache is independent of any instance and installs
 * the platform HttpResponseCache under the app's cache directory.
 */
package com.velviria.base.util

import android.content.Context
import android.net.http.HttpResponseCache
import android.view.View
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGACallback
import java.io.File

class SvgaHelper(private var context: Context) {

    /**
     * One parser per helper, built from the constructor context and reused by every play call.
     */
    private var parser: SVGAParser? = SVGAParser(context)

    companion object {

        fun installHttpCache(context: Context) {
            // 缓存上限 128M
            try {
                val cacheDir = File(context.applicationContext.cacheDir, "http")
                // Install failures are only printed, so playback continues without a response
                // cache.
                HttpResponseCache.install(cacheDir, 1024 * 1024 * 128L)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    open interface Callback {

        fun onStart()

        fun onComplete()

        fun onFailure()
    }

    /**
     * Passes no listener, so the outcome shows only through the view's visibility and animation.
     */
    fun play(assetsPath: String?, targetImageView: SVGAImageView) {
        playWithListener(assetsPath, targetImageView, null)
    }

    fun playWithListener(assetsPath: String?, targetImageView: SVGAImageView, callback: Callback?) {
        // Only onFinished is forwarded, to onComplete; onStep and onRepeat do nothing.
        targetImageView.callback = object : SVGACallback {
            override fun onFinished() {
                callback?.onComplete()
            }

            override fun onStep(i: Int, d: Double) {
            }

            override fun onRepeat() {
            }
        }
        // A null assetsPath throws NullPointerException here, after the view's callback has
        // already been replaced and before any decoding starts.
        parser?.decodeFromAssets(assetsPath!!, object : SVGAParser.ParseCompletion {
            override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                // onStart fires only once decoding has succeeded, just before the drawable is set
                // and the animation starts.
                callback?.onStart()
                targetImageView.visibility = View.VISIBLE
                targetImageView.setImageDrawable(SVGADrawable(svgaVideoEntity))
                targetImageView.startAnimation()
            }

            override fun onError() {
                targetImageView.visibility = View.GONE
                callback?.onFailure()
            }
        })
    }

    fun playFromUrl(url: String?, targetImageView: SVGAImageView, callback: Callback?) {
        targetImageView.callback = object : SVGACallback {
            override fun onFinished() {
                callback?.onComplete()
            }

            override fun onStep(i: Int, d: Double) {
            }

            override fun onRepeat() {
            }
        }
        // An invalid url makes java.net.URL throw before decoding; the catch only prints it, so
        // neither onStart nor onFailure is called in that case.
        try {
            parser?.decodeFromURL(java.net.URL(url), object : SVGAParser.ParseCompletion {
                override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                    callback?.onStart()
                    targetImageView.visibility = View.VISIBLE
                    targetImageView.setImageDrawable(SVGADrawable(svgaVideoEntity))
                    targetImageView.startAnimation()
                }

                override fun onError() {
                    targetImageView.visibility = View.GONE
                    callback?.onFailure()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
