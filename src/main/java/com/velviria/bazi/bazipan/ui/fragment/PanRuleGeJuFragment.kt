/*
 * A Compose settings screen that loads GeJu rule data through PanRuleGeJuViewModel, shows it as
 * three white cards (puTong, bianGe, teShu) under a reset row, and saves every change straight
 * back. setData starts the load. initView reads geJuInfo and redraws whenever updateTime changes.
 * Switch toggles change the shared RuleGeJuInfoBean in place, hand it back through updateGeJuInfo,
 * which stamps updateTime to trigger that redraw, and then persist the whole bean with saveConfig.
 * Tapping a yueLin row opens an edit screen whose result goes back to the view model together with
 * the row index.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.fragment.app.viewModels
import com.velviria.base.ext.join
import com.velviria.base.ui.component.ComposeTopBar
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.RuleEditYueLingNeedBean
import com.velviria.bazi.bazipan.bean.RuleGeJuInfoBean
import com.velviria.bazi.bazipan.bean.RuleGeJuMarkDecBean
import com.velviria.bazi.bazipan.bean.RuleGeJuPuTongYueLingBean
import com.velviria.bazi.bazipan.bean.RuleGeJuTeShuGeBean
import com.velviria.bazi.bazipan.manager.ActivityManager
import com.velviria.bazi.bazipan.ui.base.BaseBaZiComposeFragment
import com.velviria.bazi.bazipan.ui.component.ruleCommonLine
import com.velviria.bazi.bazipan.ui.component.ruleCommonWithSwitchItemView
import com.velviria.bazi.bazipan.ui.component.ruleResetItemView
import com.velviria.bazi.bazipan.ui.dialog.PanRuleGeJuCommonIntroduceDialog
import com.velviria.bazi.bazipan.ui.dialog.PanRuleGeJuTeShuGeIntroduceDialog
import com.velviria.bazi.bazipan.viewmodel.PanRuleGeJuViewModel
import oms.mmc.compose.fast.ext.observeValue
import oms.mmc.compose.fast.ext.onClick

/**
 * Fragment whose Compose content comes from initView; loading and dismissing the progress
 * indicator is inherited from BaseBaZiComposeFragment.
 */
class PanRuleGeJuFragment : BaseBaZiComposeFragment() {

    /**
     * Fragment-scoped view model; it holds geJuInfo and updateTime, the state that every card
     * below reads and writes.
     */
    private val viewModel: PanRuleGeJuViewModel by viewModels()

