/*
 * Binds each banner slide by asking the subclass for its image source through c(item) and handing
 * that source to the shared image loader.
 */
package oms.mmc.bcpage.adapter

import android.app.Activity
import com.youth.banner.holder.BannerImageHolder
import imageloader.ImageLoaderManager

/**
 * 轮播图的适配器：每一项的图片来源由 c(item) 给出。
 */
abstract class BannerImageAdapter<T>(list: MutableList<T>) :
    com.youth.banner.adapter.BannerImageAdapter<T>(list) {

    /** 一项的图片来源（地址或资源），为 null 时不显示图片 */
    abstract fun c(item: T?): Any?

    override fun onBindView(holder: BannerImageHolder, data: T, position: Int, size: Int) {
        // A context that is not an Activity becomes null through the safe cast and is passed on as
        // null.
        ImageLoaderManager.getInstance().loadImage(holder.imageView.context as? Activity, c(data), holder.imageView, 0)
    }
}
