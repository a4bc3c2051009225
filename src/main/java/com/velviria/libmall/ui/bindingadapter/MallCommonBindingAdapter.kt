/*
 * Data-binding adapters for mall views. One fills a ViewPager2 with goods images and keeps a
 * TextView showing the page as "current/total"; the other passes a real and an original price to a
 * MallPriceShowView.
 */
package com.velviria.libmall.ui.bindingadapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import app.util.nullcheck.NullSafeInvokers
import com.velviria.libmall.ui.adapter.GoodsDetailTopImgAdapter
import com.velviria.libmall.ui.view.MallPriceShowView

@JvmSuppressWildcards
object MallCommonBindingAdapter {

    /**
     * With requireAll false the adapter also runs when some attributes are absent; if either
     * activity or imgList is null, nothing is set.
     */
    @BindingAdapter(
            value = ["activity", "imgList", "pointTextView"],
            requireAll = false
    )
    @[JvmStatic]
    fun setGoodsImgList(vp: ViewPager2, activity: Context?, imgList: List<String>?, @IdRes pointTextViewId: Int) {
        NullSafeInvokers.invokeIfNonNull2(activity, imgList) { act, list ->
            val adapter = GoodsDetailTopImgAdapter(act, list)
            vp.adapter = adapter
            //找到同一个布局下的textView
            val view = vp.getRootView()
            // The id is searched from the root view, so the first match anywhere in the window is
            // used, not only views beside the pager.
            val textView = view.findViewById<View>(pointTextViewId)
            if (textView is TextView) {
                // With three images the text starts at "1/3", and selecting position 2 shows
                // "3/3".
                textView.text = "1/${list.size}"
                vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        textView.text = "${position + 1}/${list.size}"
                    }
                })
            }
        }
    }

    @BindingAdapter(
            value = ["realPrice", "originPrice"]
    )
    @[JvmStatic]
    fun bindPrice(priceView: MallPriceShowView, realPrice: Float, originPrice: Float) {
        priceView.setPrice(realPrice)
        priceView.setOriginPrice(originPrice)
    }
}
