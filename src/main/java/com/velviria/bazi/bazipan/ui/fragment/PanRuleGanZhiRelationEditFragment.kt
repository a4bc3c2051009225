/*
 * Shows a Compose screen for editing one ganzhi relation rule: an overall on/off switch, a choice
 * between two position options, and a switch for each case description. initData loads the
 * editable bean and a default bean from the fragment arguments, and InitView draws everything from
 * the editable bean. Each edit changes that bean in place and then goes through updateBean, which
 * bumps updateTime so the screen redraws and sets the changed flag. Both the top-bar back action
 * and the system back key call finishWithResult, which returns the current bean to the host
 * activity and closes it.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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

import com.velviria.base.R as BaseR
import com.velviria.base.ui.component.ComposeTopBar
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.RuleEditGanZhiRelationNeedBean
import com.velviria.bazi.bazipan.bean.RuleGanZhiRelationSingleRelationBean
import com.velviria.bazi.bazipan.bean.RuleTitleDecListBean
import com.velviria.bazi.bazipan.ui.base.BaseBaZiComposeFragment
import com.velviria.bazi.bazipan.ui.component.ruleCommonLine
import com.velviria.bazi.bazipan.ui.component.ruleCommonWithSwitchItemView
import com.velviria.bazi.bazipan.ui.component.ruleResetItemView

import oms.mmc.compose.fast.ext.click
import oms.mmc.compose.fast.ext.observeAsValue

/** 编辑干支关系 */
class PanRuleGanZhiRelationEditFragment : BaseBaZiComposeFragment() {

    /**
     * Defaults used only by resetToDefault; it stays null when the arguments carry no bean, and
     * reset then does nothing.
     */
    private var defaultBean: RuleGanZhiRelationSingleRelationBean? = null
    /**
     * The edit callbacks change this same instance in place and store it again, so the redraw
     * comes from updateTime and not from a new object here.
     */
    private val relationBean: MutableLiveData<RuleGanZhiRelationSingleRelationBean> = MutableLiveData()

    /**
     * Once set it stays true, even if the user toggles a value back, and it decides whether the
     * result code is RESULT_OK.
     */
    private var changed: Boolean = false
    /**
     * Only changes to this timestamp matter; its value is never read.
     */
    private val updateTime: MutableLiveData<Long> = MutableLiveData(0)

