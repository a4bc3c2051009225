/*
 * Base bottom popup that inflates implLayoutId through data binding into bottomPopupContainer. It
 * then exposes the binding to subclasses.
 */
package oms.mmc.fastdialog.core.data

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.core.BottomPopupView

open class RDBottomPopupView<DB : ViewDataBinding> protected constructor(context: Context) :
    BottomPopupView(context) {
    protected lateinit var binding: DB
    override fun addInnerContent() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            implLayoutId, bottomPopupContainer, false
        )
        // The root is added explicitly because inflate was told not to attach it. binding stays
        // uninitialized until this method has run.
        bottomPopupContainer.addView(binding.root)
    }

}
