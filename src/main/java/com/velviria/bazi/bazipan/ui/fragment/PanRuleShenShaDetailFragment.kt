/*
 * Shows one ShenSha rule (a RuleShenShaSingleShenShaBean) in Compose and lets the user edit it.
 * initData takes a RuleEditShenShaNeedBean from the fragment arguments and puts its normalConfig
 * into beanLiveData. The edit handlers change that bean in place and then call postBean, which
 * stores it back and stamps refreshTime so that InitView, which reads refreshTime first, draws the
 * edited state. Edits to a single condition open other screens through ActivityManager, and their
 * results come back through applyConditionResult. On back, the bean is checked, returned in the
 * "shenShaBean" extra, and the host activity is finished. selfDefine decides whether type, name,
 * conditions and deletion can be edited or whether a reset to defaultConfig is offered instead.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.app.Activity
import android.content.Intent
import androidx.annotation.DrawableRes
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import com.velviria.base.R as BaseR
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.RuleEditShenShaNeedBean
import com.velviria.bazi.bazipan.bean.RuleShenShaConditionBean
import com.velviria.bazi.bazipan.bean.RuleShenShaSingleShenShaBean
import com.velviria.bazi.bazipan.manager.ActivityManager
import com.velviria.bazi.bazipan.ui.base.BaseBaZiComposeFragment
import com.velviria.bazi.bazipan.ui.component.CommonTitleBarPage
import com.velviria.bazi.bazipan.ui.component.PanRuleResetView
import com.velviria.bazi.bazipan.ui.component.PanRuleSwitchTitleView
import com.velviria.bazi.bazipan.ui.dialog.PanRuleShenShaAddEditNameDialog
import com.velviria.bazi.bazipan.ui.dialog.PanRuleShenShaDefineNotCompletedTipDialog
import com.velviria.bazi.bazipan.util.ShenShaRuleUtil as ShenShaConditionUtil
import oms.mmc.compose.fast.ext.click
import oms.mmc.compose.fast.ext.observeValue
import resource.ResourceHelper as StringResUtil
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class PanRuleShenShaDetailFragment : BaseBaZiComposeFragment() {

    /**
     * Holds the arguments bean: normalConfig is the bean being edited and defaultConfig is the
     * source for a reset of a built-in ShenSha.
     */
    private var needBean: RuleEditShenShaNeedBean? = null

    // 是否更改过
    private var changed = false

    // 是否是自定义神煞
    private var selfDefine = false

    // 当前view展示的单个神煞
    private val beanLiveData = MutableLiveData<RuleShenShaSingleShenShaBean>()

    // 刷新时间
    private val refreshTime = MutableLiveData(0L)

    //点击返回
    private fun checkIsShenShaSettingCorrectHandleBeforeBack(goBackInvoke: ((Boolean) -> Unit)) {
        // With no bean, goBackInvoke is never called, so handleBack neither sets a result nor
        // finishes the activity.
        val bean = beanLiveData.value ?: return
        // 检查是否删除
        if (bean.isDeleted) {
            // A deleted rule skips the completeness checks, so it can leave with RESULT_OK even
            // when its conditions are empty or incomplete.
            goBackInvoke(true)
            return
        }
        // 检查神煞有没有条件
        if (bean.conditionList.isEmpty()) {
            // The dialog callback reports false, which makes handleBack return RESULT_CANCELED.
            showNotCompletedTip(StringResUtil.getString(R.string.pan_rule_shensha_define_not_completed_empty_condition)) {
                goBackInvoke(false)
            }
            return
        }

        // 如果没有删除，检查每个条件是否完整
        bean.conditionList.forEachIndexed { index, conditionBean ->
            if (ShenShaConditionUtil.isConditionIncomplete(conditionBean)) {
                // Only the first incomplete condition is reported, numbered from one: an
                // incomplete condition at index 2 gives the number 3 in the message.
                showNotCompletedTip(
                    StringResUtil.getString(
                        R.string.pan_rule_shensha_define_not_completed_error_condition,
                        index + 1
                    )
                ) {
                    goBackInvoke(false)
                }
                // forEachIndexed is inline, so this return leaves the whole method: only one tip
                // is shown and goBackInvoke(true) is not reached.
                return
            }
        }
        // Reached only when the rule is not deleted, has at least one condition and every
        // condition passes isConditionIncomplete.
        goBackInvoke(true)
    }

    // 选择 类目选择
    private fun goConditionTypeEdit(shenShaBean: RuleShenShaSingleShenShaBean, index: Int, condition: RuleShenShaConditionBean) {
        // Passes the current rule name along with the condition. The returned code and data are
        // applied to the condition at this same index in shenShaBean.
        ActivityManager.goShenShaDetailTypeEdit(this@PanRuleShenShaDetailFragment, condition, beanLiveData.value?.name) { code, data ->
            applyConditionResult(shenShaBean, index, code, data)
        }
    }

    // 干支关系
    private fun goGanZhiRelationDataEdit(shenShaBean: RuleShenShaSingleShenShaBean, index: Int, condition: RuleShenShaConditionBean) {
        // Same flow as the type edit, but opens the stem and branch relation editor. The result
        // replaces the condition at index.
        ActivityManager.goShenShaDetailRelationEdit(this@PanRuleShenShaDetailFragment, condition, beanLiveData.value?.name) { code, data ->
            applyConditionResult(shenShaBean, index, code, data)
        }
    }

    // 位置关系
    private fun goPositionDataEdit(shenShaBean: RuleShenShaSingleShenShaBean, index: Int, condition: RuleShenShaConditionBean) {
        // Same flow again for the position editor. Position and relation editing is offered for
        // every rule, not only self-defined ones.
        ActivityManager.goShenShaDetailPositionEdit(this@PanRuleShenShaDetailFragment, condition, beanLiveData.value?.name) { code, data ->
            applyConditionResult(shenShaBean, index, code, data)
        }
    }

    // 添加一个新条件
    private fun addCondition() {
        // A new condition starts with type code 0, the type name that getConditionType gives for
        // 0, and empty lists.
        val newCondition = RuleShenShaConditionBean(
            0, ShenShaConditionUtil.getConditionType(0),
            0, listOf(), listOf(), listOf(), listOf(), listOf(), listOf()
        )
        val bean = beanLiveData.value ?: return
        // conditionList is copied into a new mutable list and then assigned back, rather than
        // changed in place.
        val list = bean.conditionList.toMutableList()
        list.add(newCondition)
        bean.conditionList = list
        postBean(bean)
    }

    /**
     * Decides the activity result: valid and changed gives RESULT_OK, valid and unchanged gives
     * RESULT_CANCELED, and invalid gives RESULT_CANCELED.
     */
    private fun handleBack() {
        checkIsShenShaSettingCorrectHandleBeforeBack {
            val result = if (it) {
                if (changed) {
                    Activity.RESULT_OK
                } else {
                    Activity.RESULT_CANCELED
                }
            } else {
                Activity.RESULT_CANCELED
            }
            // The current bean is put in the Intent whatever the result code is.
            val intent = Intent().apply {
                putExtra("shenShaBean", beanLiveData.value)
            }
            _mActivity.setResult(result, intent)
            _mActivity.finish()
        }
    }

    /**
     * changed is set before the null check, so it is set even when there is no bean.
     */
    private fun deleteShenSha() {
        changed = true
        val bean = beanLiveData.value ?: return
        // Marks the rule as deleted instead of removing it. The caller reads isDeleted from the
        // returned bean, and handleBack then skips validation.
        bean.isDeleted = true
        beanLiveData.value = bean
        handleBack()
    }

    // 移除一个条件
    private fun removeCondition(index: Int, condition: RuleShenShaConditionBean) {
        val bean = beanLiveData.value ?: return
        changed = true
        val list = bean.conditionList.toMutableList()
        // remove drops the first element that equals condition by equals(), so the match depends
        // on how RuleShenShaConditionBean defines equality.
        if (list.contains(condition)) {
            list.remove(condition)
        }
        bean.conditionList = list
        postBean(bean)
    }

    private fun showNotCompletedTip(errorTip: String, callback: () -> Unit) {
        // The callback is handed to the dialog. The back flow continues only through it.
        val dialog = PanRuleShenShaDefineNotCompletedTipDialog(_mActivity, errorTip, callback)
        dialog.showNow()
    }

    private fun showEditShenShaNameDialog(name: String) {
        // The name changes, and changed is set, only when the dialog calls back with a new name.
        val dialog = PanRuleShenShaAddEditNameDialog(_mActivity, name) { newName ->
            val bean = beanLiveData.value
            if (bean != null) {
                bean.name = newName
                changed = true
                postBean(bean)
            }
        }
        dialog.showNow()
    }

    /**
     * The same bean instance is usually set back. The new timestamp in refreshTime is what changes
     * between edits, and InitView reads it.
     */
    private fun postBean(bean: RuleShenShaSingleShenShaBean) {
        beanLiveData.value = bean
        refreshTime.value = System.currentTimeMillis()
    }

    /**
     * Makes a deep copy by Java serialization, so a reset bean shares no objects with
     * defaultConfig. Later edits therefore leave defaultConfig intact for another reset.
     * writeObject throws NotSerializableException if any object reachable from the bean is not
     * Serializable.
     */
    private fun copyBean(bean: RuleShenShaSingleShenShaBean): RuleShenShaSingleShenShaBean {
        val out = ByteArrayOutputStream()
        ObjectOutputStream(out).use { it.writeObject(bean) }
        return ObjectInputStream(ByteArrayInputStream(out.toByteArray())).use {
            it.readObject() as RuleShenShaSingleShenShaBean
        }
    }

    private fun applyConditionResult(
        bean: RuleShenShaSingleShenShaBean,
        index: Int,
        code: Int,
        data: Intent?
    ) {
        // Any result other than RESULT_OK leaves the bean and the changed flag alone.
        if (code == Activity.RESULT_OK) {
            changed = true
            // A missing extra gives null. The list then stays as it was, but changed is still set
            // and the screen is refreshed.
            val condition = data?.getSerializableExtra("conditionBean") as RuleShenShaConditionBean?
            val list = bean.conditionList.toMutableList()
            if (condition != null) {
                list[index] = condition
            }
            bean.conditionList = list
            postBean(bean)
        }
    }

    @Composable
    private fun HorizontalLine() {
        // A 0.5dp full-width divider placed between rows.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(colorResource(id = BaseR.color.color_D8D8D8))
        )
    }

    @Composable
    private fun ShenShaDetailCommonTitleAndIconView(
        modifier: Modifier,
        title: String,
        @DrawableRes iconResId: Int,
        titleColor: Color = colorResource(id = R.color.black),
        needLeftRightPadding: Boolean = true,
        clickCallback: () -> Unit
    ) {
        // click comes before padding in the chain, so the whole 55dp box, padding included,
        // responds to taps.
        Box(
            modifier = modifier
                .height(55.dp)
                .click {
                    clickCallback.invoke()
                }
                .padding(
                    start = if (needLeftRightPadding) 15.dp else 0.dp,
                    end = if (needLeftRightPadding) 15.dp else 0.dp,
                    top = 15.dp,
                    bottom = 15.dp
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = title,
                color = titleColor,
                fontSize = 16.sp,
                modifier = Modifier.align(Alignment.CenterStart)
            )
            Image(
                painter = painterResource(id = iconResId),
                contentDescription = "",
                modifier = Modifier.align(Alignment.CenterEnd)
            )
        }
    }

    @Composable
    private fun ShenShaDetailCommonTitleAndValueView(
        modifier: Modifier,
        title: String,
        value: String,
        titleSize: TextUnit = 16.sp,
        titleWeight: FontWeight = FontWeight.Normal,
        isNeedArrow: Boolean = false,
    ) {
        // A 55dp row: the title on the left, then a weighted area that right-aligns the value and
        // an optional arrow.
        Row(
            modifier = modifier.height(55.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = colorResource(id = R.color.black),
                fontSize = titleSize,
                fontWeight = titleWeight
            )
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 10.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An empty value adds no text box. Arrangement.End still keeps the arrow on the
                // right edge.
                if (value.isNotEmpty()) {
                    Box(
                        modifier = Modifier.weight(1f),
                    ) {
                        // Values longer than 20 characters drop to 14sp: a 25-character value
                        // shows at 14sp and a 20-character one at 16sp. Either way it is cut to
                        // one line with an ellipsis.
                        Text(
                            text = value,
                            color = colorResource(id = BaseR.color.base_text_color_999),
                            fontSize = if (value.length > 20) 14.sp else 16.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            modifier = Modifier.align(Alignment.CenterEnd)
                        )
                    }
                }
                if (isNeedArrow) {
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

    @Composable
    private fun ShenShaDetailSingleConditionView(
        modifier: Modifier,
        shenShaBean: RuleShenShaSingleShenShaBean,
        index: Int,
        condition: RuleShenShaConditionBean
    ) {
        // One card per condition: a header, then type, position, relation, and a delete row that
        // only self-defined rules get.
        Column(
            modifier = modifier
                .background(colorResource(id = R.color.white), RoundedCornerShape(8.dp))
                .padding(start = 15.dp, end = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ShenShaDetailCommonTitleAndValueView(
                Modifier
                    .fillMaxWidth(),
                stringResource(id = R.string.pan_rule_shensha_detail_case_title),
                "",
                17.sp,
                FontWeight.Bold
            )
            HorizontalLine()
            // 类型
            ShenShaDetailCommonTitleAndValueView(
                Modifier
                    .fillMaxWidth()
                    .click {
                        // 如果自定义神煞就可以选择该类
                        if (selfDefine) {
                            // Taps on the type row do nothing unless the rule is self-defined. The
                            // arrow is shown only in that case.
                            goConditionTypeEdit(shenShaBean, index, condition)
                        }
                    },
                stringResource(id = R.string.pan_rule_shensha_detail_case_type_title),
                condition.typeName,
                isNeedArrow = selfDefine
            )
            HorizontalLine()
            // 位置
            val value = ShenShaConditionUtil.describePositions(condition)
            ShenShaDetailCommonTitleAndValueView(
                Modifier
                    .fillMaxWidth()
                    .click {
                        goPositionDataEdit(shenShaBean, index, condition)
                    },
                stringResource(id = R.string.pan_rule_shensha_detail_case_position_title),
                value,
                isNeedArrow = true
            )
            HorizontalLine()
            // 干支关系
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp)
                    .click {
                        goGanZhiRelationDataEdit(shenShaBean, index, condition)
                    },
                contentAlignment = Alignment.TopStart
            ) {
                val value: String
                val valueColor: Color
                // The placeholder shows when the condition list is empty. Otherwise conditionStr
                // is joined for display.
                if (condition.condition.isEmpty()) {
                    value = stringResource(id = R.string.pan_rule_shensha_zuo_dui_relation_empty)
                    valueColor = colorResource(id = R.color.bazi_text_color_999)
                } else {
                    value = ShenShaConditionUtil.joinConditionStrings(condition.conditionStr)
                    valueColor = colorResource(id = R.color.black)
                }
                // The 25dp end padding keeps the text from running under the 11dp arrow at the
                // right.
                Text(
                    text = value,
                    color = valueColor,
                    fontSize = 16.sp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 25.dp)
                        .align(Alignment.CenterStart),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Image(
                    painter = painterResource(id = R.drawable.bazi_user_info_input_arrow),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .size(11.dp)
                )
            }
            if (selfDefine) {
                HorizontalLine()
                ShenShaDetailCommonTitleAndIconView(
                    Modifier.fillMaxWidth(),
                    stringResource(id = R.string.pan_rule_shensha_define_delete_case),
                    R.drawable.pan_rule_shensha_icon_delete,
                    colorResource(id = BaseR.color.base_theme_yellow),
                    needLeftRightPadding = false,
                ) {
                    // The condition is found by equality, not by index.
                    removeCondition(index, condition)
                }
            }
        }
    }

    @Composable
    private fun ShenShaDetailStatusView(
        modifier: Modifier,
        shenShaBean: RuleShenShaSingleShenShaBean
    ) {
        Column(
            modifier = modifier
                .background(colorResource(id = R.color.white), RoundedCornerShape(8.dp))
                .padding(start = 15.dp, end = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // isShow uses 0 for shown. Switching on stores 0 and switching off stores 1, then
            // marks the rule changed.
            PanRuleSwitchTitleView(
                modifier = Modifier.fillMaxWidth()
                    .height(55.dp),
                title = shenShaBean.name,
                checked = shenShaBean.isShow == 0,
                changeCallback = {
                    shenShaBean.isShow = if (it) 0 else 1
                    postBean(shenShaBean)
                    changed = true
                },
                titleColor = colorResource(id = R.color.black),
                titleFontSize = 16.sp
            )
            HorizontalLine()
            ShenShaDetailCommonTitleAndValueView(
                Modifier.fillMaxWidth()
                    .click {
                        // Only self-defined rules can be renamed. For the others the name row only
                        // displays the name.
                        if (selfDefine)
                            showEditShenShaNameDialog(shenShaBean.name)
                    },
                title = stringResource(id = R.string.pan_rule_shensha_detail_name_tip),
                value = shenShaBean.name,
                isNeedArrow = selfDefine,
            )
        }
    }

    @Composable
    private fun ShenShaResetOrDeleteView(modifier: Modifier, shenShaName: String) {
        // 重置或删除
        if (selfDefine) {
            // Self-defined rules get a delete row. Built-in rules get a reset row named after the
            // ShenSha instead.
            ShenShaDetailCommonTitleAndIconView(
                modifier
                    .background(colorResource(id = R.color.white), RoundedCornerShape(8.dp)),
                stringResource(id = R.string.pan_rule_shensha_define_delete_title),
                R.drawable.pan_rule_shensha_icon_delete,
            ) {
                deleteShenSha()
            }
        } else {
            PanRuleResetView(
                modifier,
                stringResource(id = R.string.pan_rule_shensha_reset_single_shensha, shenShaName),
            ) {
                changed = true
                // Reset puts a copy of defaultConfig in place of the current bean. If
                // there is no defaultConfig, the bean stays as it is but is still marked changed.
                needBean?.defaultConfig?.let { postBean(copyBean(it)) }
            }
        }
    }

    @Composable
    override fun InitView() {
        // refreshTime is read before anything else, so each postBean stamp reaches this
        // composition even though the bean object itself does not change.
        refreshTime.observeValue()
        // With no bean, nothing is drawn. Back handling then also does nothing, because validation
        // returns early.
        val bean = beanLiveData.value ?: return
        CommonTitleBarPage(title = bean.name,
            backIconCallback = {
                handleBack()
            }
        ) {
            // 重置或删除
            ShenShaResetOrDeleteView(
                Modifier
                    .fillMaxWidth(), bean.name
            )
            // 全局状态 名称
            ShenShaDetailStatusView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp),
                bean
            )
            // 条件类view
            bean.conditionList.forEachIndexed { index, condition ->
                ShenShaDetailSingleConditionView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 15.dp), bean, index, condition
                )
            }
            // 如果自定义神煞 就可以添加条件
            if (selfDefine) {
                // The add row appears only for self-defined rules. New conditions start at type 0
                // and must be completed before back reports success.
                ShenShaDetailCommonTitleAndIconView(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 15.dp)
                        .background(colorResource(id = R.color.white), RoundedCornerShape(8.dp)),
                    stringResource(id = R.string.pan_rule_shensha_define_add_case),
                    R.drawable.pan_rule_shensha_icon_add,
                ) {
                    addCondition()
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // 收到初始值
        needBean = arguments?.getSerializable("bean") as RuleEditShenShaNeedBean?
        selfDefine = needBean?.isSelfDefineShenSha ?: false
        // normalConfig is placed here without copyBean, so edits change this object directly.
        beanLiveData.value = needBean?.normalConfig
        // The first timestamp is set so that InitView starts from a value that later postBean
        // calls change.
        refreshTime.value = System.currentTimeMillis()
    }

    override fun onBackPressedSupport(): Boolean {
        // Returning true consumes the back press, and handleBack decides whether and with which
        // result the activity finishes.
        handleBack()
        return true
    }

}
