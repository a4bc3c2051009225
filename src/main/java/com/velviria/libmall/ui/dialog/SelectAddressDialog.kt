/*
 * A bottom popup that wraps MallAddressSelectView, reports the outcome through closeCallback and
 * then dismisses itself.
 */
package com.velviria.libmall.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.core.BottomPopupView
import com.velviria.libmall.R
import com.velviria.libmall.ui.view.MallAddressSelectView

@SuppressLint("ViewConstructor")
class SelectAddressDialog(context: Context, private val closeCallback: (Boolean, String, String, String, String) -> Unit)
    : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_select_address

    override fun onCreate() {
        super.onCreate()
        val ivClose = findViewById<ImageView>(R.id.SelectAddressDialog_ivClose)
        val selectView = findViewById<MallAddressSelectView>(R.id.SelectAddressDialog_selectView)
        ivClose.setOnClickListener {
            // Closing reports false with four empty strings; the address parts only carry data
            // when the flag is true.
            closeCallback(false, "", "", "", "")
            dismiss()
        }
        // A finished selection reports true with province, city, district and street, in that
        // order.
        selectView.mSelectFinishCallback = { province, city, district, street ->
            closeCallback(true, province, city, district, street)
            dismiss()
        }
    }
}
