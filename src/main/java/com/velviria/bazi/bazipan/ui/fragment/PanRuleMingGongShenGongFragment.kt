/*
 * Shows a settings screen with two switches, one for MingGong and one for ShenGong, backed by a
 * RuleOtherCommonConfig fetched from BaZiSuanFaRepository. setData stores the config in a plain
 * field and then bumps changeTime, a LiveData that InitView observes, so the screen redraws once
 * the config arrives. Flipping a switch writes 0 (on) or 1 (off) into the shared config object,
 * bumps changeTime to redraw, and uploads the whole config.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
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

class PanRuleMingGongShenGongFragment: BaseBaZiComposeFragment(){

    /**
     * Timestamp used only as a redraw signal: config is not observable, so each change to it is
     * followed by setting this value, which InitView reads.
     */
    private val changeTime = MutableLiveData<Long>(0)

    /**
     * Null until the repository callback in setData delivers it; while null, nothing is drawn and
     * saveConfig does nothing.
     */
    private var config: RuleOtherCommonConfig? = null

    @Composable
    private fun GongValueSwitchView(modifier: Modifier, isMingGong: Boolean, bean: RuleOtherCommonConfig) {
        var title = ""
        var tips = ""
        var isOpen = true
        val onSwitchChange: (Boolean) -> Unit
        if (isMingGong) {
            // 命宫
            title = stringResource(id = R.string.pan_rule_minggongshengong_minggong_title)
            tips = stringResource(id = R.string.pan_rule_minggongshengong_minggong_tip)
            isOpen = bean.isOpen(bean.mingGongShowType)
            onSwitchChange = { check->
                // 0 为开启，1 为关闭
                bean.mingGongShowType = if (check) {
                    0
                } else {
                    1
                }
                changeTime.value = System.currentTimeMillis()
                saveConfig()
            }
        } else {
            // 身宫
            title = stringResource(id = R.string.pan_rule_minggongshengong_shengong_title)
            tips = stringResource(id = R.string.pan_rule_minggongshengong_shengong_tip)
            // ShenGong counts as on only when its type is exactly 0; any other value shows the
            // switch off.
            isOpen = bean.shenGongShowType == 0
            onSwitchChange = { check->
                bean.shenGongShowType = if (check) {
                    0
                } else {
                    1
                }
                changeTime.value = System.currentTimeMillis()
                saveConfig()
            }
        }
        // White rounded card with 15dp side padding, holding a 55dp title row, a divider, then a
        // 55dp switch row.
        Column(
            modifier = modifier
                .background(color = colorResource(id = R.color.white), shape = RoundedCornerShape(8.dp))
                .padding(
                    start = 15.dp,
                    end = 15.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //标题
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    modifier = Modifier.align(Alignment.CenterStart),
                    text = title,
                    color = colorResource(id = R.color.black),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            HorizontalLine()
            //开关内容
            ruleCommonWithSwitchItemView(
                Modifier
                    .fillMaxWidth()
                    .height(55.dp),
                tips,
                isOpen,
                onSwitchChange
            )
        }
    }

    @Composable
    private fun HorizontalLine() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(color = colorResource(id = com.velviria.base.R.color.color_D8D8D8))
        )
    }

    /**
     * Uploads the whole config, not just the changed field, with a loading indicator around the
     * request; the outcome text is passed to copyToClipboard, preferring the repository's error
     * message over the generic fail string.
     */
    private fun saveConfig() {
        config?.let {
            showLoading()
            BaZiSuanFaRepository.uploadOtherConfig(it) { success, errorMsg ->
                dismissLoading()
                if (success) {
                    copyToClipboard(ResourceHelper.getString(R.string.base_save_success))
                } else {
                    copyToClipboard(errorMsg ?: ResourceHelper.getString(R.string.base_save_fail))
                }
            }
        }
    }

    @Composable
    override fun InitView() {
        commonFragmentContainer(
            title = stringResource(id = R.string.pan_rule_minggongshengong_title)
        ) {
            // 读取变化时间以便配置变化时重组
            changeTime.observeAsValue()
            // Returns early while config is unloaded, leaving only the titled container; the
            // changeTime read above makes this block run again once setData stores the config.
            val config = config ?: return@commonFragmentContainer
            GongValueSwitchView(
                modifier = Modifier.fillMaxWidth(),
                isMingGong = true,
                bean = config
            )
            // The 15dp top padding separates this card from the MingGong card.
            GongValueSwitchView(
                modifier = Modifier.fillMaxWidth().padding(top = 15.dp),
                isMingGong = false,
                bean = config
            )
        }
    }

    override fun setData() {
        super.setData()
        showLoading()
        // config is assigned before changeTime is bumped, so the recomposition that follows
        // already sees the loaded value.
        BaZiSuanFaRepository.requestPanRuleOtherConfig {
            config = it
            dismissLoading()
            changeTime.value = System.currentTimeMillis()
        }
    }
}
