package oms.mmc.bcdialog.manager

import androidx.fragment.app.FragmentActivity
import oms.mmc.bcdialog.check.BCDialogCheck
import seltetor.SelteTorConfig as BCConfig
import oms.mmc.fastdialog.check.BaseMultiDialogManager
import oms.mmc.fastdialog.check.BaseMultiDialogManager.Builder
import oms.mmc.repository.dto.model.BCModel

/**
 * Same mapping as SelteTorManager.getDialogCheckList, but with no filter hook, and shows the
 * result straight away.
 */
internal class ShowDialogCallback(
    private val activity: FragmentActivity,
    private val config: BCConfig,
) : (BCModel?) -> Unit {
    override fun invoke(data: BCModel?) {
        BaseMultiDialogManager.show(activity, config.message) {
            val builder = Builder()
            if (data != null) {

                // No body or flag means true, as in SelteTorManager.
                config.cacheEnabled = data.data?.isClickIntercept ?: true

                data.data?.list?.let {
                    it.forEach { bc ->
                        builder.addDialogCheck(BCDialogCheck(activity, config, bc))
                    }
                }
            }

            // The lambda's result is this builder, empty when data or its list is null.
            builder
        }
    }
}
