/*
 * An ImageView that clips its drawing to 8dp rounded corners, rebuilt from the current size on
 * every draw.
 */
package com.velviria.libmall.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import resource.ResourceHelper

class RoundCornerImageView(
    context: Context, attrs: AttributeSet?
): ImageView(context, attrs) {

    override fun onDraw(canvas: Canvas?) {
        val path = Path()
        val w = this.width
        val h = this.height
        path.addRoundRect(
            RectF(.0f, .0f, w.toFloat(), h.toFloat()),
            ResourceHelper.dpToPx(8f),
            ResourceHelper.dpToPx(8f),
            Path.Direction.CW
        )
        // Clipping before super.onDraw keeps the image itself inside the rounded path.
        canvas?.clipPath(path)
        super.onDraw(canvas)
    }

}
