/*
 * Builds shareable images by capturing a view or stacking several bitmaps, adding a remotely
 * loaded QR banner scaled to the image width, and tiling a watermark over the result. It can also
 * save the result to the gallery with a toast. The QR image loads asynchronously through
 * ImageLoaderManager, so the capture and join methods deliver their bitmap later through a
 * callback, and a failed load only shows a failure toast. AppStatusManager.instance.isActive picks
 * both the QR parameter key and the watermark drawable. goVellaVexShotCutSaveAndShare sends a
 * finished bitmap to VellaVexShareActivity as PNG bytes and, when asked, shares the image that
 * screen returns.
 */
package com.velviria.bazi.bazipan.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentActivity
import com.velviria.base.status.AppStatusManager
import com.velviria.base.util.MemoryBigData
import com.velviria.base.util.ShareUtil
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.ui.activity.VellaVexShareActivity
import mmc.config.OnlineParams
import imageloader.BitmapLoadCallback
import imageloader.ImageLoaderManager
import oms.mmc.actresult.core.getActResultLauncher
import oms.mmc.util.AppMetaData
import toast.ToastUtil
import java.io.ByteArrayOutputStream

object ShotCutUtil {
    /**
     * Returns the object itself, so callers can use an instance-style accessor for the same
     * singleton.
     */
    val instance: ShotCutUtil get() = this


    /**
     * 截图拼接二维码并保存图片
     */
    fun savePictureAndGoWeChat(view: View, callback: (Bitmap) -> Unit) {
        // An unmeasured view with zero width or height cannot be drawn, so only a failure toast is
        // shown.
        if (view.width > 0 && view.height > 0) {
            // Everything below runs later, inside the loader callback. view.context must be an
            // Activity because loadQrCodeBitmap casts it.
            loadQrCodeBitmap(view.context) { mQrBitmap ->
                if (mQrBitmap != null) {
                    // 这里要对二维码进行处理
                    val width = view.width
                    // Scales the banner to the view width and keeps its aspect ratio: a 500x200
                    // banner under a 1000-wide view gives rate 2.0 and height 400.
                    val mRate: Float = width / (mQrBitmap.width * 1f)
                    val mQrBitmapHeight = (mQrBitmap.height * mRate).toInt()

                    // 截图的原图
                    val height = view.height + mQrBitmapHeight
                    val imgName: String = "bazipan_${System.currentTimeMillis()}.png"
                    val bmp: Bitmap =
                        Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                    val canvas = Canvas(bmp)
                    canvas.drawColor(Color.parseColor("#F5F5F5"))
                    view.draw(canvas)

                    // 绘制二维码
                    canvas.drawBitmap(
                        mQrBitmap,
                        Rect(0, 0, mQrBitmap.width, mQrBitmap.height),
                        Rect(0, view.height, width, view.height + mQrBitmapHeight),
                        Paint()
                    )
                    // The watermark is tiled last, so it also covers the QR banner.
                    drawWatermark(view.context, canvas, bmp)

                    // 保存图片
                    if (AppMetaData.saveImage(view.context, bmp, imgName)) {
                        ToastUtil.show(view.context, R.string.pan_jietu_success)
                    } else {
                        ToastUtil.show(view.context, R.string.pan_jietu_fail)
                    }
                    // The callback runs once the image is drawn, saved or not. Failure paths before
                    // it show a toast and never invoke it.
                    callback.invoke(bmp)
                } else {
                    ToastUtil.show(view.context, R.string.pan_jietu_fail)
                }
            }
        } else {
            ToastUtil.show(view.context, R.string.pan_jietu_fail)
        }
    }

    /**
     * 保存图片
     */
    fun saveBitmap(activity: android.app.Activity, bitmap: Bitmap): Boolean {
        // Uses the same save call and file-name pattern as savePictureAndGoWeChat, with no banner
        // or watermark, and returns whether the save succeeded.
        return oms.mmc.util.AppMetaData.saveImage(activity, bitmap, "bazipan_${System.currentTimeMillis()}.png")
    }

