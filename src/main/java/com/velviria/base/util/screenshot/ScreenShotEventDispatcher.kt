/*
 * Decides whether the newest image in the media store is a screenshot and, if so, hands its path
 * to one registered listener on the main thread. handleMediaContentChange runs on an IO coroutine
 * and queries the single most recently modified image. It then applies three filters in order: a
 * keyword in the path, an added time inside the listening window, and width and height within the
 * screen size in either orientation. The cached screen size and the listener are shared state in
 * this object. Only an image that passes all three filters reaches handleScreenShot, which
 * switches to Main before calling the listener.
 */
package com.velviria.base.util.screenshot

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.graphics.BitmapFactory
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.WindowManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import oms.mmc.util.LogUtil
import java.util.Locale

object ScreenShotEventDispatcher {
    /**
     * Returns the object itself, so callers that use instance and callers that use the object name
     * share the same listener and cached screen size.
     */
    val instance: ScreenShotEventDispatcher get() = this

    /**
     * 过滤条件
     */
    private val BASIC_PROJECTION = arrayOf(
        MediaStore.Images.ImageColumns.DATA,
        MediaStore.Images.ImageColumns.DATE_ADDED
    )
    /**
     * Used only on Q and later, so width and height come from the media store there;
     * BASIC_PROJECTION lacks them, which makes their column indexes -1 and sends readImageSizeOf
     * to decode the file.
     */
    private val SIZED_PROJECTION: Array<String> = arrayOf(
        MediaStore.Images.ImageColumns.DATA,
        MediaStore.Images.ImageColumns.DATE_ADDED,
        MediaStore.Images.ImageColumns.WIDTH,
        MediaStore.Images.ImageColumns.HEIGHT
    )

    /**
     * 可能是截屏的文件名的关键字
     */
    private val SCREENSHOT_KEYWORDS = arrayOf(
        "screenshot",
        "screen_shot",
        "screen-shot",
        "screen shot",
        "screencapture",
        "screen_capture",
        "screen-capture",
        "screen capture",
        "screencap",
        "screen_cap",
        "screen-cap",
        "screen cap"
    )

    /**
     * 屏幕分辨率
     */
    private var screenSize: Point? = null
    /**
     * The Point is created before the lookup, so if the window service call throws, a 0x0 point is
     * returned and cached; fitsScreenSize then rejects every image with a positive width or
     * height.
     */
    private fun getRealScreenSize(context: Context): Point? {
        var size: Point? = null
        try {
            size = Point()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getRealSize(size)
        } catch (ignored: Exception) {
        }
        return size
    }

    /**
     * 外面注册过来的监听
     */
    private var listener: ScreenShotListener? = null

    /**
     * 监听截屏
     *
     * @param callback 回调
     */
    fun setListener(callback: ScreenShotListener?) {
        // Only one listener is kept; a new call replaces the old one, and null stops delivery
        // because handleScreenShot uses a safe call.
        listener = callback
    }

