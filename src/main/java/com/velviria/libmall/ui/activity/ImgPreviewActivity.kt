/*
 * Shows a swipeable preview of the image URLs passed in the "imgUrlList" extra, starting at the
 * "currentIndex" extra. It closes at once when the list is null or empty, and otherwise hands the
 * list to ImgPreviewVpAdapter.
 */
package com.velviria.libmall.ui.activity

import com.velviria.libmall.databinding.ActivityImgPreviewBinding
import com.velviria.libmall.ui.adapter.ImgPreviewVpAdapter
import oms.mmc.fast.base.BaseFastActivity

class ImgPreviewActivity : BaseFastActivity<ActivityImgPreviewBinding>() {

    private var imageUrls: List<String>? = null

    override fun createViewBinding(): ActivityImgPreviewBinding {
        return ActivityImgPreviewBinding.inflate(layoutInflater)
    }

    override fun initView() {
        @Suppress("UNCHECKED_CAST")
        imageUrls = intent.getSerializableExtra("imgUrlList") as List<String>?
        val currentIndex = intent.getIntExtra("currentIndex", 0)

        if (imageUrls.isNullOrEmpty()) {
            finish()
            return
        }

        viewBinding.viewPager.adapter = ImgPreviewVpAdapter(this, imageUrls!!)
        // Index 0 needs no jump; other indexes are set without a scroll animation.
        if (currentIndex != 0) {
            viewBinding.viewPager.setCurrentItem(currentIndex, false)
        }
    }
}
