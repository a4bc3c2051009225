/*
 * Renders an invite poster. It builds a QR code for the intro URL, carrying the invite code when
 * one is given, and decodes the background drawable. It then draws on a mutable copy of the
 * background: a white rounded square, the QR code inset inside it, and a centred white line of
 * text with the invite code below them. Horizontal positions are centred on the background's
 * width, and vertical positions come from dp values converted to pixels.
 */
package com.privira.tianmingbazi.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import com.velviria.base.ext.appendQueryParam
import com.velviria.base.util.QrCodeUtil
import com.wanzong.bazi.gm.R
import config.ApiPaths
import environment.AppEnvironment
import oms.mmc.util.DensityUtil as DimenUtil
import oms.mmc.util.DensityUtil as ScreenUtil
import resource.ResourceHelper

object InviteShareImage {

    fun createInviteShareBitmap(inviteCode: String): Bitmap {
        val appCtx = AppEnvironment.getInstance().context
        val introUrl = ApiPaths.introUrl
        // An empty invite code leaves the intro URL unchanged, so the QR still scans but carries
        // no code.
        val urlWithInvite = if (inviteCode.isNotEmpty()) {
            introUrl.appendQueryParam("invitation_code", inviteCode)
        } else introUrl
        val bitmapQrCode = QrCodeUtil.createQrCode(urlWithInvite, true)
        val bitmapBg = BitmapFactory.decodeResource(appCtx.resources, R.drawable.vip_invite_share_bg)

        val imgCenterX = (bitmapBg.width / 2f).toInt()
        val imageTop = ScreenUtil.dpToPx(appCtx, 230f)
        val qrCodeWidth = DimenUtil.dipToPx(appCtx, 160f)
        val qrCodeX = imgCenterX - qrCodeWidth / 2f
        // The square is centred on imageTop; for example, with imageTop 460 px and qrCodeWidth 320
        // px the square spans y 300 to 620.
        val qrCodeY = imageTop - qrCodeWidth / 2f

        var bitmap: Bitmap = Bitmap.createBitmap(bitmapBg, 0, 0, bitmapBg.width, bitmapBg.height)
        // Canvas needs a mutable bitmap, so drawing goes onto this ARGB_8888 copy.
        val copyBitmap: Bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(copyBitmap)
        val qrSizeRect = RectF(
            qrCodeX.toFloat(),
            qrCodeY.toFloat(),
            qrCodeX.toFloat() + qrCodeWidth,
            qrCodeY.toFloat() + qrCodeWidth,
        )
        val rectPaint = Paint()
        rectPaint.color = -0x1
        canvas.drawRoundRect(qrSizeRect, 20f, 20f, rectPaint)

        // The QR is 15 dp narrower than the white square and shares its centre, which leaves a
        // white border around it.
        val qrCodeDrawWidth = qrCodeWidth - DimenUtil.dipToPx(appCtx, 15f)
        val qrCodeDrawX = imgCenterX - (qrCodeDrawWidth / 2f).toInt()
        val qrCodeDrawY = imageTop - (qrCodeDrawWidth / 2f).toInt()
        val qrCodeRect = Rect(
            qrCodeDrawX,
            qrCodeDrawY,
            qrCodeDrawX + qrCodeDrawWidth,
            qrCodeDrawY + qrCodeDrawWidth,
        )
        canvas.drawBitmap(
            bitmapQrCode, Rect(0, 0, bitmapQrCode.width, bitmapQrCode.height), qrCodeRect, Paint()
        )

        val codeTip = ResourceHelper.getString(R.string.vip_invite_share_code_tip, inviteCode)
        val paint = Paint()
        paint.textSize = DimenUtil.dipToPx(appCtx, 14f).toFloat()
        paint.color = -0x1
        paint.isAntiAlias = true
        // Subtracting half the measured text width centres the text; y is the baseline, 77 dp
        // below the QR's bottom edge.
        canvas.drawText(
            codeTip,
            imgCenterX - paint.measureText(codeTip) / 2,
            (qrCodeDrawY + qrCodeDrawWidth + DimenUtil.dipToPx(appCtx, 77f)).toFloat(),
            paint,
        )
        bitmap = copyBitmap
        return bitmap
    }
}
