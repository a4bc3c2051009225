/*
 * Feeds the image strip at the top of a goods detail page, one plain ImageView per URL in imgList.
 * Tapping an image starts ImgPreviewActivity with the whole URL list and the tapped index, so the
 * preview opens on the same image.
 */
package com.velviria.libmall.ui.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.velviria.libmall.R
import com.velviria.libmall.ui.activity.ImgPreviewActivity
import imageloader.ImageLoaderManager

/**
 * com.velviria.libmall.ui.adapter
 *
 * 本类作用描述:商品详情顶部图片适配器
 */
class GoodsDetailTopImgAdapter(
    private val context: Context,
    /**
     * 图片数据源
     */
    private val imgList: List<String>,
) :
    RecyclerView.Adapter<GoodsDetailTopImgAdapter.GoodsDetailTopImgViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): GoodsDetailTopImgViewHolder {
        // The item view is built in code with no layout file; MATCH_PARENT on both axes makes each
        // image fill its parent.
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        val viewHolder = GoodsDetailTopImgViewHolder(ImageView(context).apply {
            this.layoutParams = layoutParams
        })
        return viewHolder
    }

    override fun getItemCount(): Int {
        return imgList.size
    }

    override fun onBindViewHolder(holder: GoodsDetailTopImgViewHolder, position: Int) {
        // With as?, loading is skipped if itemView is not an ImageView; views from
        // onCreateViewHolder always are.
        val imageView = holder.itemView as? ImageView
        imageView?.run {
            val url = imgList[position]
            ImageLoaderManager.getInstance().loadImage(this@GoodsDetailTopImgAdapter.context as Activity, url, this, R.drawable.mall_img_placeholder)

        }
        // The bind-time position is captured; this adapter never changes imgList, so it stays
        // valid for the preview.
        holder.itemView.setOnClickListener {
            // 点击之后进入预览页面
            openPreview(position)
        }
    }

    /**
     * 打开预览
     *
     * @param position
     */
    private fun openPreview(position: Int) {
        val intent = Intent(context, ImgPreviewActivity::class.java).apply {
            // The cast requires imgList to be an ArrayList at run time; the extra keys must match
            // the names the preview screen reads.
            putExtra("imgUrlList", imgList as ArrayList<String>)
            putExtra("currentIndex", position)
        }
        context.startActivity(intent)
    }

    inner class GoodsDetailTopImgViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
