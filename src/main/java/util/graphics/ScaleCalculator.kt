/*
 * Computes how to scale and offset a drawable inside a view for each ImageView.ScaleType.
 * calculate takes the view and drawable sizes and leaves per-axis scale, translation and a flag
 * for the fitted side in read-only properties. Each valid call resets all values first, and then
 * one branch fills only what its type needs. Read the results after calculate returns.
 */
package util.graphics

import android.widget.ImageView
import android.widget.ImageView.ScaleType

/**
 * 缩放计算器
 */
class ScaleCalculator {

    /** 水平偏移距离 */
    var translateX = 0f
        private set

    /** 垂直偏移距离 */
    var translateY = 0f
        private set

    /** X轴缩放比例 */
    var scaleX = 1f
        private set

    /** Y轴缩放比例 */
    var scaleY = 1f
        private set

    /** 默认缩放比例 */
    private var scale = 1f

    /**
     * 是否高度受限
     */
    var heightLimited = false
        private set

    /**
     * Returns every result to identity, so no value from an earlier call leaks into a branch that
     * does not set it.
     */
    private fun init() {
        translateX = 0f
        translateY = 0f
        scaleX = 1f
        scaleY = 1f
        scale = 1f
        heightLimited = false
    }

    fun calculate(
        availableWidth: Float,
        availableHeight: Float,
        drawableWidth: Float,
        drawableHeight: Float,
        scaleType: ImageView.ScaleType
    ) {
        /** 控件或图片宽高值无效时不进行计算 */
        if (availableWidth == 0f || availableHeight == 0f) {
            return
        }
        if (drawableWidth == 0f || drawableHeight == 0f) {
            return
        }
        init()
        /** 居中偏移距离 */
        val dx = (availableWidth - drawableWidth) / 2f
        val dy = (availableHeight - drawableHeight) / 2f
        /** 图片宽高比 */
        val da = drawableWidth / drawableHeight
        /** 控件宽高比 */
        val aa = availableWidth / availableHeight
        /** 图片高度缩放至控件高度可用的缩放比例 */
        val h = availableHeight / drawableHeight
        /** 图片宽度缩放至控件宽度可用的缩放比例 */
        val w = availableWidth / drawableWidth
        // In the uniform-scale branches, heightLimited is true when the width ratio w is used and
        // false when h is; FIT_XY instead sets it to w > h.
        when (scaleType) {
            ScaleType.CENTER -> {
                /** 不需要缩放，居中显示 */
                translateX = dx
                translateY = dy
            }
            ScaleType.CENTER_CROP -> {
                // Example: view 200x100 and drawable 400x100 give da 4 > aa 2, so scale h = 1 and
                // translateX = (200 - 400) / 2 = -100, cropping 100 from each side.
                if (da > aa) {
                    /** 以高度填满计算缩放值 */
                    scale = h
                    heightLimited = false
                    scaleX = h
                    scaleY = h
                    /** 以该缩放值计算水平偏移量，保证水平居中显示 */
                    translateX = (availableWidth - drawableWidth * h) / 2
                } else {
                    /** 以宽度填满计算缩放值 */
                    scale = w
                    heightLimited = true
                    scaleX = w
                    scaleY = w
                    /** 以该缩放值计算垂直偏移量，保证垂直居中显示 */
                    translateY = (availableHeight - drawableHeight * w) / 2
                }
            }
            ScaleType.CENTER_INSIDE -> {
                // The test is strict, so a drawable matching the view in either dimension goes to
                // the scaling branches, where the chosen ratio never exceeds 1. Example: drawable
                // 400x100 in 200x100 gives w = 0.5 and translateY = (100 - 50) / 2 = 25.
                if (drawableWidth < availableWidth && drawableHeight < availableHeight) {
                    /** 原始图片宽高均小于控件宽高，不进行缩放，居中显示 */
                    translateX = dx
                    translateY = dy
                } else if (da > aa) {
                    /** 缩小宽度可使其小于控件 */
                    scale = w
                    heightLimited = true
                    scaleX = w
                    scaleY = w
                    /** 以该缩放值计算垂直偏移量，保证垂直居中显示 */
                    translateY = (availableHeight - drawableHeight * w) / 2
                } else {
                    /** 缩小高度可使其小于控件 */
                    scale = h
                    heightLimited = false
                    scaleX = h
                    scaleY = h
                    /** 以该缩放值计算水平偏移量，保证水平居中显示 */
                    translateX = (availableWidth - drawableWidth * h) / 2
                }
            }
            // Picks the ratio that fits the whole drawable: an aspect wider than the view's fits
            // width, otherwise height, and the spare space is split evenly.
            ScaleType.FIT_CENTER -> if (da > aa) {
                /** 根据控件宽度填满计算缩放值 */
                scale = w
                heightLimited = true
                scaleX = w
                scaleY = w
                /** 以该缩放值计算垂直偏移量，保证垂直居中显示 */
                translateY = (availableHeight - drawableHeight * w) / 2
            } else {
                /** 根据控件高度填满计算缩放值 */
                scale = h
                heightLimited = false
                scaleX = h
                scaleY = h
                /** 以该缩放值计算水平偏移量，保证水平居中显示 */
                translateX = (availableWidth - drawableWidth * h) / 2
            }
            // Same ratio choice as FIT_CENTER but with no translation, so the image stays at the
            // top-left.
            ScaleType.FIT_START -> if (da > aa) {
                /** 根据控件宽度填满计算缩放值 */
                scale = w
                heightLimited = true
                scaleX = w
                scaleY = w
            } else {
                /** 根据控件高度填满计算缩放值 */
                scale = h
                heightLimited = false
                scaleX = h
                scaleY = h
            }
            ScaleType.FIT_END -> if (da > aa) {
                /** 根据控件宽度填满计算缩放值 */
                scale = w
                heightLimited = true
                scaleX = w
                scaleY = w
                /** 计算底部偏移量，居底显示 */
                translateY = availableHeight - drawableHeight * w
            } else {
                /** 根据控件高度填满计算缩放值 */
                scale = h
                heightLimited = false
                scaleX = h
                scaleY = h
                /** 水平方向计算后处于左侧，计算右侧偏移量，居右显示 */
                translateX = availableWidth - drawableWidth * h
            }
            // Scales each axis on its own, so the aspect ratio is not kept; scale records the
            // larger ratio.
            ScaleType.FIT_XY -> {
                /** 根据控件大小填满计算缩放值 */
                scale = maxOf(w, h)
                heightLimited = w > h
                scaleX = w
                scaleY = h
            }
            else -> {
                scale = w
                heightLimited = true
                scaleX = w
                scaleY = w
            }
        }
    }
}
