/*
 * Shows and edits the user's ren yuan si ling rule setting on a Compose screen. setData loads the
 * config from BaZiSuanFaRepository and puts it into renYuanSiLingBean. InitView then draws a
 * switch for isShow and, while the switch is on, a list of conditions whose selected index is
 * stored in type. Every edit changes the same bean object in place, passes it to updateBean to
 * refresh the UI, and then to saveConfig, which uploads the whole bean and reports the result
 * through copyToClipboard.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import com.velviria.base.ext.copyToClipboard
import com.velviria.base.ext.joinLines
import com.velviria.base.ui.component.ComposeTopBar
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.RuleCommonResBean
import com.velviria.bazi.bazipan.bean.RuleRenYuanSiLingDataBean
import com.velviria.bazi.bazipan.repository.BaZiSuanFaRepository
import com.velviria.bazi.bazipan.ui.base.BaseBaZiComposeFragment
import com.velviria.bazi.bazipan.ui.component.ruleCommonLine
import com.velviria.bazi.bazipan.ui.component.ruleCommonWithSwitchItemView
import resource.ResourceHelper
import oms.mmc.compose.fast.ext.observeValue
import oms.mmc.compose.fast.ext.onClick

/**
 * 盘面排盘规则 人元司令
 */
class PanRuleRenYuanSiLingFragment : BaseBaZiComposeFragment() {
    /**
     * Holds the full response from the last load. In this class it is only ever assigned, never
     * read.
     */
    private var commonResBean: RuleCommonResBean<RuleRenYuanSiLingDataBean>? = null

    /**
     * Holds the one bean instance that the switch and the list edit in place. Because of that,
     * setting it again does not by itself give Compose a value that differs from the old one.
     */
    private val renYuanSiLingBean: MutableLiveData<RuleRenYuanSiLingDataBean> = MutableLiveData()
    /**
     * Gets a fresh timestamp on each updateBean. Reading it forces a recomposition even when the
     * bean object itself has not changed.
     */
    private val timeLiveData: MutableLiveData<Long> = MutableLiveData(0L)

    @Composable
    override fun InitView() {
        Column(modifier = Modifier
            .fillMaxSize()
            .background(color = colorResource(id = R.color.bazi_page_bg_color))) {
            ComposeTopBar(modifier = Modifier.fillMaxWidth(), title = stringResource(id = R.string.pan_rule_renyuan_title), true)

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(15.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = colorResource(id = R.color.white),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(start = 15.dp, end = 15.dp)
                ) {
                    // Observed so that each update triggers a recomposition
                    val timeValue = timeLiveData.observeValue()
                    // Until setData's callback supplies a bean, this returns before drawing
                    // anything. The card stays empty below the top bar until then. The bean is
                    // read with .value, so the redraw after loading depends on the timeValue read
                    // above.
                    val bean = renYuanSiLingBean.value ?: return
                    RenYuanSwitchView(modifier = Modifier.fillMaxWidth(), bean)

                    val showValue = renYuanSiLingBean.observeValue()
                    // A value of 0 means shown. With isShow set to 1, the list is hidden and only
                    // the switch remains.
                    if (showValue != null && showValue.isShow == 0) {
                        RenYuanTypeListView(modifier = Modifier.fillMaxWidth(), bean)
                    }
                }
            }
        }
    }

    @Composable
    private fun RenYuanSwitchView(modifier: Modifier, bean: RuleRenYuanSiLingDataBean) {
        // The flag is inverted: 0 means the switch is on, and any other value means it is off.
        val isChecked = bean.isShow == 0
        // Each toggle writes 0 or 1, refreshes the UI through updateBean, and then uploads
        // immediately through saveConfig.
        ruleCommonWithSwitchItemView(
            modifier = modifier.height(55.dp),
            title = stringResource(id = R.string.pan_rule_renyuan_show_tip),
            originValueIsOpen = isChecked,
            changeValueCallback = { isChecked ->
                bean.isShow = if (isChecked) 0 else 1
                updateBean(bean)
                saveConfig()
            },
            titleColor = colorResource(id = R.color.black),
            titleSize = 17.sp,
            titleWeight = FontWeight.Bold
        )
    }

    @Composable
    private fun RenYuanTypeListView(modifier: Modifier, bean: RuleRenYuanSiLingDataBean) {
        Column(modifier = modifier) {
            // The position in conditionList is the value stored in type. For example, type 2
            // highlights the third item. If type is outside the list's range, no item is
            // highlighted.
            bean.conditionList.forEachIndexed { index, conditionBean ->
                val isSelected = index == bean.type
                val fontColor = if (isSelected) colorResource(id = com.velviria.base.R.color.base_theme_yellow)
                else colorResource(id = com.velviria.base.R.color.base_text_color_666)

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .onClick {
                            // Tapping the item that is already selected still triggers a new
                            // upload.
                            bean.type = index
                            updateBean(bean)
                            saveConfig()
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // Draws a divider line at the top of each item.
                    ruleCommonLine(modifier = Modifier)
                    // The 45dp end padding keeps the text clear of the 20dp check icon placed at
                    // the top end.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 18.dp, bottom = 18.dp, end = 45.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Shows the title on its first line, followed by the description lines
                        // joined by joinLines.
                        Text(
                            text = conditionBean.title + "\n" + joinLines(conditionBean.dec),
                            color = fontColor,
                            fontSize = 14.sp,
                            lineHeight = 18.sp
                        )
                    }
                    if (isSelected) {
                        Image(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(top = 18.dp)
                                .size(20.dp),
                            painter = painterResource(R.drawable.pan_rule_icon_checked),
                            contentDescription = ""
                        )
                    }
                }
            }
        }
    }

    private fun saveConfig() {
        // Does nothing when no config has been loaded yet. showLoading is always followed by
        // dismissLoading in the callback, on both success and failure.
        val bean = renYuanSiLingBean.value ?: return
        showLoading()
        BaZiSuanFaRepository.uploadRenYuanSiLing(bean) { success, msg ->
            dismissLoading()
            if (success) {
                copyToClipboard(ResourceHelper.getString(R.string.base_save_success))
            } else {
                // On failure, the message from the repository is preferred. The generic
                // save-failed string is used only when that message is null.
                copyToClipboard(msg ?: ResourceHelper.getString(R.string.base_save_fail))
            }
        }
    }

    private fun updateBean(bean: RuleRenYuanSiLingDataBean) {
        // The bean is set before the timestamp. Any recomposition triggered by the timestamp
        // therefore reads the new bean.
        renYuanSiLingBean.value = bean
        timeLiveData.value = System.currentTimeMillis()
    }

    /**
     * Shows loading and fetches the config. The full response is kept, and only userRealConfig
     * reaches the UI. If the response or userRealConfig is null, nothing is set, and the screen
     * keeps showing only the top bar and the empty card.
     */
    override fun setData() {
        super.setData()
        showLoading()
        BaZiSuanFaRepository.requestPanRuleRenYuanSiLing { bean ->
            commonResBean = bean
            dismissLoading()
            bean?.userRealConfig?.let {
                updateBean(it)
            }
        }
    }
}