    /**
     * 获取图片Bitmap
     */
    fun getViewBitmap(view: View, imgCutHeight: Float?): Bitmap? {
        // Returns null when the view has not been laid out yet.
        if (view.width > 0 && view.height > 0) {
            val mBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
            val canvas = Canvas(mBitmap)
            view.draw(canvas)
            // Keeps only the bottom imgCutHeight pixels: for a 1000-tall view and a cut of 400,
            // rows 600 to 1000 are copied into a new 400-tall bitmap. A null cut, or one equal to
            // the view height, returns the full capture.
            if (imgCutHeight != null && imgCutHeight != view.height.toFloat()) {
                val mBitmapNew = Bitmap.createBitmap(view.width, imgCutHeight.toInt(), Bitmap.Config.RGB_565)
                Canvas(mBitmapNew).drawBitmap(
                    mBitmap,
                    Rect(0, (view.height - imgCutHeight).toInt(), view.width, view.height),
                    Rect(0, 0, view.width, imgCutHeight.toInt()),
                    Paint()
                )
                return mBitmapNew
            }
            return mBitmap
        }
        return null
    }

    /**
     * 多图拼图并保存到相册，提示保存结果并回调拼好的图
     */
    fun getBitmapByBitmapList(
        activity: android.app.Activity,
        bmpList: List<Bitmap>,
        callback: (Bitmap?) -> Unit
    ) {
        // SaveJoinedBitmapCallback saves the joined image and shows a toast before the caller's
        // callback receives it.
        getBitmapByBitmapListDoNotSave(activity, bmpList, SaveJoinedBitmapCallback(activity, callback))
    }

    /**
     * 多图拼图
     * @param bmpList 原图
     * @param callback 回调
     */
    fun getBitmapByBitmapListDoNotSave(
        activity: android.app.Activity,
        bmpList: List<Bitmap>,
        callback: (Bitmap?) -> Unit
    ) {
        if (bmpList.isEmpty()) {
            // An empty list reports null at once, without loading the QR banner.
            callback(null)
            return
        }
        var totalHeight = 0
        for (bitmap in bmpList) {
            totalHeight += bitmap.height
        }
        // If every bitmap has zero height, the method returns without calling the callback.
        if (totalHeight > 0) {
            val maxHeight = totalHeight
            loadQrCodeBitmap(activity) { mQrBitmap ->
                if (mQrBitmap != null) {
                    // 截图的原图
                    val bitmapWidth = bmpList[0].width
                    val mRate: Float = bitmapWidth / (mQrBitmap.width * 1f)
                    val mQrBitmapHeight = (mQrBitmap.height * mRate).toInt()
                    val bitmap = Bitmap.createBitmap(bitmapWidth, maxHeight + mQrBitmapHeight, Bitmap.Config.RGB_565)
                    val canvas = Canvas(bitmap)
                    canvas.drawColor(Color.parseColor("#F5F5F5"))
                    var startTop = 0f
                    // Bitmaps are stacked in list order: with heights 300 and 500 they are drawn
                    // at y 0 and 300, and the banner starts at 800.
                    for (bmp in bmpList) {
                        canvas.drawBitmap(bmp, 0f, startTop, Paint())
                        startTop += bmp.height
                    }
                    // 绘制二维码
                    val rect = Rect(0, maxHeight, bitmapWidth, maxHeight + mQrBitmapHeight)
                    val rectSrc = Rect(0, 0, mQrBitmap.width, mQrBitmap.height)
                    canvas.drawBitmap(mQrBitmap, rectSrc, rect, Paint())
                    drawWatermark(activity, canvas, bitmap)
                    callback.invoke(bitmap)
                } else {
                    // A failed QR load shows a toast and never calls the callback, so
                    // SaveJoinedBitmapCallback does not run either.
                    ToastUtil.show(activity, R.string.pan_jietu_fail)
                }
            }
        }
    }

