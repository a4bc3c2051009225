/*
 * PositionPopupView base with a lateinit binding that nothing here assigns. A subclass must set
 * binding before reading it.
 */
package oms.mmc.fastdialog.core.data

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.core.PositionPopupView

open class RDPositionPopupView<DB : ViewDataBinding> (context: Context) : PositionPopupView(context) {
    protected lateinit var binding: DB
}