    @SuppressLint("InlinedApi")
    private fun queryMedia(uri: Uri, context: Context, limit: Int = 1): Cursor? {
        // On Q and later, sorting and the row limit go through query arguments; older versions
        // append the limit to the sort-order string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val queryArgs = Bundle()
            queryArgs.putStringArray(
                ContentResolver.QUERY_ARG_SORT_COLUMNS,
                arrayOf(MediaStore.Images.ImageColumns.DATE_MODIFIED)
            )
            queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
            queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, limit)
            return context.contentResolver.query(
                uri,
                SIZED_PROJECTION,
                queryArgs,
                null
            )
        } else {
            // With the default limit the sort string is "date_modified desc limit 1", so the
            // cursor holds at most the newest modified image.
            return context.contentResolver.query(
                uri,
                BASIC_PROJECTION,
                null,
                null,
                MediaStore.Images.ImageColumns.DATE_MODIFIED + " desc limit " + limit
            )
        }
    }

    /**
     * 解析图片尺寸（只需拿到宽度和高度，不用加载出这么大的Bitmap图片）
     * @param imagePath 图片地址
     * @return 图片尺寸
     */
    private fun decodeImageSize(imagePath: String): Point {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true // 只需拿到图片的宽和高，并不把图片加载到内存中
        BitmapFactory.decodeFile(imagePath, options)
        return Point(options.outWidth, options.outHeight)
    }


    /** 读取文件的添加时间，单位毫秒（解析 [MediaStore.Images.ImageColumns.DATE_ADDED]）
     * @param cursor 查询 [MediaStore] 得到的
     *
     **/
    private fun readDateAddedMillis(cursor: Cursor, columnIndex: Int): Long {
        // DATE_ADDED is stored in seconds; for example, 1,000 becomes 1,000,000 ms for comparison
        // with System.currentTimeMillis.
        return cursor.getLong(columnIndex) * 1000
    }

    /**
     * 读取图片的路径（解析 [MediaStore.Images.ImageColumns.DATA]）
     * @param cursor 查询 [MediaStore] 得到的
     */
    private fun readStringOrEmpty(cursor: Cursor, columnIndex: Int): String {
        // A null path becomes an empty string, which matchesScreenshotKeyword rejects.
        return cursor.getString(columnIndex) ?: ""
    }

    /**
     * 读取图片的尺寸（解析 [MediaStore.Images.ImageColumns.WIDTH] [MediaStore.Images.ImageColumns.HEIGHT]）
     * @param cursor 查询 [MediaStore] 得到的
     * @param data 图片的路径
     */
    private fun readImageSizeOf(
        cursor: Cursor, data: String,
        widthIndex: Int, heightIndex: Int
    ): Pair<Int, Int> {
        // 查询结果里有宽高列时直接读取
        return if (widthIndex >= 0 && heightIndex >= 0) {
            Pair(cursor.getInt(widthIndex), cursor.getInt(heightIndex))
        } else {
            // 这里自己来解析图片，计算宽高
            val size = decodeImageSize(data)
            Pair(size.x, size.y)
        }
    }

    /**
     * 是否是在监听的时间内截的屏
     * @param dateAdded 截屏的添加时间（毫秒）
     */
    private fun isCapturedAfterStart(
        dateAdded: Long?,
        startListenTime: Long?
    ): Boolean {
        // The start check compares whole seconds, so an image added at 5,000 ms still passes for a
        // start of 5,400 ms. It must also be at most 10 s old: at now = 16,000 ms the age of
        // 11,000 fails.
        val isTimeMatched =
            dateAdded != null && startListenTime != null && dateAdded / 1000 >= startListenTime / 1000
                    && System.currentTimeMillis() - dateAdded <= 10_000
        if (!isTimeMatched) {
            LogUtil.log(
                "error: time doesn't match\n" +
                        "  dateAdded: $dateAdded \n" +
                        "  startListenTime: $startListenTime \n"
            )
        }
        return isTimeMatched
    }


    /**
     * 检查路径是否包含截屏的关键字
     */
    private fun matchesScreenshotKeyword(data: String?): Boolean {
        var matched = false
        if (data == null || TextUtils.isEmpty(data)) return matched
        // Lowercasing lets a name such as "Screenshot_1.png" match the keyword "screenshot".
        val lowerCase = data.lowercase(Locale.getDefault())
        for (keyword in SCREENSHOT_KEYWORDS) {
            if (lowerCase.contains(keyword)) {
                matched = true
                break
            }
        }
        return matched
    }

    /**
     * 判断宽度和高度是否不超过屏幕尺寸
     */
    private fun fitsScreenSize(width: Int?, height: Int?): Boolean {
        val size = screenSize
        var isSizeRange = false
        // When the screen size is unknown the result stays false, so nothing is reported.
        if (size != null && width != null && height != null) {
            // The second clause accepts rotated captures; on a 1080x2400 screen, a 2400x1080 image
            // passes.
            isSizeRange =
                width <= size.x && height <= size.y || width <= size.y && height <= size.x
            if (!isSizeRange) {
                LogUtil.log("error: size")
            }
        }
        return isSizeRange
    }

    /** 处理媒体库内容改变 */
    fun handleMediaContentChange(
        contentUri: Uri,
        context: Context?,
        startListenTime: Long?
    ) {
        // Each call starts its own unscoped IO coroutine, so overlapping calls run concurrently
        // and no lifecycle cancels them.
        CoroutineScope(Dispatchers.IO).launch {
            if (context == null) return@launch
            // The size is read once and cached for all later calls.
            if (screenSize == null) {
                screenSize = getRealScreenSize(context)
            }
            var cursor: Cursor? = null
            try {
                // A throwing query leaves cursor null, which the following check treats like an
                // empty result.
                cursor = queryMedia(contentUri, context)
            } catch (e: Exception) {
                // Unable to query the content resolver
            }
            // An empty result or a failed query ends the coroutine.
            if (cursor == null || !cursor.moveToFirst()) {
                cursor?.close()
                return@launch
            }
            try {
                // getColumnIndex returns -1 for a column missing from the projection, as width and
                // height are before Q.
                val dataIndex: Int = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                val dateAddedIndex: Int = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED)
                val widthIndex: Int = cursor.getColumnIndex(MediaStore.Images.ImageColumns.WIDTH)
                val heightIndex: Int = cursor.getColumnIndex(MediaStore.Images.ImageColumns.HEIGHT)
                // 获取图片
                val data = readStringOrEmpty(cursor, dataIndex)
                // Cheaper checks run first; the file is decoded only after the keyword and time
                // filters pass.
                if (matchesScreenshotKeyword(data)) {
                    // 过滤截屏时间
                    val dateAdded = readDateAddedMillis(cursor, dateAddedIndex)
                    if (isCapturedAfterStart(dateAdded, startListenTime)) {
                        // 过滤截屏的尺寸
                        val (width, height) = readImageSizeOf(cursor, data, widthIndex, heightIndex)
                        if (fitsScreenSize(width, height)) {
                            handleScreenShot(data)
                        }
                    }
                }
            } finally {
                // The finally block closes the cursor even when a filter or a decode throws.
                if (!cursor.isClosed) {
                    cursor.close()
                }
            }
        }

    }

    /** 处理截屏 */
    fun handleScreenShot(filePath: String) {
        // The listener is read when the Main coroutine runs, so a listener set in between receives
        // this path.
        CoroutineScope(Dispatchers.Main).launch {
            listener?.onScreenShot(filePath)
        }
    }

    /**
     * 限制最大容量，如果超出最大容量，就把最久未访问的条目删除掉
     */
    private class ScreenShotTrackerLRUMap :
        LinkedHashMap<String, Long>(MAX_CAPACITY, LOAD_FACTOR, true) {
        /**
         * Access order is enabled, so reads move entries to the tail. After each put this drops
         * the least recently accessed entry once the size reaches 31, which keeps at most 30.
         */
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Long>?): Boolean {
            return size > MAX_CAPACITY
        }

        companion object {
            /**
             * When the map grows beyond this size,
             * the eldest (least recently accessed) entry is deleted
             */
            private const val MAX_CAPACITY = 30
            /**
             * Passed with MAX_CAPACITY as the initial capacity and load factor; the third
             * constructor argument, true, selects access order instead of insertion order.
             */
            private const val LOAD_FACTOR = 0.75f
        }
    }
}
