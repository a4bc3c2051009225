/*
 * Binds an ad block into a card with a rounded background tinted from the block's extend JSON, a
 * title, a top image, an underlined link that opens the "more_cesuan" module, and a nested grid of
 * the block's ads. The extend JSON is parsed once and cached on the block's JsonHolder, so later
 * binds of the same block reuse it. The outer item's margins come from the block's top, left and
 * right values in dp. Each bind rebuilds the nested list's decorations, layout manager and
 * adapter, so a recycled view never keeps the previous block's setup.
 */
package com.privira.tianmingbazi.ui.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privira.tianmingbazi.controller.FunctionJumpController
import com.wanzong.bazi.gm.R
import imageloader.ImageLoaderManager
import json.JsonHolder
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewbinder.AdBlockViewBinder
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.repository.dto.model.AdBlockModel
import org.json.JSONObject
import resource.ResourceHelper

class CesuanActivityCardBinder(
    activity: FragmentActivity, config: BCPageConfig,
) : AdBlockViewBinder(activity, config) {
    override fun getLayoutId(): Int {
        return R.layout.item_cesuan_activity_card
    }

    override fun bind(
        adapterViewHolder: RViewHolder,
        block: AdBlockModel,
    ) {
        // Creating the holder first gives the parsed JSON a place to be cached across binds of
        // this block.
        if (block.json == null) {
            block.json = JsonHolder()
        }
        // The color is null when extend is empty or cannot be parsed; parse errors are logged
        // rather than thrown, so a bad extend only loses the tint.
        val color = block.json?.let {
            return@let if (!TextUtils.isEmpty(block.extend)) {
                try {
                    // Only the first bind parses the string; later binds read the cached object.
                    if (it.jsonObject == null) {
                        it.jsonObject = JSONObject(block.extend)
                    }
                    it.jsonObject?.optString("color")
                } catch (e: Exception) {
                    val message = e.message
                    Log.e(
                        JsonHolder::class.java.simpleName,
                        message ?: "",
                    )
                    null
                }
            } else {
                null
            }
        }

        val radius: Float = 10f
        // The eight values are one x/y radius pair per corner, so all four corners get the same
        // 10dp rounding.
        var data = floatArrayOf(
            ResourceHelper.dpToPxFloat(radius),
            ResourceHelper.dpToPxFloat(radius),
            ResourceHelper.dpToPxFloat(radius),
            ResourceHelper.dpToPxFloat(radius),
            ResourceHelper.dpToPxFloat(radius),
            ResourceHelper.dpToPxFloat(radius),
            ResourceHelper.dpToPxFloat(radius),
            ResourceHelper.dpToPxFloat(radius)
        )

        var dd = ShapeDrawable(RoundRectShape(data, null, null)).apply {
            // White when the color is missing or cannot be parsed
            paint.color = try {
                color?.let { Color.parseColor(it) } ?: -1
            } catch (e: Exception) {
                -1
            }

            bounds = Rect(0, 0, 100, 100)
        }

        adapterViewHolder.getView<View>(R.id.ActivityCardViewBg).background = dd


        adapterViewHolder.getView<View>(R.id.ActivityCardTvTitle).apply {
            ((this) as TextView).text = block.title
        }

        adapterViewHolder.getView<View>(R.id.ActivityCardTvGoMore).apply {
            ((this) as TextView).apply {
                paint.apply {
                    // Adds the underline while keeping every other paint flag.
                    flags = flags or Paint.UNDERLINE_TEXT_FLAG
                }
                setOnClickListener {
                    onGoMoreClick(it)
                }
            }
        }

        var uri = ImageLoaderManager.getInstance().getImageLoader()
        // When no image loader is available, the top image is simply left unset.
        uri?.run {
            loadImage(
                getActivity(),
                block.img,
                adapterViewHolder.getView(R.id.ActivityCardIvTop) as ImageView,
            )
        }

        adapterViewHolder.itemView.apply {
            // Margins are applied only when the item's params are RecyclerView params; each dp
            // value from the block is converted to pixels.
            this.layoutParams.takeIf {
                it is RecyclerView.LayoutParams
            }?.run {
                (this as RecyclerView.LayoutParams).topMargin =
                    ResourceHelper.dpToPx(block.top)
                leftMargin = ResourceHelper.dpToPx(block.left)
                rightMargin = ResourceHelper.dpToPx(block.right)
            }
        }

        adapterViewHolder.getView<View>(R.id.vAdBlockRv).apply {
            with((this as RecyclerView)) {
                // The range is fixed before the loop, so removing index 0 that many times clears
                // every old decoration; without this, each rebind would add another decoration and
                // the spacing would stack.
                if (itemDecorationCount == 0) {
                    addItemDecoration(createItemDecoration(block))
                } else {
                    for (i in 0 until itemDecorationCount) {
                        removeItemDecorationAt(0)
                    }
                    addItemDecoration(createItemDecoration(block))
                }

                layoutManager = createLayoutManager()

                // A fresh adapter is built on every bind; when adList is null, no items are set.
                adapter = RAdapter().apply {
                    registerItemBinders(this, block)
                    block.adList?.let { adList ->
                        setItems(adList)
                    }
                }
            }
        }
    }

    /**
     * The span count of 4 here matches the four columns in createLayoutManager, and the spacing
     * values come from the block's bottom and blockVerticalMargin in dp.
     */
    override fun createItemDecoration(block: AdBlockModel): RecyclerView.ItemDecoration {
        return ItemDecoration(
            0,
            ResourceHelper.dpToPx(block.bottom),
            "grid_vertical_type",
            4,
            ResourceHelper.dpToPx(block.blockVerticalMargin),
        )
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(getActivity(), 4)
    }

    private fun onGoMoreClick(view: View) {
        jumpToMoreCesuan()
    }

    private fun jumpToMoreCesuan() {
        FunctionJumpController.getLazyInstance().openModule(getActivity(), "more_cesuan", "")
    }
}