    /**
     * 绘制水印
     */
    private fun drawWatermark(context: Context, canvas: Canvas, bitmap: Bitmap) {
        // 绘制水印
        val watermarkBitmap = if (AppStatusManager.instance.isActive) BitmapFactory.decodeResource(
            context.resources,
            com.velviria.base.R.drawable.base_common_watermark_tools
        ) else BitmapFactory.decodeResource(context.resources, com.velviria.base.R.drawable.base_common_watermark)
        // Tiles from the top-left in steps of the watermark's own size: on a 1000-wide bitmap with
        // a 300-wide tile, columns start at 0, 300, 600 and 900, and the canvas clips the last
        // tile at the edge.
        for (bottom in 0 until bitmap.height step watermarkBitmap.height) {
            for (left in 0 until bitmap.width step watermarkBitmap.width) {
                val toX = left + watermarkBitmap.width
                val toY = bottom + watermarkBitmap.height
                canvas.drawBitmap(
                    watermarkBitmap,
                    Rect(0, 0, watermarkBitmap.width, watermarkBitmap.height),
                    Rect(left, bottom, toX, toY),
                    Paint()
                )
            }
        }
    }

    /**
     * 二维码Bitmap
     */
    private fun loadQrCodeBitmap(context: Context, callback: (Bitmap?) -> Unit) {
        // The isActive flag chooses which online parameter key supplies the banner URL; a built-in
        // default URL is passed with each key.
        val showPay = AppStatusManager.instance.isActive
        val mImgUrl: String = if (showPay) {
            OnlineParams.getInstance().getParam(
                "share_app_qr_code_tools",
                "https://img.example/image/1e9b356451ab689eb6b39fa89b550bda-750x264.png"
            )
        } else {
            OnlineParams.getInstance().getParam(
                "share_app_qr_code",
                "https://img.example/image/cbcf15f00d1330ed83117a06173055ae-750x264.png"
            )
        }
        // The context is cast to Activity, so callers must pass an Activity or the cast throws
        // ClassCastException.
        ImageLoaderManager.getInstance().loadBitmap(context as Activity, mImgUrl, ShareResultCallback(callback))
    }


    /**
     * Adapts the loader's success and failure callbacks to one lambda; a failure arrives as null,
     * so callers handle both cases in their null branch.
     */
    private class ShareResultCallback(val callback: (Bitmap?) -> Unit) :
        BitmapLoadCallback {
        override fun onFail() {
            callback.invoke(null)
        }

        override fun onSuccess(bitmap: Bitmap?) {
            callback.invoke(bitmap)
        }
    }


    fun goVellaVexShotCutSaveAndShare(activity: FragmentActivity, bitmap: Bitmap, archiveGender: String, share: Boolean) {
        val baos = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 90 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, baos) // 把位图的压缩信息写入到一个指定的输出流中
        val byteArray: ByteArray = baos.toByteArray()
        val vellaVexIntent = Intent(activity, VellaVexShareActivity::class.java)
        vellaVexIntent.putExtra("gender", archiveGender)
        // The share screen receives the gender and the PNG bytes wrapped in MemoryBigData; the
        // result is read back under the same bitmapData key.
        vellaVexIntent.putExtra("bitmapData", MemoryBigData.of(byteArray))
        // If the activity has no result launcher, the safe call skips the launch and nothing
        // happens.
        activity.getActResultLauncher()?.launch(vellaVexIntent, ActivityResultCallback<ActivityResult> { result ->
            val resultCode = result.resultCode
            val data = result.data
            // -1 is Activity.RESULT_OK; when share is false, or on any other result code, the
            // returned data is ignored.
            if (share && resultCode == -1) {
                val memoryBigData = data?.getSerializableExtra("bitmapData") as? MemoryBigData<*>
                if (memoryBigData != null) {
                    // The returned bytes are decoded into a new bitmap and handed to
                    // ShareUtil.shareImage; a missing payload or null bytes skip sharing.
                    val decode = memoryBigData.andRemove as ByteArray?
                    if (decode != null) {
                        val shareBitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
                        ShareUtil.shareImage(activity, null, null, null, shareBitmap)
                    }
                }
            }
        })
    }

}
