/*
 * Renders an HTML goods description with inline images scaled to full width. setHtml sends the
 * input to setUpInfo, which unescapes it and strips paragraph tags. The result then goes to
 * bindImages, which sends each image source to Glide and shows a PlaceHolderDrawable until the
 * bitmap loads, when the bitmap is swapped in as its inner drawable.
 */
package com.velviria.libmall.ui.view

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spanned
import android.util.AttributeSet
import android.view.ViewTreeObserver
import com.bumptech.glide.Glide
import com.velviria.libmall.R
import org.sufficientlysecure.htmltextview.HtmlTextView
import com.bumptech.glide.request.target.SimpleTarget
import statusbar.StatusBarUtils
import com.bumptech.glide.request.transition.Transition

class MallGoodsDetailDescriptionView(
    context: Context, attrs: AttributeSet?
) : HtmlTextView(context, attrs) {

    /**
     * Wrapper returned to the HTML renderer. Its inner drawable and bounds are replaced later, and
     * it draws nothing while the inner drawable is null.
     */
    inner class PlaceHolderDrawable : BitmapDrawable() {
        private var maybeDrawable: Drawable? = null

        @Suppress("DEPRECATION")
        fun setDrawable(drawable: Drawable?) {
            maybeDrawable = drawable
        }

        override fun draw(canvas: Canvas) {
            maybeDrawable?.draw(canvas)
        }
    }

    /**
     * Width every image is scaled to; the cast requires an Activity context.
     */
    private var screenWidth = StatusBarUtils.getScreenWidth(context as Activity)

    init {
        // screenWidth在布局完成后才能获取到实际宽度
        viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Runs once after the first layout and then unregisters itself. Images bound
                // before this use the screen width, and images bound after it use the view's
                // measured width.
                screenWidth = measuredWidth
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun getPlaceHolderDrawable(): PlaceHolderDrawable {
        val drawable = resources.getDrawable(
            R.drawable.mall_img_placeholder
        )
        // Keeps the resource's aspect ratio at the target width: width 1080 and a 540x300 drawable
        // give ratio 2.0 and height 600.
        val ratio: Float = (screenWidth * 1.0f) / drawable.intrinsicWidth
        val imgHeight: Int = (ratio * drawable.intrinsicHeight).toInt()
        drawable.setBounds(0, 0, screenWidth, imgHeight)
        val placeHolderDrawable = PlaceHolderDrawable()
        placeHolderDrawable.setDrawable(drawable)
        // The wrapper gets the same bounds because the text layout reserves space from the
        // returned drawable's bounds.
        placeHolderDrawable.setBounds(0, 0, screenWidth, imgHeight)
        return placeHolderDrawable
    }

    private fun bindImages(str: String?) {
        setHtml(str) { urlImage ->
            val hodlerDrawable = getPlaceHolderDrawable()
            val urlDrawable = hodlerDrawable
            if (urlImage != null) {
                Glide.with(context).asBitmap().load(urlImage).into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        bitmap: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        val drawable = BitmapDrawable(bitmap)
                        val ratio: Float =
                            (screenWidth * 1.0f) / drawable.intrinsicWidth
                        val imgHeight: Int =
                            (ratio * drawable.intrinsicHeight).toInt()
                        drawable.setBounds(0, 0, screenWidth, imgHeight)
                        // Changes the wrapper that is already placed in the text, so no new span
                        // is created.
                        urlDrawable.setDrawable(drawable)
                        urlDrawable.setBounds(0, 0, screenWidth, imgHeight)
                        // Assigning the text again re-lays it out so the loaded image's height is
                        // reserved; invalidate then redraws.
                        text = text
                        invalidate()
                    }
                })
            }
            return@setHtml hodlerDrawable
        }
    }

    private fun setUpInfo(str: String) {
        // Parsing and then calling toString removes real tags and decodes entities. Only
        // entity-escaped markup survives, as literal HTML, for the second parse in bindImages.
        val info: Spanned = Html.fromHtml(str)
        // 去除p标签
        val infoStr =
            info.toString().replace("<p>", "").replace("</p>", "")
        bindImages(infoStr)
    }

    /**
     * Every single-argument setHtml call goes through the unescaping and image-loading path.
     */
    override fun setHtml(html: String) {
        setUpInfo(html)
    }

}
