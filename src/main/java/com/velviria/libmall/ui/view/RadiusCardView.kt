/*
 * A MaterialCardView that clips its drawing to a rounded rectangle with a separate radius for each
 * corner, read from XML attributes. The built-in card radius is set to zero and the background is
 * replaced, so only the clip path in onDraw shapes the corners.
 */
package com.velviria.libmall.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import com.velviria.libmall.R

class RadiusCardView : MaterialCardView {

    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomRightRadius = 0f
    private var bottomLeftRadius = 0f

    constructor(context: Context, attrs: AttributeSet?) : this(
        context, attrs, R.attr.materialCardViewStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // Set to zero so the card's uniform rounding does not combine with the per-corner clip.
        radius = 0f
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView)
        topLeftRadius = typeArray.getDimension(R.styleable.RadiusCardView_rcv_topLeftRadiu, 0f)
        topRightRadius = typeArray.getDimension(R.styleable.RadiusCardView_rcv_topRightRadiu, 0f)
        bottomRightRadius =
            typeArray.getDimension(R.styleable.RadiusCardView_rcv_bottomRightRadiu, 0f)
        bottomLeftRadius =
            typeArray.getDimension(R.styleable.RadiusCardView_rcv_bottomLeftRadiu, 0f)
        // A ColorDrawable with no color set replaces the card's background drawable.
        background = ColorDrawable()
    }

    /**
     * The drawing rect includes the scroll offsets, so the clip follows scrolled content.
     */
    private fun getRectF(): RectF {
        val rect = Rect()
        getDrawingRect(rect)
        return RectF(rect)
    }

    override fun onDraw(canvas: Canvas) {
        // Each corner gets equal x and y radii, so every corner is a circular arc; topLeft 8 with
        // the rest at 0 rounds only the top-left corner.
        val path = Path()
        // 添加路径
        path.addRoundRect(
            getRectF(), floatArrayOf(
                // 左上角
                topLeftRadius, topLeftRadius,
                // 右上角
                topRightRadius, topRightRadius,
                // 右下角
                bottomRightRadius, bottomRightRadius,
                // 左下角
                bottomLeftRadius, bottomLeftRadius
            ), Path.Direction.CW
        )
        // 取得交集 以达到裁剪的效果
        canvas.clipPath(path, Region.Op.INTERSECT)
        // The clip is applied before the card draws itself, so its own drawing is cut to the path.
        super.onDraw(canvas)
    }
}
