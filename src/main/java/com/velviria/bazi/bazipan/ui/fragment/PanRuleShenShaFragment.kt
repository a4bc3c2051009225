/*
 * Builds the shensha rule settings screen: a reset row at the top, then a white rounded card with
 * two rows that open the system rule and define rule screens through ActivityManager. Tapping
 * reset opens a confirmation dialog first. Only after confirmation does it show loading and call
 * BaZiSuanFaRepository.requestPanShenShaRule. The callback dismisses loading and passes a success
 * text, the returned message or a fallback text to copyToClipboard.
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velviria.base.R as BaseR
import com.velviria.base.ext.copyToClipboard
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.manager.ActivityManager
import com.velviria.bazi.bazipan.repository.BaZiSuanFaRepository
import com.velviria.bazi.bazipan.ui.base.BaseBaZiComposeFragment
import com.velviria.bazi.bazipan.ui.component.commonFragmentContainer
import com.velviria.bazi.bazipan.ui.component.ruleResetItemView
import com.velviria.bazi.bazipan.ui.dialog.PanRuleShenShaResetAllTipDialog

import oms.mmc.compose.fast.ext.clickAction

import resource.ResourceHelper

/**
 * Compose fragment whose whole UI comes from InitView; navigation and the dialog use the inherited
 * host activity _mActivity.
 */
class PanRuleShenShaFragment : BaseBaZiComposeFragment() {
    private fun openDefineRule() {
        ActivityManager.goShenShaDefine(_mActivity)
    }

    private fun openSystemRule() {
        ActivityManager.goShenShaSystem(_mActivity)
    }

    /**
     * Loading starts only inside the confirm callback, so cancelling the dialog sends no request.
     * dismissLoading runs first in the result callback on both branches, so the spinner clears
     * whether the request succeeds or fails. A null msg on failure falls back to the
     * base_save_fail string.
     */
    private fun resetAllSettings() {
        showResetAllTipDialog {
            showLoading()
            BaZiSuanFaRepository.requestPanShenShaRule { success, msg ->
                dismissLoading()
                if (success) {
                    copyToClipboard(ResourceHelper.getString(R.string.pan_setting_reset_success))
                } else {
                    copyToClipboard(msg ?: ResourceHelper.getString(R.string.base_save_fail))
                }
            }
        }
    }

    /**
     * The dialog receives onConfirm, and the reset request runs only if the dialog invokes it.
     */
    private fun showResetAllTipDialog(onConfirm: () -> Unit) {
        PanRuleShenShaResetAllTipDialog(_mActivity, onConfirm).showNow()
    }

    @Composable
    override fun InitView() {
        commonFragmentContainer(stringResource(id = R.string.pan_rule_shensha_title)) {
            // reset all
            ruleResetItemView(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(id = R.string.pan_rule_shensha_reset_all)
            ) {
                // The row does not reset directly; it goes through the confirmation flow in
                // resetAllSettings.
                resetAllSettings()
            }

            // main menu
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp)
                    .background(colorResource(R.color.white), RoundedCornerShape(8.dp))
                    .padding(start = 15.dp, end = 15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each pair is a label and the action run when its row is tapped. List order sets
                // both row order and divider placement: index 0 (system rule) gets a divider under
                // it, index 1 (define rule) does not. A third entry appended here would get no
                // divider between it and the second row.
                listOf(
                    stringResource(R.string.pan_rule_shensha_system_title) to { openSystemRule() },
                    stringResource(R.string.pan_rule_shensha_define_title) to { openDefineRule() },
                ).forEachIndexed { index, it ->
                    // item
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(55.dp)
                            .clickAction { it.second() },
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The label is vertically centred at the start of the 55dp row, and the
                        // 11dp arrow sits centred at its end.
                        Text(
                            modifier = Modifier.align(Alignment.CenterStart),
                            text = it.first,
                            color = colorResource(id = R.color.black),
                            fontSize = 16.sp
                        )

                        // arrow
                        Image(
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .size(11.dp),
                            painter = painterResource(id = R.drawable.bazi_user_info_input_arrow),
                            contentDescription = ""
                        )
                    }

                    // line
                    if (index == 0) {
                        // The 0.5dp divider is drawn only after the first row, so the last row
                        // ends the card with no trailing line.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(0.5.dp)
                                .background(colorResource(id = BaseR.color.color_D8D8D8))
                        )
                    }
                }
            }
        }
    }
}
