/*
 * A contract for image loading that callers use without knowing the library behind it. Each method
 * takes a nullable activity, model and view, so implementations decide how to handle missing ones.
 * loadFileImage is the one method with a body, and it is built on loadImage.
 */
package imageloader

import android.app.Activity
import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import android.widget.ImageView
import java.io.File

/**
 * 图片加载器接口。实现（如 FastGlideImageLoader）通过 ImageLoaderManager.register 注册后，
 * 由 ImageLoaderManager 把加载请求转交给它。
 */
interface ImageLoader {

    /**
     * The default of 0 for defaultImage applies only to Kotlin callers; Java callers must pass it.
     */
    fun loadImage(activity: Activity?, model: Any?, view: ImageView?, defaultImage: Int = 0)

    fun loadImageToRound(activity: Activity?, model: Any?, view: ImageView?, defaultImage: Int)

    fun preloadImage(activity: Activity?, model: Any?)

    /**
     * Results arrive through the callback, not a return value; null stands for no drawable.
     */
    fun getCacheImageAsDrawable(activity: Activity?, model: Any?, callback: (Drawable?) -> Unit)

    fun loadImageAuto(activity: Activity?, model: Any?, view: ImageView?, defaultImage: Int)

    fun loadImageImmediate(
        activity: Activity?,
        model: Any?,
        view: ImageView?,
        layout: FrameLayout?,
        defaultImage: Int
    )

    /** 加载本地文件图片，交给 loadImage 处理 */
    fun loadFileImage(activity: Activity?, view: ImageView?, filePath: String?, defaultImage: Int) {
        // A null path becomes a null model; otherwise a File is built from the path and passed as
        // the model for the implementation's loadImage to handle.
        loadImage(activity, filePath?.let { File(it) }, view, defaultImage)
    }
}
