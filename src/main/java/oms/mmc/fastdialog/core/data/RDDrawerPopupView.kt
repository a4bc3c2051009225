/*
 * Base drawer popup that inflates implLayoutId through data binding into drawerContentContainer.
 * Subclasses reach the views through binding.
 */
package oms.mmc.fastdialog.core.data

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.core.DrawerPopupView

open class RDDrawerPopupView<DB : ViewDataBinding> (context: Context) : DrawerPopupView(context) {
    protected lateinit var binding: DB
    override fun addInnerContent() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            implLayoutId,
            drawerContentContainer, false
        )
        // Inflation did not attach the root, so this addView is what puts the content into the
        // drawer.
        drawerContentContainer.addView(binding.root)
    }

}
