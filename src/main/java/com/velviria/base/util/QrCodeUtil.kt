/*
 * Renders a string as a 250×250 QR code bitmap using ZXing, optionally stamping the app's launcher
 * icon in the centre. createQrCode encodes the text to a BitMatrix and copies it cell by cell into
 * an ARGB pixel array. When an icon is wanted, it draws that plain code onto a second bitmap and
 * then draws the scaled icon over it. toBitmap turns the icon Drawable into a Bitmap for that
 * step.
 */
package com.velviria.base.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import environment.AppEnvironment
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import java.util.Hashtable

/**
 * 描述：二维码生成
 */
object QrCodeUtil {

    /**
     * 把图片变成Bitmap
     */
    fun toBitmap(drawable: Drawable): Bitmap {
        // A BitmapDrawable's own bitmap object is returned as is, so the caller shares it with the
        // drawable.
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        // Other drawables are drawn at their intrinsic size; a drawable with no intrinsic size
        // reports -1, which createBitmap rejects with an exception.
        val bitmap: Bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth, drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }


    /***
     * 创建二维码的方法
     * @param url 生成二维码的url
     * @param icon 是否需要添加图片
     */
    fun createQrCode(url: String, icon: Boolean): Bitmap {
        val QR_WIDTH = 250
        val QR_HEIGHT = 250
        val hints: Hashtable<EncodeHintType, String> = Hashtable<EncodeHintType, String>()
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8")//字符编码
        hints.put(EncodeHintType.ERROR_CORRECTION, "M")//容错率
        hints.put(EncodeHintType.MARGIN, "0")//空白边距
        // With MARGIN 0 the code fills the whole 250-pixel square with no blank border; a
        // WriterException from encode is not caught here and reaches the caller.
        val matrix: BitMatrix = QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hints)
        // Row-major layout: pixel (x, y) sits at index y*250+x, matching the stride of 250 passed
        // to setPixels.
        val pixels = IntArray(QR_WIDTH * QR_HEIGHT)
        for (y in 0 until QR_HEIGHT) {
            for (x in 0 until QR_WIDTH) {
                if (matrix.get(x, y)) {
                    pixels[y * QR_WIDTH + x] = -0x1000000 //黑色色块像素设置
                } else {
                    pixels[y * QR_WIDTH + x] = -0x1 //白色色块像素设置
                }
            }
        }
        val bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT)
        //        添加图片
        if (icon) {
            val context: Context = AppEnvironment.getInstance().context
            val drawable = context.packageManager.getApplicationIcon(context.packageName)
            val iconBitmap: Bitmap = toBitmap(drawable)
            // Scaling makes the icon a quarter of the code's width: a 100-px icon gives 250/4/100
            // = 0.625, so it is drawn 62.5 px wide.
            val scale = QR_WIDTH.toFloat() * 1.0f / 4 / iconBitmap.width
            val dstbmp = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(dstbmp)
            canvas.drawBitmap(bitmap, 0f, 0f, null)
            canvas.scale(scale, scale, (QR_WIDTH / 2).toFloat(), (QR_HEIGHT / 2).toFloat())
            // The icon is placed at (250-100)/2 = 75 and scaled about the centre (125,125), so for
            // the 100-px example it spans 93.75 to 156.25 and stays centred.
            canvas.drawBitmap(
                iconBitmap,
                (QR_WIDTH - iconBitmap.width) / 2.toFloat(),
                (QR_WIDTH - iconBitmap.width) / 2.toFloat(),
                null
            )
            canvas.save()
            canvas.restore()
            return dstbmp
        } else {
            return bitmap
        }
    }
}
