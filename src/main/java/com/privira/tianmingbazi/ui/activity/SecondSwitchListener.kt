/*
 * Saves the recommendation switch: only changes made by the user write the new checked state to
 * storage as the recommend flag, while other check changes just reach the default handler.
 */
package com.privira.tianmingbazi.ui.activity

import android.widget.CompoundButton
import com.velviria.bazi.bazipan.view.CommonSwitchCompat
import com.privira.tianmingbazi.util.BaZiStorage

class SecondSwitchListener internal constructor() : CommonSwitchCompat.UserCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        super.onCheckedChanged(buttonView, isChecked)
    }

    override fun onCheckedChangedByUser(buttonView: CompoundButton, isChecked: Boolean) {
        BaZiStorage.getInstance().setOpenRecommend(isChecked)
    }
}