    @Composable
    override fun initView() {
        Column(
            modifier = Modifier.fillMaxSize().background(colorResource(R.color.bazi_page_bg_color)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ComposeTopBar(
                Modifier.fillMaxWidth(),
                stringResource(id = R.string.pan_rule_geju_title),
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(15.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Observed so that a change of the update time recomposes this content
                observeValue(viewModel.updateTime)
                // Column is an inline function, so this return leaves initView itself; until
                // loadRuleData fills geJuInfo, only the top bar and an empty scroll area are
                // drawn.
                val geJuInfo = viewModel.geJuInfo.value ?: return

                // Reset asks the view model to restore the defaults; the loading indicator stays
                // up until its completion callback runs.
                ruleResetItemView(modifier = Modifier.fillMaxWidth(), stringResource(id = R.string.pan_rule_geju_reset_tip)) {
                    showLoading()
                    viewModel.resetToDefault {
                        dismissLoading()
                    }
                }
                // All three cards get the same geJuInfo instance, so a toggle in one card changes
                // the object the others also draw from.
                normalGeView(Modifier.fillMaxWidth().padding(top = 15.dp), geJuInfo)
                bianGeView(Modifier.fillMaxWidth().padding(top = 15.dp), geJuInfo)
                specialGeView(Modifier.fillMaxWidth().padding(top = 15.dp), geJuInfo)
            }
        }
    }

    @Composable
    private fun normalGeView(modifier: Modifier, bean: RuleGeJuInfoBean) {
        val puTong = bean.puTong
        Column(
            modifier = Modifier
                .then(modifier)
                .background(color = colorResource(id = R.color.white), shape = RoundedCornerShape(8.dp))
                .padding(start = 15.dp, end = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // One grey text colour is shared by the section header and every yueLin row in this
            // card.
            val commonTextColor = colorResource(id = com.velviria.base.R.color.base_text_color_666)
            // Tapping the title opens a dialog listing puTong.markDec under the same title.
            commonTitleView(
                modifier = Modifier.fillMaxWidth().height(55.dp).onClick {
                    showCommonIntroduce(puTong.title, puTong.markDec)
                },
                puTong.title
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp),
                contentAlignment = Alignment.TopStart
            ) {
                ruleCommonLine(Modifier)
                Text(stringResource(id = R.string.pan_rule_geju_yueling_title),
                    modifier = Modifier.align(Alignment.CenterStart),
                    color = commonTextColor,
                    fontSize = 16.sp)
            }

            // The index travels with each row so the edit result can be written back to the same
            // position in yueLin.
            puTong.yueLin.forEachIndexed { index, item ->
                Box(
                    modifier = Modifier.fillMaxWidth().height(55.dp).onClick {
                        openYueLingDetailEdit(index, item)
                    },
                    contentAlignment = Alignment.TopStart
                ) {
                    ruleCommonLine(Modifier)
                    Text(item.value,
                        modifier = Modifier.align(Alignment.CenterStart),
                        color = commonTextColor,
                        fontSize = 16.sp)

                    Row(modifier = Modifier.align(Alignment.CenterEnd),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically) {
                        // A type of 0 shows the zhuQi title, which may be null and then falls back
                        // to an empty string; any other type, for example 1, shows the touGan
                        // title.
                        val titleStr = if (item.type == 0) item.zhuQi.title ?: "" else item.touGan.title
                        Text(titleStr, color = commonTextColor, fontSize = 15.sp)
                        Image(
                            painter = painterResource(id = R.drawable.bazi_user_info_input_arrow),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(start = 5.dp)
                                .size(11.dp)
                        )
                    }
                }
            }
        }
    }

    /**
     * Reads puTong from the view model's current value rather than from the composed bean, so
     * index must still point inside the current yueLin list; if geJuInfo is null nothing is
     * opened.
     */
    private fun openYueLingDetailEdit(index: Int, item: RuleGeJuPuTongYueLingBean) {
        viewModel.geJuInfo.value?.puTong?.let { puTong ->
            val yueLingItem = puTong.yueLin[index]
            val pair = RuleEditYueLingNeedBean(item, yueLingItem)
            // The edit screen gets the tapped item and the current entry at that index. Its result
            // code and data are passed unchanged to onYueLingResult, which decides whether
            // anything is applied.
            ActivityManager.goGeJuEdit(this, pair, null) { resultCode, data ->
                viewModel.onYueLingResult(index, resultCode, data)
            }
        }
    }

    @Composable
    private fun bianGeView(modifier: Modifier, bean: RuleGeJuInfoBean) {
        // Card for bianGe; each switch below stores 0 for on and 1 for off in its own type field.
        val bianGe = bean.bianGe
        Column(
            modifier = Modifier
                .then(modifier)
                .background(color = colorResource(id = R.color.white), shape = RoundedCornerShape(8.dp))
                .padding(start = 15.dp, end = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            commonTitleView(
                modifier = Modifier.fillMaxWidth().height(55.dp).onClick {
                    showCommonIntroduce(bianGe.title, bianGe.markDec)
                },
                bianGe.title
            )
            //三合
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp),
                contentAlignment = Alignment.TopStart
            ) {
                ruleCommonLine(Modifier)
                // The switch starts on when sanHeType is 0. On a change the field is set, the bean
                // goes back to the view model, and only then is it saved, because saveConfig reads
                // geJuInfo.value.
                ruleCommonWithSwitchItemView(modifier = Modifier.fillMaxSize(),
                    title = bianGe.sanHeDec,
                    originValueIsOpen = bianGe.sanHeType == 0,
                    changeValueCallback = {
                        bianGe.sanHeType = if (it) 0 else 1
                        bean.bianGe = bianGe
                        updateGeJuInfo(bean)
                        saveConfig()
                    },
                    titleColor = colorResource(id = R.color.black),
                    titleSize = 13.sp)
            }
            //三会
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp),
                contentAlignment = Alignment.TopStart
            ) {
                ruleCommonLine(Modifier)
                // Same flow as the row above, but for sanHuiType: turning the switch off stores 1,
                // and the bean is pushed back and saved.
                ruleCommonWithSwitchItemView(modifier = Modifier.fillMaxSize(),
                    title = bianGe.sanHuiDec,
                    originValueIsOpen = bianGe.sanHuiType == 0,
                    changeValueCallback = {
                        bianGe.sanHuiType = if (it) 0 else 1

                        bean.bianGe = bianGe
                        updateGeJuInfo(bean)
                        saveConfig()
                    },
                    titleColor = colorResource(id = R.color.black),
                    titleSize = 13.sp)
            }
        }
    }

    @Composable
    private fun specialGeView(modifier: Modifier, bean: RuleGeJuInfoBean) {
        // Card for teShu; its title opens a dialog built from the whole teShu bean instead of the
        // markDec list.
        val teShuGe = bean.teShu
        Column(
            modifier = Modifier
                .then(modifier)
                .background(color = colorResource(id = R.color.white), shape = RoundedCornerShape(8.dp))
                .padding(start = 15.dp, end = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            commonTitleView(
                modifier = Modifier.fillMaxWidth().height(55.dp).onClick {
                    showTeShuGeIntroduce(teShuGe)
                },
                teShuGe.title
            )

            // The modifier parameter is already applied to the card Column, so this local one
            // sizes each 55dp row in the loop below.
            val modifier = Modifier.fillMaxWidth().height(55.dp)
            // Each Triple holds the current type value, the description bean and a setter, so the
            // zhuanWan and congGe sub-formats share one rendering loop. The setters follow the
            // same steps as the bianGe switches: write the field, push the bean back, then save.
            listOf(
                Triple(teShuGe.zhuanWanType, teShuGe.zhuanWanDec) { isOpen: Boolean ->
                    teShuGe.zhuanWanType = if (isOpen) 0 else 1
                    bean.teShu = teShuGe
                    updateGeJuInfo(bean)
                    saveConfig()
                },
                Triple(teShuGe.congGeType, teShuGe.congGeDec) { isOpen: Boolean ->
                    teShuGe.congGeType = if (isOpen) 0 else 1
                    bean.teShu = teShuGe
                    updateGeJuInfo(bean)
                    saveConfig()
                }
            ).forEach {
                // A null title becomes an empty string; each sub-format takes two rows, a title
                // row and a switch row.
                val title = it.second.title ?: ""
                //格式
                Box(
                    modifier = Modifier.then(modifier),
                    contentAlignment = Alignment.TopStart
                ) {
                    ruleCommonLine(Modifier)
                    Text(
                        title,
                        modifier = Modifier.align(Alignment.CenterStart),
                        color = colorResource(id = R.color.black),
                        fontSize = 16.sp
                    )
                }
                Box(
                    modifier = Modifier.then(modifier),
                    contentAlignment = Alignment.TopStart
                ) {
                    ruleCommonLine(Modifier)
                    // The dec entries are joined with the Chinese enumeration comma to form a
                    // single switch label.
                    val str = join(it.second.dec, "、")
                    // it.first is the value captured when the list was built; after a toggle,
                    // updateTime recomposes this function, the list is rebuilt and the switch
                    // state comes from the new field value.
                    ruleCommonWithSwitchItemView(modifier = Modifier.fillMaxSize(),
                        title = str,
                        originValueIsOpen = it.first == 0,
                        changeValueCallback = { isOpen ->
                            it.third.invoke(isOpen)
                            Unit
                        },
                        titleColor = colorResource(id = R.color.black),
                        titleSize = 13.sp)
                }
            }
        }
    }

    /**
     * Bold 17sp title followed by a help icon; callers attach the click through the modifier, so
     * the whole row can be tapped.
     */
    @Composable
    private fun commonTitleView(
        modifier: Modifier,
        title: String,
    ) {
        Row(
            modifier = Modifier.then(modifier),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                title,
                color = colorResource(id = R.color.black),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
            Image(painter = painterResource(id = R.drawable.pan_rule_geju_icon_help),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 5.dp)
                    .size(16.dp))
        }
    }

    /**
     * super.setData runs before the load starts; the indicator is dismissed from the view model's
     * completion callback.
     */
    override fun setData() {
        super.setData()
        showLoading()
        viewModel.loadRuleData {
            dismissLoading()
        }
    }

    /**
     * Every toggle saves the full geJuInfo value, not just the changed field, and shows the
     * loading indicator until the save calls back.
     */
    private fun saveConfig() {
        showLoading()
        viewModel.saveConfig(viewModel.geJuInfo.value) {
            dismissLoading()
        }
    }

    private fun showCommonIntroduce(title: String, list: List<RuleGeJuMarkDecBean>) {
        // _mActivity comes from the base fragment; showNow displays the dialog at once.
        val dialog = PanRuleGeJuCommonIntroduceDialog(_mActivity, title, list)
        dialog.showNow()
    }

    private fun showTeShuGeIntroduce(teShuGe: RuleGeJuTeShuGeBean) {
        val dialog = PanRuleGeJuTeShuGeIntroduceDialog(_mActivity, teShuGe)
        dialog.showNow()
    }

    /**
     * The bean was changed in place, so it is stored again and updateTime gets a new timestamp.
     * That timestamp is the value initView observes, so each call triggers a recomposition of the
     * cards.
     */
    private fun updateGeJuInfo(bean: RuleGeJuInfoBean) = viewModel.run {
        geJuInfo.value = bean
        updateTime.value = System.currentTimeMillis()
    }
}
