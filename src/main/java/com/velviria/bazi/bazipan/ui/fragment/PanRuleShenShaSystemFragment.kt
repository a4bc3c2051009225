/*
 * Renders an editable list of system shensha rules: each row shows the rule's name and an open or
 * closed label, and tapping it opens a detail screen whose result is handed back to the shared
 * view model by row index. Data arrives through setData, which asks the view model to load all
 * config and hides the loading indicator in its callback. A reset row above the list restores the
 * system settings, with the same show-loading, call, dismiss-in-callback pattern. The list itself
 * is read from the view model's LiveData during composition.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.RuleEditShenShaNeedBean
import com.velviria.bazi.bazipan.bean.RuleShenShaSingleShenShaBean
import com.velviria.bazi.bazipan.manager.ActivityManager
import com.velviria.bazi.bazipan.ui.base.BaseBaZiComposeFragment
import com.velviria.bazi.bazipan.ui.component.commonFragmentContainer
import com.velviria.bazi.bazipan.ui.component.ruleResetItemView
import com.velviria.bazi.bazipan.viewmodel.PanRuleShenShaCommonViewModel
import oms.mmc.compose.fast.ext.noRepeatClick
import oms.mmc.compose.fast.ext.observeAsState

class PanRuleShenShaSystemFragment : BaseBaZiComposeFragment() {

    /**
     * View model scoped to this fragment by viewModels(), so the loaded list and the edit results
     * live as long as the fragment does.
     */
    private val viewModel : PanRuleShenShaCommonViewModel by viewModels()

    private fun goShenShaDetail(index: Int, item: RuleShenShaSingleShenShaBean) {
        // Pairs the tapped item with the entry at the same position in the default list; getOrNull
        // yields null when the default list is missing or shorter than index, so the detail screen
        // may receive no old item.
        val oldItem = viewModel.totalBean?.default?.getOrNull(index)
        val needBean = RuleEditShenShaNeedBean(item, oldItem)
        // The index is captured in the callback so the view model can apply the returned result to
        // the same row that was tapped.
        ActivityManager.goShenShaDetail(this, needBean) { resultCode, intent ->
            viewModel.onShenShaEditResult(index, resultCode, intent)
        }
    }

    @Composable
    override fun InitView() {
        commonFragmentContainer(title = stringResource(id = R.string.pan_rule_shensha_system_title)) {
            //重置人物 神煞全部系统
            ruleResetItemView(Modifier.fillMaxWidth(), stringResource(id = R.string.pan_rule_shensha_reset_all_system)) {
                // The indicator is dismissed only inside the reset callback, so it stays up for
                // the whole asynchronous reset.
                showLoading()
                viewModel.resetSystemShenShaSetting {
                    dismissLoading()
                }
            }
            // observed so that the list recomposes whenever the update time changes
            val update = viewModel.updateTimeLiveData.observeAsState()
            // A null value falls back to an empty list, so before loading finishes no rows and no
            // dividers are drawn.
            val shenSha = viewModel.shenShaLiveData.value ?: emptyList()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15f.dp)
                    .background(colorResource(id = R.color.white), RoundedCornerShape(8f.dp))
                    .padding(start = 15f.dp, end = 15f.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                shenSha.forEachIndexed { index, item ->
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .height(55f.dp)
                        .noRepeatClick {
                            goShenShaDetail(index, item)
                        },
                        contentAlignment = Alignment.TopStart) {
                        Text(text = item.name,
                            modifier = Modifier
                                .align(Alignment.CenterStart),
                            color = colorResource(id = R.color.black),
                            fontSize = 16f.sp)
                        Row(
                            modifier = Modifier
                                .align(Alignment.CenterEnd),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Only isShow equal to 0 shows the open label; every other value, such
                            // as 1, shows the closed label.
                            Text(text = stringResource(id = if (item.isShow == 0) R.string.pan_rule_status_open else R.string.pan_rule_status_close),
                                modifier = Modifier,
                                color = colorResource(id = com.velviria.base.R.color.base_text_color_666),
                                fontSize = 16f.sp)
                            Image(
                                painter = painterResource(id = R.drawable.bazi_user_info_input_arrow),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(start = 5f.dp)
                                    .size(11f.dp)
                            )
                        }

                    }
                    // Draws a divider after every row except the last: with three items, dividers
                    // follow indices 0 and 1 only.
                    if(index < shenSha.size-1){
                        Box(modifier = Modifier
                            .fillMaxWidth()
                            .height(0.5f.dp)
                            .background(colorResource(id = com.velviria.base.R.color.color_D8D8D8)))
                    }
                }
            }
        }
    }

    override fun setData() {
        super.setData()
        // Shown before the load starts and dismissed in its completion callback.
        showLoading()
        viewModel.getAllShenShaConfigData(true) {
            dismissLoading()
        }
    }
}
