/*
 * Adapts a handler that needs non-null values into the nullable click-handler shape that
 * BCPageConfig stores.
 */
package oms.mmc.bcpage.util

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import oms.mmc.repository.dto.model.AdClickModel

/**
 * 广告点击处理的包装：没有页面、没有点击项或点击项不响应点击时不处理，页面缺省时用创建时的页面。
 */
object BCPageClickHelper {

    @JvmStatic
    fun createAdClickHandler(
        activity: FragmentActivity,
        handler: (Activity, AdClickModel) -> Unit,
    ): (Activity?, AdClickModel?) -> Unit = { clickActivity, model ->
        if (model != null && model.isEnableClick) {
            // clickActivity wins when given; a null clickActivity falls back to the activity
            // captured at creation.
            handler(clickActivity ?: activity, model)
        }
    }
}
