/*
 * Fetches ad entries for one config through `BcApi` and wraps each entry in a `BCDialogCheck`. All
 * the checks go into a new `Builder`, which is handed to the caller's callback.
 */
package oms.mmc.bcdialog.manager

import androidx.fragment.app.FragmentActivity
import app.ad.BcApi
import oms.mmc.bcdialog.check.BCDialogCheck
import seltetor.SelteTorConfig as BCConfig
import oms.mmc.fastdialog.check.BaseMultiDialogManager
import oms.mmc.fastdialog.check.BaseMultiDialogManager.Builder
import oms.mmc.repository.dto.model.BCData

object SelteTorManager : BaseMultiDialogManager() {

    /**
     * 进入指定页面去获取对应的数据
     * @param activity FragmentActivity?
     * @param config BCConfig
     * @param callback Function1<Builder, Unit>
     * @param filterHandler Function1<List<BCData>, Unit>?
     */
    @JvmStatic
    fun getDialogCheckList(
        activity: FragmentActivity?,
        config: BCConfig,
        callback: (Builder) -> Unit,
        filterHandler: ((List<BCData>) -> Unit)? = null,
    ) {
        BcApi.fetchBc(
            BCConfig.enabled,
            config.tag,
            config.message,
            config.titleProvider?.invoke(),
            config.isCancelable,
            config.cacheMode,
        ) {
            // The `Builder` is made even when the response is null, so the callback still gets
            // called, with an empty builder.
            val builder = Builder()
            if (it != null) {

                // A missing body or flag counts as true. The value is written to the shared config
                // before any check is created.
                config.cacheEnabled = it.data?.isClickIntercept ?: true

                it.data?.list?.let {
                    // The filter sees the list before any check is built from it.
                    filterHandler?.invoke(it)
                    it.forEach { bc ->
                        builder.addDialogCheck(BCDialogCheck(activity, config, bc))
                    }
                }
            }

            // Called once per fetch response, whether or not anything was added.
            callback(builder)
        }
    }

}
