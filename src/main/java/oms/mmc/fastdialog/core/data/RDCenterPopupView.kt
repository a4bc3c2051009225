/*
 * Base center popup that inflates implLayoutId through data binding into centerPopupContainer. The
 * inflated root becomes contentView and is centered inside the container.
 */
package oms.mmc.fastdialog.core.data

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.core.CenterPopupView

open class RDCenterPopupView<DB : ViewDataBinding> protected constructor(context: Context) :
    CenterPopupView(context) {
    protected lateinit var binding: DB
    override fun addInnerContent() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            implLayoutId, centerPopupContainer, false
        )
        contentView = binding.root
        var t = contentView.layoutParams
        // The layout params come from inflating against centerPopupContainer. The cast requires
        // them to be FrameLayout.LayoutParams, or it throws ClassCastException.
        val p = t as FrameLayout.LayoutParams
        p.gravity = Gravity.CENTER
        // The params are passed back in so the CENTER gravity applies when the view is added.
        centerPopupContainer.addView(contentView, p)
    }

}
