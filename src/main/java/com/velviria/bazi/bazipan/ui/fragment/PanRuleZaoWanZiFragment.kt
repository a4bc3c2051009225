/*
 * Shows one switch row for the zaoWanZi pan rule and keeps it in step with the server. setData
 * loads the config and bumps refreshSignal so the column redraws; until then config is null and
 * the column stays empty. Flipping the switch edits config in place, bumps the signal again and
 * uploads the whole config.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData

import com.velviria.base.ext.copyToClipboard
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.RuleOtherCommonConfig
import com.velviria.bazi.bazipan.repository.BaZiSuanFaRepository
import com.velviria.bazi.bazipan.ui.base.BaseBaZiComposeFragment
import com.velviria.bazi.bazipan.ui.component.commonFragmentContainer
import com.velviria.bazi.bazipan.ui.component.ruleCommonWithSwitchItemView

import resource.ResourceHelper

import oms.mmc.compose.fast.ext.observeAsValue

class PanRuleZaoWanZiFragment : BaseBaZiComposeFragment() {

    /**
     * Carries no data; each write stores the current time, so the observed value always differs
     * from the last and Compose sees a change.
     */
    private val refreshSignal = MutableLiveData(0L)

    /**
     * A plain field Compose does not watch, so every change to it must be followed by a
     * refreshSignal write.
     */
    private var config: RuleOtherCommonConfig? = null


    /**
     * Does nothing while config is null. The loading indicator stays up until the upload answers;
     * then the success text, or the server message falling back to the failure text, goes to
     * copyToClipboard.
     */
    private fun saveConfig() {
        config?.let {
            showLoading()
            BaZiSuanFaRepository.uploadOtherConfig(it) { isSuccess, msg ->
                dismissLoading()
                copyToClipboard(
                    if (isSuccess) {
                        ResourceHelper.getString(R.string.base_save_success)
                    } else {
                        msg ?: ResourceHelper.getString(R.string.base_save_fail)
                    }
                )

            }
        }
    }

    @Composable
    override fun InitView() {
        commonFragmentContainer(
            title = stringResource(id = R.string.pan_rule_zaowanzi_title),
            contentScope = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(id = R.color.white), RoundedCornerShape(8.dp))
                        .padding(start = 15.dp, end = 15.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Reading the signal makes this block recompose whenever the config changes
                    refreshSignal.observeAsValue()
                    config?.let {
                        val showNet = it.isOpen(it.zaoWanZi)
                        // In the callback a checked switch stores 0 and an unchecked one stores 1,
                        // the inverse of the boolean. The signal is bumped before the upload, so
                        // the row redraws without waiting for the server.
                        ruleCommonWithSwitchItemView(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(55.dp),
                            title = stringResource(id = R.string.pan_rule_zaowanzi_item_tip),
                            originValueIsOpen = showNet,
                            changeValueCallback = { isChecked ->
                                it.zaoWanZi = if (isChecked) 0 else 1
                                refreshSignal.value = System.currentTimeMillis()
                                saveConfig()
                            },
                            titleColor = colorResource(id = R.color.black),
                            titleSize = 16.sp
                        )
                    }

                }
            }
        )
    }

    override fun setData() {
        super.setData()
        showLoading()
        // Without the signal bump here, the column would keep its empty state after config
        // arrives.
        BaZiSuanFaRepository.requestPanRuleOtherConfig {
            config = it
            dismissLoading()
            refreshSignal.value = System.currentTimeMillis()
        }
    }

}
