/*
 * Shows one server-configured popup (BCData) as a centred XPopup view, which the DialogChecker
 * base gets from createPopupView. Each call builds a fresh BCDialogView. That view reads the
 * shared SelteTorConfig for outside-touch dismissal, optional custom content and the close icon,
 * and reports to its theme callbacks.
 */
package oms.mmc.bcdialog.check

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import imageloader.ImageLoaderManager
import oms.mmc.fastdialog.check.DialogChecker
import oms.mmc.repository.dto.model.BCData
import oms.mmc.seltetor.R
import seltetor.SelteTorConfig as BCConfig

/**
 * 一条服务端弹窗（BCData）的检查项：轮到它时弹出居中的弹窗。
 * 展示时回调 config.theme.onUpdate 与全局 globalOnShow，点击内容回调 onAdd，关闭回调 onRemove。
 * config.creator 给出自定义内容时由 config.binder 放进弹窗，否则显示图片（无图时显示标题）。
 */
class BCDialogCheck(
    activity: FragmentActivity?,
    private val config: BCConfig,
    private val data: BCData,
) : DialogChecker(activity!!) {

    override fun createPopupView(activity: FragmentActivity): BasePopupView? {
        return BCDialogView(activity, config, data)
    }

    @SuppressLint("ViewConstructor")
    private class BCDialogView(
        private val activity: FragmentActivity,
        private val config: BCConfig,
        private val data: BCData,
    ) : CenterPopupView(activity) {

        init {
            // Set before the popup is shown so XPopup applies dismissOnTouch; closing by an
            // outside touch calls neither onAdd nor onRemove.
            popupInfo = PopupInfo().apply {
                isDismissOnTouchOutside = config.dismissOnTouch
            }
        }

        override fun getImplLayoutId(): Int = R.layout.bc_dialog_layout

        override fun onCreate() {
            super.onCreate()
            val content = findViewById<ViewGroup>(R.id.bcDialogContent)
            val image = findViewById<ImageView>(R.id.bcDialogIvImage)
            val title = findViewById<TextView>(R.id.bcDialogTvTitle)
            // The creator runs on every onCreate; a null result falls back to the image or title
            // layout.
            val custom = config.creator?.invoke(activity, config, data)
            if (custom != null) {
                // The layout's children are cleared before binding, so with a null binder the
                // content area stays empty.
                content.removeAllViews()
                config.binder?.invoke(custom, content)
            } else if (!TextUtils.isEmpty(data.img)) {
                // With an image, the title is hidden. With neither a custom view nor an image,
                // only the title text is set.
                title.visibility = View.GONE
                ImageLoaderManager.getInstance().loadImage(activity, data.img, image, 0)
            } else {
                title.text = data.title
            }
            // The click is set on the container in every branch, so custom content also reports
            // onAdd unless its own views consume the click.
            content.setOnClickListener {
                config.theme?.onAdd(data)
                dismiss()
            }
            findViewById<ImageView>(R.id.bcDialogIvClose).apply {
                setImageResource(config.closeIconRes)
                setOnClickListener {
                    config.theme?.onRemove(data)
                    dismiss()
                }
            }
        }

        override fun onShow() {
            super.onShow()
            // The theme callback runs before the global one.
            config.theme?.onUpdate(data)
            BCConfig.globalOnShow?.invoke(activity, data)
        }
    }
}
