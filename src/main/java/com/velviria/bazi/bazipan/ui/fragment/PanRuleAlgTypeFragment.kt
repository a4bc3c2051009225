/*
 * A Compose settings panel lets the user pick one of two algorithm types in a rule config that is
 * loaded from and saved through BaZiSuanFaRepository. setData fetches the config asynchronously
 * and then writes a new timestamp to refreshTick. InitView observes refreshTick, so it recomposes
 * once the config arrives and again after each selection. Tapping the unselected row sets algType,
 * bumps the tick and uploads the whole config through saveConfig. Until the config has loaded, the
 * panel shows no rows.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import com.velviria.base.ext.copyToClipboard
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.RuleOtherCommonConfig
import com.velviria.bazi.bazipan.repository.BaZiSuanFaRepository
import com.velviria.bazi.bazipan.ui.base.BaseBaZiComposeFragment
import com.velviria.bazi.bazipan.ui.component.commonFragmentContainer
import resource.ResourceHelper
import oms.mmc.compose.fast.ext.clickThrottle
import oms.mmc.compose.fast.ext.rememberOb

class PanRuleAlgTypeFragment : BaseBaZiComposeFragment() {
    /**
     * Stays null until the setData callback fills it; while it is null, InitView draws no rows and
     * saveConfig does nothing.
     */
    private var ruleConfig: RuleOtherCommonConfig? = null
    /**
     * Compose cannot see changes to the plain ruleConfig field, so a fresh timestamp written here
     * is what makes the observing InitView redraw.
     */
    private val refreshTick = MutableLiveData(0L)
    @Composable
    override fun InitView() {
        commonFragmentContainer(title = stringResource(R.string.pan_rule_alg_type_title)) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = colorResource(R.color.white), shape = RoundedCornerShape(8.dp))
                    .padding(horizontal = 15.dp),
                verticalArrangement = Arrangement.Top
            ) {
                // Observed so the view recomposes whenever the tick changes
                val countAB = rememberOb(refreshTick)
                // Copied into a local so the null check smart-casts and the lambdas below capture
                // one stable instance.
                val config = ruleConfig
                if (config != null) {
                    // Only algType 0 marks the first row; any other value, including the 2 the
                    // second row writes, marks the second row.
                    val isChooseWanZong = config.algType == 0
                    // The config is changed first, then the tick is bumped so the check icons
                    // redraw, and only then is the new value uploaded.
                    val selectChangeCallback: ((Int) -> Unit) = {
                        config.algType = it
                        refreshTick.value = System.currentTimeMillis()
                        saveConfig()
                    }
                    GongValueSwitchView(
                        modifier = Modifier.fillMaxWidth()
                            .clickThrottle {
                                // A tap on the row that is already selected is ignored, so it
                                // triggers no upload.
                                if (!isChooseWanZong) {
                                    selectChangeCallback(0)
                                }
                            },
                        title = stringResource(R.string.pan_rule_alg_type_wanzong),
                        isSelected = isChooseWanZong
                    )
                    HorizontalLine()
                    GongValueSwitchView(
                        modifier = Modifier.fillMaxWidth()
                            .clickThrottle {
                                if (isChooseWanZong) {
                                    // For example, with algType 0 a tap here stores 2, and on the
                                    // next recomposition isChooseWanZong is false.
                                    selectChangeCallback(2)
                                }
                            },
                        title = stringResource(R.string.pan_rule_alg_type_lingji),
                        isSelected = !isChooseWanZong
                    )
                }
            }
        }
    }

    @Composable
    private fun GongValueSwitchView(
        modifier: Modifier,
        title: String,
        isSelected: Boolean
    ) {
        // Each row is 55dp tall, with the title centred at the start and the 20dp check icon
        // centred at the end.
        Box(modifier = modifier.then(Modifier.height(55.dp)), contentAlignment = Alignment.TopStart) {
            Text(
                title,
                modifier = Modifier.align(Alignment.CenterStart),
                color = colorResource(R.color.black),
                fontSize = 16.sp
            )
            val selectRes = if (isSelected) {
                painterResource(R.drawable.pan_rule_icon_checked)
            } else {
                painterResource(R.drawable.pan_rule_icon_check_normal)
            }
            Image(
                painter = selectRes, contentDescription = "",
                modifier = Modifier
                    .size(20.dp)
                    .align(alignment = Alignment.CenterEnd),
            )
        }
    }

    @Composable
    private fun HorizontalLine() {
        // A 0.5dp divider is drawn between the two option rows.
        Box(
            modifier = Modifier.fillMaxWidth()
                .height(0.5.dp)
                .background(color = colorResource(id = com.velviria.base.R.color.color_D8D8D8))
        )
    }

    /**
     * The whole config object is uploaded, not just algType, and nothing is sent if loading has
     * not finished.
     */
    private fun saveConfig() {
        val inst = ruleConfig
        if (inst != null) {
            showLoading()
            BaZiSuanFaRepository.uploadOtherConfig(other = inst) { saveSuccess, tip ->
                dismissLoading()
                // On success the generic success string is passed to copyToClipboard; on failure
                // the server's tip is passed, or the generic failure string if the tip is null.
                if (saveSuccess) {
                    copyToClipboard(toastStr = ResourceHelper.getString(R.string.base_save_success))
                } else {
                    copyToClipboard(toastStr = tip ?: ResourceHelper.getString(R.string.base_save_fail))
                }
            }
        }
    }

    override fun setData() {
        super.setData()
        showLoading()
        // The config is stored before the tick is bumped; without that tick write the panel would
        // stay empty after loading.
        BaZiSuanFaRepository.requestPanRuleOtherConfig { inst ->
            this.ruleConfig = inst
            dismissLoading()
            this.refreshTick.value = System.currentTimeMillis()
        }
    }
}
