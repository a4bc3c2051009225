/*
 * Shows a two-row choice for how age is counted and keeps it in sync with the repository. setData
 * loads the config into ruleConfig and then bumps refreshTrigger. InitView observes that trigger
 * so the rows recompose and re-read the plain ruleConfig field. Tapping the unselected row changes
 * ageType in place, bumps the trigger so the check icons redraw, and uploads the whole config
 * through saveConfig. Until the load callback runs, ruleConfig is null and the card shows no rows.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.RuleOtherCommonConfig
import com.velviria.bazi.bazipan.repository.BaZiSuanFaRepository
import com.velviria.bazi.bazipan.ui.base.BaseBaZiComposeFragment
import com.velviria.bazi.bazipan.ui.component.commonFragmentContainer
import com.velviria.base.ext.copyToClipboard
import oms.mmc.compose.fast.ext.click
import oms.mmc.compose.fast.ext.observeState
import resource.ResourceHelper

/**
 * 虚岁与实岁
 */
class PanRuleAgeConfigFragment : BaseBaZiComposeFragment() {


    /**
     * Stays null until the requestPanRuleOtherConfig callback assigns it. The selection callback
     * mutates this same object, and saveConfig uploads it.
     */
    private var ruleConfig: RuleOtherCommonConfig? = null

    /**
     * Holds a timestamp that matters only because it changes. ruleConfig is not observable by
     * Compose, so each write here is what forces the rows to re-read it.
     */
    private val refreshTrigger = MutableLiveData(0L)

    /**
     * Does nothing while ruleConfig is null. The loading indicator is dismissed in the upload
     * callback for both success and failure.
     */
    private fun saveConfig() {
        ruleConfig?.let {
            showLoading()
            BaZiSuanFaRepository.uploadOtherConfig(it) { suc, msg ->
                dismissLoading()
                if (suc) {
                    copyToClipboard(ResourceHelper.getString(R.string.base_save_success))
                } else {
                    // On failure, the server message is preferred, and the generic fail string is
                    // used only when msg is null.
                    copyToClipboard(msg ?: ResourceHelper.getString(R.string.base_save_fail))
                }
            }
        }

    }

    /**
     * Lays out the title on the left and the check icon on the right. Click handling comes only
     * from the modifier the caller passes in.
     */
    @Composable
    private fun GongValueSwitchView(modifier: Modifier, title: String, isSelected: Boolean) {
        Box(
            modifier = modifier
                .height(55.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = title,
                color = colorResource(id = R.color.black),
                fontSize = 16.sp,
                modifier = Modifier.align(Alignment.CenterStart)
            )
            val res = if (isSelected) {
                painterResource(id = R.drawable.pan_rule_icon_checked)
            } else {
                painterResource(id = R.drawable.pan_rule_icon_check_normal)
            }
            Image(
                painter = res,
                contentDescription = "", modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(20.dp)
            )

        }
    }

    @Composable
    private fun HorizontalLine() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(colorResource(id = com.velviria.base.R.color.color_D8D8D8))
        )
    }

    @Composable
    override fun InitView() {

        commonFragmentContainer(title = stringResource(id = R.string.pan_rule_age_title)) {

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.white), RoundedCornerShape(8.dp))
                    .padding(start = 15.dp, end = 15.dp)
            ) {
                // Read so that the column recomposes whenever the trigger changes
                val triggerState = refreshTrigger.observeState()
                // ageType 0 selects the first row, and any other value selects the second. For
                // example, ageType 2 would mark the second row even though taps only ever write 0
                // or 1.
                ruleConfig?.let { ruleConfig ->
                    val isXuSui = ruleConfig.ageType == 0

                    // The config is mutated and the trigger bumped before saveConfig, so the icons
                    // switch at once, before the upload result arrives.
                    val selectChangeCallback: (Int) -> Unit = {
                        ruleConfig.ageType = it
                        refreshTrigger.value = System.currentTimeMillis()
                        saveConfig()
                    }

                    GongValueSwitchView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .click {
                                // Tapping the row that is already selected does nothing, so no
                                // redundant upload is sent.
                                if(!isXuSui){
                                    selectChangeCallback.invoke(0)
                                }
                            },
                        title = stringResource(id = R.string.pan_rule_age_xusui),
                        isSelected = isXuSui
                    )
                    HorizontalLine()
                    GongValueSwitchView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .click {
                                if(isXuSui){
                                    selectChangeCallback.invoke(1)
                                }
                            },
                        title = stringResource(id = R.string.pan_rule_age_shisui),
                        isSelected = !isXuSui
                    )
                }
            }
        }
    }


    override fun setData() {
        super.setData()
        showLoading()
        BaZiSuanFaRepository.requestPanRuleOtherConfig {
            ruleConfig = it
            dismissLoading()
            // The trigger is bumped after ruleConfig is assigned, so the recomposition it causes
            // sees the loaded config rather than null.
            refreshTrigger.value = System.currentTimeMillis()
        }
    }
}