    @Composable
    override fun InitView() {
        // Observed so that every bean update triggers a recomposition
        updateTime.observeAsValue()
        // With no bean in the arguments nothing is drawn, not even the top bar, but the system
        // back key still finishes through onBackPressed.
        val bean = relationBean.value ?: return

        Column(
            Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.bazi_page_bg_color)), Arrangement.Top, Alignment.Start
        ) {
            ComposeTopBar(Modifier.fillMaxWidth(), title = bean.typeName) {
                finishWithResult()
            }
            Column(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(15.dp)
                    .verticalScroll(rememberScrollState()), Arrangement.Top, Alignment.Start
            ) {
                ruleResetItemView(Modifier.fillMaxWidth(), stringResource(id = R.string.pan_rule_ganzhi_relation_reset_item)) {
                    resetToDefault()
                }
                switchView(Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp), bean)
                locationView(Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp), bean)
                caseView(Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp), bean)
            }
        }
    }

    override fun initData() {
        super.initData()
        // The nullable cast gives null when the "bean" key is missing, but an object of another
        // Serializable type makes it throw ClassCastException.
        val needBean = arguments?.getSerializable("bean") as RuleEditGanZhiRelationNeedBean?
        this.relationBean.value = needBean?.normalConfig
        this.defaultBean = needBean?.defaultConfig
    }

    /**
     * Back is handled here by finishing the host activity with a result instead of popping the
     * fragment.
     */
    override fun onBackPressed(): Boolean {
        finishWithResult()
        return true
    }

    private fun finishWithResult() {
        // The bean is attached in both cases under "relationBean", so a caller that gets
        // RESULT_CANCELED still receives an unchanged bean.
        val result = if (changed) Activity.RESULT_OK else Activity.RESULT_CANCELED
        val intent = Intent().apply {
            putExtra("relationBean", relationBean.value)
        }
        mActivity.setResult(result, intent)
        mActivity.finish()
    }

    private fun resetToDefault() {
        // A new bean is built from the default's fields instead of assigning defaultBean itself,
        // so later onOff or position edits change the copy and a second reset restores the same
        // values. The onOffList reference is shared, but caseView always replaces that list rather
        // than writing into it.
        defaultBean?.let {
            relationBean.value = RuleGanZhiRelationSingleRelationBean(
                it.typeName,
                it.onOff,
                it.position,
                it.onOffList,
                it.conditionStr
            )
            updateTime.value = System.currentTimeMillis()
            // It is marked as changed even when the current values already match the defaults.
            changed = true
        }
    }

    /**
     * It stores the bean, forces a redraw through updateTime and records that the user edited
     * something, and every edit path in this screen ends here.
     */
    private fun updateBean(bean: RuleGanZhiRelationSingleRelationBean) {
        this.relationBean.value = bean
        updateTime.value = System.currentTimeMillis()
        changed = true
    }
    
    @Composable
    private fun switchView(modifier: Modifier, itemBean: RuleGanZhiRelationSingleRelationBean) {
        Box(
            modifier
                .height(55.dp)
                .background(colorResource(id = R.color.white), RoundedCornerShape(size = 8.dp))
                .padding(15.dp), Alignment.Center
        ) {
            // onOff is inverted here: switching on writes 0 and switching off writes 1.
            ruleCommonWithSwitchItemView(modifier = Modifier.fillMaxWidth(),
                                         title = stringResource(id = R.string.pan_rule_status_title),
                                         originValueIsOpen = itemBean.isCurrentOpen(),
                                         titleColor = colorResource(id = R.color.black),
                                         changeValueCallback = { isOn ->
                itemBean.onOff = if (isOn) 0 else 1
                updateBean(itemBean)
            })
        }
    }
    
    @Composable
    private fun locationView(modifier: Modifier, itemBean: RuleGanZhiRelationSingleRelationBean) {
        // It writes the tapped option into position, and tapping either row saves it at once
        // through updateBean.
        val changeTypeInvoke: (Int) -> Unit = {
            itemBean.position = it
            updateBean(itemBean)
        }
        
        // Only position 1 selects the first option; any other value highlights the second. For
        // example, position 2 shows the second row checked, and tapping the first row sets it to
        // 1.
        val isSelectedType1 = itemBean.position == 1
    
        Column(
            modifier
                .background(colorResource(id = R.color.white), RoundedCornerShape(size = 8.dp))
                .padding(horizontal = 15.dp),
            Arrangement.Top,
            Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.pan_rule_ganzhi_relation_edit_location_title),
                modifier = Modifier.padding(vertical = 15.dp),
                color = colorResource(id = R.color.black),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold)
            ruleCommonLine(Modifier)
            // The click acts only when this row is not already selected, so tapping the current
            // choice neither redraws nor sets changed.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(55.dp)
                    .click { if (!isSelectedType1) changeTypeInvoke(1) }, Alignment.TopStart) {
                Text(
                    text = stringResource(id = R.string.pan_rule_ganzhi_relation_edit_location_type_1),
                    modifier = Modifier.align(alignment = Alignment.CenterStart),
                    color = colorResource(id = if (isSelectedType1) BaseR.color.base_theme_yellow else BaseR.color.base_text_color_333),
                    fontSize = 16.sp
                )
                if (isSelectedType1) {
                    Image(
                        painter = painterResource(id = R.drawable.pan_rule_icon_checked),
                        contentDescription = "",
                        modifier = Modifier
                            .align(alignment = Alignment.CenterEnd)
                            .size(20.dp))
                }
            }
            ruleCommonLine(Modifier)
            // Choosing the second option always writes 0, whatever value position held before.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(55.dp)
                    .click { if (isSelectedType1) changeTypeInvoke(0) }, Alignment.TopStart) {
                Text(
                    text = stringResource(id = R.string.pan_rule_ganzhi_relation_edit_location_type_2),
                    modifier = Modifier.align(alignment = Alignment.CenterStart),
                    color = colorResource(id = if (isSelectedType1) BaseR.color.base_text_color_333 else BaseR.color.base_theme_yellow),
                    fontSize = 16.sp
                )
                if (!isSelectedType1) {
                    Image(
                        painter = painterResource(id = R.drawable.pan_rule_icon_checked),
                        contentDescription = "",
                        modifier = Modifier
                            .align(alignment = Alignment.CenterEnd)
                            .size(20.dp))
                }
            }
        }
    }

    @Composable
    private fun caseView(modifier: Modifier, itemBean: RuleGanZhiRelationSingleRelationBean) {
        Column(modifier
                   .background(colorResource(id = R.color.white), RoundedCornerShape(8.dp))
                   .padding(horizontal = 15.dp), Arrangement.Top, Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.pan_rule_ganzhi_relation_edit_case_title),
                modifier = Modifier.padding(vertical = 15.dp),
                color = colorResource(id = R.color.black),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )

            // onOffList and conditionStr run in parallel: group i of statuses pairs with
            // conditionStr[i]. conditionStr needs at least as many entries, or the indexing throws
            // IndexOutOfBoundsException.
            itemBean.onOffList.forEachIndexed { index, onOffStatusList ->
                val singleItemBean = itemBean.conditionStr[index]

                // A group whose status count differs from its description count is skipped with no
                // rows shown. For example, 3 statuses with 2 descriptions draw nothing for that
                // group.
                if (onOffStatusList.size == singleItemBean.dec.size) {
                    onOffStatusList.forEachIndexed { statusIndex, onOffStatus ->
                        val isOn = onOffStatus == 0 // 1=关闭 0=打开

                        Box(Modifier
                                .fillMaxWidth()
                                .height(55.dp), Alignment.TopStart) {
                            ruleCommonLine(Modifier)
                            ruleCommonWithSwitchItemView(
                                Modifier
                                    .fillMaxWidth()
                                    .align(alignment = Alignment.CenterStart), title = singleItemBean.dec[statusIndex],
                                originValueIsOpen = isOn, changeValueCallback = { isOn1 ->
                                val newOnOffStatusList = onOffStatusList.toMutableList()
                                    .apply {
                                        // 0 means on and 1 means off, as in the overall switch.
                                        // The group list is copied before writing so the old list,
                                        // which the default bean may share after a reset, stays
                                        // unchanged.
                                        this[statusIndex] = if (isOn1) 0 else 1
                                    }
                                val newOnOffList = itemBean.onOffList.toMutableList()
                                    .apply {
                                        // The outer list is also copied and reassigned, so
                                        // onOffList always gets a fresh list instead of being
                                        // changed in place.
                                        this[index] = newOnOffStatusList
                                    }
                                itemBean.onOffList = newOnOffList
                                updateBean(itemBean)
                            })
                        }
                    }
                }
            }
        }
    }
}
