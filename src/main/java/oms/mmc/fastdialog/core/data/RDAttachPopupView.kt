/*
 * Base popup that inflates the layout named by implLayoutId through data binding into
 * attachPopupContainer. It keeps the resulting binding for subclasses to use.
 */
package oms.mmc.fastdialog.core.data

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.core.AttachPopupView

open class RDAttachPopupView<DB : ViewDataBinding> protected constructor(context: Context) :
    AttachPopupView(context) {
    protected lateinit var binding: DB
    override fun addInnerContent() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), implLayoutId,
            attachPopupContainer, false
        )
        // The binding is inflated with attachToParent false, so its root is added here. Reading
        // binding before addInnerContent runs throws, because the field is lateinit.
        attachPopupContainer.addView(binding.root)
    }

}
