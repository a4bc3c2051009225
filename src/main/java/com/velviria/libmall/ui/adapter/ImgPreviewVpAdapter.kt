/*
 * Supplies the pages of the full-screen image preview: each page inflates item_vp_img_preview and
 * loads one URL from imgList with a placeholder. The layout's root must be a PhotoView; any other
 * root loads nothing.
 */
package com.velviria.libmall.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.photoview.PhotoView
import com.velviria.libmall.R
import imageloader.ImageLoaderManager

/**
 * com.velviria.libmall.ui.adapter
 *
 * 本类作用描述:图片预览适配器
 */
class ImgPreviewVpAdapter(private val context: Context, private val imgList: List<String>) :
    RecyclerView.Adapter<ImgPreviewVpAdapter.PreviewViewHolder>() {
    /**
     * Built once from the constructor context and reused for every page.
     */
    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PreviewViewHolder {
        val inflate = inflater.inflate(R.layout.item_vp_img_preview, parent, false)
        return PreviewViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return imgList.size
    }

    override fun onBindViewHolder(holder: PreviewViewHolder, position: Int) {
        val imageView = holder.itemView as? PhotoView
        imageView?.run {
            // Inside run, context resolves to the PhotoView's own context, the one the inflater
            // passed on, and is cast to Activity for the image loader.
            ImageLoaderManager.getInstance().loadImage(context as Activity, imgList[position], this, R.drawable.mall_img_placeholder)
        }
    }

    class PreviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
