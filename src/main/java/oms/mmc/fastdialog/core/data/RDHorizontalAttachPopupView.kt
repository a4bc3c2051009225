/*
 * Base horizontal attach popup that inflates implLayoutId through data binding into
 * attachPopupContainer. The binding is kept for subclasses.
 */
package oms.mmc.fastdialog.core.data

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.core.HorizontalAttachPopupView

open class RDHorizontalAttachPopupView<DB : ViewDataBinding> (context: Context) : HorizontalAttachPopupView(context) {
    protected lateinit var binding: DB

    override fun addInnerContent() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            implLayoutId,
            attachPopupContainer,
            false
        )
        // The root is attached here because inflate ran with attachToParent false. Before this
        // method runs, reading binding throws.
        attachPopupContainer.addView(binding.root)
    }
}
