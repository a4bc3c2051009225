/*
 * Fetches one popup entry for a configured key and, when it arrives, shows its image in a small
 * floating frame the user can drag. setup positions the frame, wires the close button and then
 * requests data. showData, run from the response, loads the image, reports onShow and installs the
 * touch handling. dockToEdge snaps the frame to a side when a drag ends. The frame stays hidden
 * until data arrives.
 */
package oms.mmc.bcview.drag

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.ad.BcApi
import bcconfig.DragViewConfig
import imageloader.ImageLoaderManager
import oms.mmc.repository.dto.model.BCData
import oms.mmc.seltetor.R
import seltetor.SelteTorConfig

/**
 * 可拖动的浮窗：按配置的 key 向弹窗接口取一条内容，显示它的图片；拖动后停靠到最近的左右边，
 * 轻点回调 callback.onItemClick，关闭按钮（有关闭回调时才显示）把浮窗收起。
 * 本身是铺满父布局的容器，只有浮窗这一块接收触摸。
 */
class BCDragView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * 72 dp and 20 dp converted with the screen density; at density 3 these are 216 px and 60 px.
     */
    private val floatSize = (72 * resources.displayMetrics.density).toInt()
    private val closeSize = (20 * resources.displayMetrics.density).toInt()
    private val floatView = FrameLayout(context)
    private val imageView = ImageView(context)
    private val closeView = ImageView(context)
    private var config: DragViewConfig? = null

    init {
        floatView.addView(imageView, LayoutParams(floatSize, floatSize, Gravity.CENTER))
        closeView.setImageResource(R.drawable.bc_dialog_close)
        floatView.addView(closeView, LayoutParams(closeSize, closeSize, Gravity.TOP or Gravity.END))
        floatView.visibility = View.GONE
        addView(floatView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
    }

    fun setup(activity: Activity, config: DragViewConfig) {
        this.config = config
        (floatView.layoutParams as LayoutParams).apply {
            // bottomOffset is applied directly as a pixel margin from the bottom.
            gravity = Gravity.BOTTOM or if (config.dockLeft) Gravity.START else Gravity.END
            bottomMargin = config.bottomOffset
        }
        val onClose = config.onClose
        closeView.visibility = if (onClose != null) View.VISIBLE else View.GONE
        closeView.setOnClickListener {
            floatView.visibility = View.GONE
            onClose?.invoke()
        }
        BcApi.fetchBc(
            SelteTorConfig.enabled,
            config.tag,
            config.key,
            config.tokenProvider?.invoke(),
            false,
            com.lzy.okgo.cache.CacheMode.NO_CACHE,
        ) { model ->
            val data = model?.data?.list?.firstOrNull()
            // The response is ignored when the list is empty or the activity is finishing, so the
            // frame stays hidden.
            if (data != null && !activity.isFinishing) {
                showData(activity, data)
            }
        }
    }

    fun show(activity: Activity, config: DragViewConfig) {
        setup(activity, config)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showData(activity: Activity, data: BCData) {
        ImageLoaderManager.getInstance().loadImage(activity, data.img, imageView, 0)
        floatView.visibility = View.VISIBLE
        config?.callback?.onShow(data)
        var downX = 0f
        var downY = 0f
        var startX = 0f
        var startY = 0f
        var dragged = false
        // Movement must pass 8 dp (24 px at density 3) on either axis before it counts as a drag;
        // smaller moves still end as a tap on release.
        val touchSlop = 8 * resources.displayMetrics.density
        imageView.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Raw screen coordinates are used because the frame moves under the finger,
                    // which would shift view-relative coordinates.
                    downX = event.rawX
                    downY = event.rawY
                    startX = floatView.translationX
                    startY = floatView.translationY
                    dragged = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - downX
                    val dy = event.rawY - downY
                    // Once dragged is set, every later move follows the finger, even back inside
                    // the slop.
                    if (dragged || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                        dragged = true
                        floatView.translationX = startX + dx
                        floatView.translationY = startY + dy
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (dragged) {
                        dockToEdge()
                    } else {
                        config?.callback?.onItemClick(data)
                    }
                }
            }
            // Returning true consumes the whole gesture, so the move and up events after a down
            // arrive here.
            true
        }
    }

    /** 停靠到离得近的左边或右边，并留在容器的上下范围内 */
    private fun dockToEdge() {
        // translationX is relative to the laid-out left edge, so docking uses -baseLeft for the
        // left side and width minus frame width minus baseLeft for the right. With a 1080 px
        // container and a 216 px frame laid out at the right, baseLeft is 864. Dragged to
        // translationX -600, the frame's center is 372, below 540, so translationX becomes -864
        // and the frame touches the left edge.
        val baseLeft = floatView.left.toFloat()
        val left = baseLeft + floatView.translationX
        val center = left + floatView.width / 2f
        floatView.translationX = if (center < width / 2f) -baseLeft else width - floatView.width - baseLeft
        val top = floatView.top + floatView.translationY
        // Vertically the frame is only clamped back inside the container, so it keeps the height
        // where it was dropped.
        if (top < 0) floatView.translationY = -floatView.top.toFloat()
        if (top + floatView.height > height) floatView.translationY = (height - floatView.height - floatView.top).toFloat()
    }
}
