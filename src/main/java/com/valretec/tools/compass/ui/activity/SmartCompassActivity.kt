/*
 * Runs the compass screen. initView sets the title from the intent extras, shows a banner and
 * prepares the compass view, whose size is set only after the measuring view has been laid out.
 * Orientation updates feed viewModel.degree and tilt updates move the compass bearing. Both are
 * dropped while digest mode is on, which the lock button toggles.
 */
package com.valretec.tools.compass.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alibaba.android.arouter.facade.annotation.Route
import com.valretec.tools.R
import com.valretec.tools.compass.ui.view.CompassView
import com.valretec.tools.compass.viewmodel.SmartCompassViewModel
import com.valretec.tools.databinding.ActivitySmartCompassBinding
import com.valretec.tools.theme.WenXinTheme as AppTheme
import com.valretec.tools.view.MiniProgramBanner

@Route(path = "/tools/compass")
class SmartCompassActivity : BaseSensorActivity<ActivitySmartCompassBinding>(), View.OnClickListener, CompassView.FullScreenListener {
    /**
     * Activity-scoped, so digestMode and the other state held here survive configuration changes.
     */
    private val viewModel: SmartCompassViewModel by viewModels()

    override fun initView() {
        viewModel.initTitle(intent.extras)
        viewBinding.topBarView.setTitle(viewModel.title)
        viewBinding.composeView.setContent { AppTheme { MiniProgramBanner(Modifier.padding(15.dp).fillMaxWidth()) } }
        initCompassView()
        bindListeners()
    }

    private fun bindListeners() {
        viewBinding.compassView.setIsNeedHandleMoveEvent(false)
        viewBinding.compassView.setOnFullScreenListener(this)
        viewBinding.compassView.setOnClickListener(this)
        viewBinding.scaleBiggerButton.setOnClickListener(this)
        viewBinding.scaleSmallerButton.setOnClickListener(this)
        viewBinding.lockButton.setOnClickListener(this)
    }

    /**
     * 放大
     */
    private fun zoomIn(s: Float = 1.1f) {
        // Each click passes the fixed default 1.1, never a value derived from the current scale.
        viewBinding.compassView.scaleTo(s)
    }

    /**
     * 缩小
     */
    private fun zoomOut(s: Float = 0.9f) {
        viewBinding.compassView.scaleTo(s)
    }

    /**
     * 罗盘手动旋转监听
     */
    private fun onManualRotate(degree: Float) {
        viewBinding.compassInfoView.setDegree(degree)
    }

    /**
     * 初始化罗盘view
     */
    private fun initCompassView() {
        val lp = viewBinding.compassView.layoutParams
        // If the layout params are missing, the height is left unchanged.
        // viewModel.statusBarHeight is read again later in setupCompassAfterLayout.
        if (lp != null) lp.height = viewModel.initStatusBarHeight(this)

        val measureHelper = viewBinding.measureHelper
        // Posting waits until the measuring view has been laid out, so initSize receives measured
        // width, height and top rather than zeros.
        measureHelper.post { setupCompassAfterLayout(this, measureHelper) }
        viewBinding.compassInfoView.bindSensorManager(this, sensorManager)
        viewBinding.compassView.setIsNeedHandleMoveEvent(false)
        viewBinding.compassView.setImageResource(R.drawable.compass_default)
    }

    override fun onSensorChange(rotation: Float, azimuth: Float, pitch: Float) {
        // 如果用户切换为摘要模式，将不再处理传感器方向事件
        if (viewModel.digestMode || viewBinding.compassView.isNeedHandleRotateEvent == true) return
        viewModel.degree = rotation
    }

    override fun onSensorPosChange(rotation: Float, tilts: DoubleArray?) {
        // 如果用户切换为摘要模式，将不再处理传感器方向事件
        if (viewModel.digestMode) return

        // 设备方向改变到新的角度
        viewBinding.compassView.updateBearing(rotation, tilts)
    }

    override fun onFullScreenChanged(isFullScreen: Boolean) {
        // Skips the write when the flag already matches.
        if (viewModel.showVipFlag == isFullScreen) return
        viewModel.showVipFlag = isFullScreen
    }

    override fun onZoomStart() {
    }

    override fun onDragStart() {
    }

    override fun createViewBinding(): ActivitySmartCompassBinding = ActivitySmartCompassBinding.inflate(layoutInflater)

    /**
     * 初始化罗盘位置及大小
     */
    private fun setupCompassAfterLayout(it: SmartCompassActivity, image: View) {
        it.viewBinding.compassView.initSize(
            image.width, image.height,
            image.top, viewModel.statusBarHeight
        )
        // The manual rotate listener is attached only after sizing. Each manually set angle is
        // shown in the info view.
        it.viewBinding.compassView.setManualRotateListener { d -> onManualRotate(d) }
    }

    override fun onClick(v: View) {
        // Views are matched by identity. Clicks on the compass view itself match no branch and do
        // nothing.
        if (v === viewBinding.scaleBiggerButton) {
            zoomIn()
        } else if (v === viewBinding.scaleSmallerButton) {
            zoomOut()
        } else if (v === viewBinding.lockButton) {
            viewModel.digestMode = !viewModel.digestMode
            // While digest mode is on, the button shows the unlock icon, and the info view is told
            // the same state.
            if (viewModel.digestMode) {
                viewBinding.lockButton.setImageResource(R.drawable.compass_unlock_btn)
            } else {
                viewBinding.lockButton.setImageResource(R.drawable.compass_lock_btn)
            }
            viewBinding.compassInfoView.setLock(viewModel.digestMode)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, so viewBinding must still be reachable at that point.
        viewBinding.compassView.recycleBitmaps()
    }
}
