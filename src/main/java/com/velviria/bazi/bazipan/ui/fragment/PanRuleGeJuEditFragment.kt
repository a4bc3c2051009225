/*
 * Edits one RuleGeJuPuTongYueLingBean, taken from the "bean" argument's normalConfig, and hands it
 * back to the calling Activity as a result. InitView draws a top bar, a choice between the zhuQi
 * mode (type 0) and the touGan mode, and a description card for the chosen mode. In touGan mode
 * each subDec group can offer selectable options stored in optionArr, and a muKuType switch
 * appears when hasMuKu is set. Every edit changes the same bean in place and then calls
 * updateYueLingBean, which marks the screen as changed and bumps refreshTimeData so InitView
 * recomposes. initData must fill yueLingBeanData before InitView can draw anything beyond the
 * background.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import com.velviria.base.R as BaseR
import com.velviria.base.ext.joinLines
import com.velviria.base.ui.component.ComposeTopBar
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.RuleEditYueLingNeedBean
import com.velviria.bazi.bazipan.bean.RuleGeJuPuTongYueLingBean
import com.velviria.bazi.bazipan.bean.RuleTitleDecListBean
import com.velviria.bazi.bazipan.ui.base.BaseBaZiComposeFragment
import com.velviria.bazi.bazipan.ui.component.ruleCommonLine
import com.velviria.bazi.bazipan.ui.component.ruleCommonWithSwitchItemView
import oms.mmc.compose.fast.ext.observeAsValue
import oms.mmc.compose.fast.ext.onClick

/**
 * 编辑格局：普通月令Bean
 */
class PanRuleGeJuEditFragment : BaseBaZiComposeFragment() {

    /**
     * Holds the bean being edited. Edits change this same instance, and InitView reads the value
     * directly instead of observing it, so a new value alone does not redraw the screen.
     */
    private val yueLingBeanData = MutableLiveData<RuleGeJuPuTongYueLingBean>()
    /**
     * Exists only to change on every edit. InitView observes it, and the new timestamp forces a
     * recomposition that picks up the bean's in-place changes.
     */
    private val refreshTimeData = MutableLiveData<Long>(0L)

    /**
     * 是否进入修改过
     */
    private var changed = false

    /**
     * Draws a title at the start and a checked or unchecked icon at the end of one box. The
     * callback runs only when the item is not already selected, so tapping the current choice does
     * nothing and never marks the screen as changed.
     */
    @Composable
    private fun commonSelectItemView(
        modifier: Modifier,
        title: String,
        isSelected: Boolean,
        clickCallback: () -> Unit,
        titleNormalColor: Color = colorResource(id = BaseR.color.base_text_color_666),
        titleSelectedColor: Color = colorResource(id = BaseR.color.base_theme_yellow),
        titleSize: TextUnit = 16.sp
    ) {
        val clickEffectModifier = (Modifier then modifier).onClick {
            if (!isSelected) {
                clickCallback.invoke()
            }
        }
        val icon = if (isSelected) {
            R.drawable.pan_rule_icon_checked
        } else {
            R.drawable.pan_rule_icon_check_normal
        }

        val titleColor = if (isSelected) {
            titleSelectedColor
        } else {
            titleNormalColor
        }

        Box(
            modifier = clickEffectModifier,
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = title,
                modifier = Modifier.align(Alignment.CenterStart),
                color = titleColor,
                fontSize = titleSize
            )
            Image(
                painter = painterResource(id = icon),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(18.dp)
            )
        }
    }

    /**
     * Draws the touGan description, one block per subDec group, and then the guide text. The
     * position of a group in subDec is also its slot in optionArr and decides whether the muKu
     * switch applies.
     */
    @Composable
    private fun touGanIntroduceView(modifier: Modifier, bean: RuleGeJuPuTongYueLingBean) {
        val touGanBean = bean.touGan
        // Works on a copy of the stored choices. If optionArr is null or empty, the copy gets one
        // zero per subDec group, so each group shows its first option as selected; four groups
        // give [0, 0, 0, 0].
        val optionArr = mutableListOf<Int>()

        bean.optionArr?.let {
            optionArr.addAll(it)
        }
        if (optionArr.isEmpty()) {
            for (i in 0 until touGanBean.subDec.size) {
                optionArr.add(0)
            }
        }
        val titleColor = colorResource(id = R.color.black)
        Column(
            modifier = Modifier then modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier then modifier,
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = touGanBean.dec.joinLines(),
                    color = colorResource(id = BaseR.color.base_text_color_666),
                    fontSize = 13.sp
                )
            }

            touGanBean.subDec.forEachIndexed { index, subBean ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = subBean.title ?: "",
                        modifier = Modifier.padding(bottom = 5.dp),
                        color = titleColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                    val optionStrList = mutableListOf<String>().apply {
                        addAll(subBean.dec)
                    }
                    // When hasMuKu is set, the first description line of the fourth group (index
                    // 3) becomes a switch and is removed from the option list. Option indices in
                    // that group then count from the line after it. muKuType 0 shows the switch as
                    // on, and turning it off writes 1.
                    if (bean.hasMuKu && index == 3) {
                        //有墓库时，第4项首条描述以开关形式展示
                        val title = optionStrList.getOrNull(0)
                        if (title != null) {
                            optionStrList.removeAt(0)
                            val isChecked = bean.muKuType == 0
                            ruleCommonWithSwitchItemView(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(32.dp),
                                title = title,
                                originValueIsOpen = isChecked,
                                changeValueCallback = {
                                    bean.muKuType = if (!it) 1 else 0
                                    updateYueLingBean(bean)
                                },
                                titleColor = colorResource(id = R.color.bazi_text_color_666),
                                titleSize = 14.sp
                            )
                        }
                    }

                    // Two or more remaining lines become selectable options, while one or zero
                    // lines are shown as plain text. An index outside optionArr reads as option 0.
                    if (optionStrList.size > 1) {
                        val selectedIndex = if (index >= 0 && index < optionArr.size) {
                            optionArr[index]
                        } else {
                            0
                        }
                        optionStrList.forEachIndexed { optionIndex, optionStr ->
                            val isSelected = selectedIndex == optionIndex
                            // On click the copy is padded with zeros up to this group's index
                            // before the choice is written. For example, a stored [2, 1] with a
                            // click on option 1 of group 3 gives [2, 1, 0, 1], which replaces
                            // bean.optionArr.
                            commonSelectItemView(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        top = 5.dp,
                                        bottom = 5.dp
                                    ),
                                title = " • $optionStr",
                                isSelected = isSelected,
                                clickCallback = {
                                    val newOptionArr = optionArr.toMutableList()
                                    while (newOptionArr.size <= index) newOptionArr.add(0)
                                    newOptionArr[index] = optionIndex
                                    bean.optionArr = newOptionArr
                                    updateYueLingBean(bean)
                                },
                                titleNormalColor = colorResource(id = BaseR.color.base_text_color_666),
                                titleSize = 14.sp
                            )
                        }
                    } else {
                        Text(
                            text = optionStrList.joinLines(),
                            color = colorResource(id = BaseR.color.base_text_color_666),
                            fontSize = 14.sp
                        )
                    }
                }
            }

            // Only the first guide line gets the black 14sp span. Later lines follow a newline and
            // take the Text's grey 13sp defaults.
            val guideAnnotatedStr = buildAnnotatedString {
                touGanBean.guide.forEachIndexed { index, str ->
                    if (index == 0) {
                        withStyle(
                            style = SpanStyle(
                                color = titleColor,
                                fontSize = 14.sp
                            )
                        ) {
                            append(str)
                        }
                    } else {
                        append("\n")
                        append(str)
                    }
                }
            }
            Text(
                text = guideAnnotatedStr,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                color = colorResource(id = BaseR.color.base_text_color_666),
                fontSize = 13.sp
            )
        }
    }

    /**
     * Wraps the mode description in a white rounded card. Type 0 shows the zhuQi text, and any
     * other type value shows the touGan view.
     */
    @Composable
    private fun typeIntroduceView(modifier: Modifier, bean: RuleGeJuPuTongYueLingBean) {
        Box(
            modifier = Modifier then modifier
                .background(colorResource(id = R.color.white), RoundedCornerShape(8.dp))
                .padding(15.dp),
            contentAlignment = Alignment.TopStart
        ) {
            if (bean.type == 0) {
                zhuQiIntroduceView(Modifier.fillMaxWidth().heightIn(min = 150.dp), bean.zhuQi)
            } else {
                touGanIntroduceView(Modifier.fillMaxWidth(), bean)
            }
        }
    }

    /**
     * Shows the zhuQi description lines as one block of grey text with no choices.
     */
    @Composable
    private fun zhuQiIntroduceView(modifier: Modifier, bean: RuleTitleDecListBean) {
        Box(
            modifier = Modifier then modifier,
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = bean.dec.joinLines(),
                color = colorResource(id = BaseR.color.base_text_color_666),
                fontSize = 13.sp
            )
        }
    }


    /**
     * Offers the two modes as a pair of rows. zhuQi counts as selected only when type is 0, so the
     * touGan row is checked for every other value. Because of the click guard, only switching
     * modes writes type and calls updateYueLingBean.
     */
    @Composable
    private fun typeSelectView(modifier: Modifier, bean: RuleGeJuPuTongYueLingBean) {
        val zhuQiSelected = bean.type == 0
        Column(
            modifier = Modifier then modifier
                .background(colorResource(id = R.color.white), RoundedCornerShape(8.dp))
                .padding(
                    start = 15.dp,
                    end = 15.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            commonSelectItemView(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp),
                title = bean.zhuQi.title ?: "",
                isSelected = zhuQiSelected,
                clickCallback = {
                    bean.type = 0
                    updateYueLingBean(bean)
                },
                titleNormalColor = colorResource(id = R.color.black)
            )
            // Divider between the two mode rows.
            ruleCommonLine(modifier = Modifier)
            commonSelectItemView(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp),
                title = bean.touGan.title,
                isSelected = !zhuQiSelected,
                clickCallback = {
                    bean.type = 1
                    updateYueLingBean(bean)
                },
                titleNormalColor = colorResource(id = R.color.black)
            )
        }
    }

    /**
     * The result code depends only on whether any edit happened, not on whether the bean now
     * differs from what was passed in. Switching a mode and then switching it back still returns
     * RESULT_OK. The extra under "yueLingBean" carries the current bean, which is null if no
     * argument arrived.
     */
    private fun finishWithResult() {
        val resultCode = if (changed) {
            Activity.RESULT_OK
        } else {
            Activity.RESULT_CANCELED
        }
        Intent().apply {
            putExtra("yueLingBean", yueLingBeanData.value)
        }.let {
            mActivity.setResult(resultCode, it)
            mActivity.finish()
        }
    }

    /**
     * The order matters: the flag and the bean are set first, and the timestamp last, so the
     * recomposition it triggers sees the updated state.
     */
    private fun updateYueLingBean(bean: RuleGeJuPuTongYueLingBean) {
        changed = true
        yueLingBeanData.value = bean
        refreshTimeData.value = System.currentTimeMillis()
    }

    @Composable
    override fun InitView() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.bazi_page_bg_color)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //订阅刷新时间以触发重组
            val time = refreshTimeData.observeAsValue()
            // Reading time above subscribes InitView to refreshTimeData. With no bean, return
            // leaves InitView after the outer Column has drawn only the page background.
            val yueLingBean = yueLingBeanData.value ?: return
            // The title joins the fixed label, a full-width colon and the bean's value. The bar's
            // back action finishes with the same result as the system back button.
            ComposeTopBar(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(id = R.string.pan_rule_geju_yueling_title) + "：" + yueLingBean.value,
            ) {
                finishWithResult()
            }
            // weight(1f) gives the scrolling content all the height left below the top bar.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(15.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                typeSelectView(Modifier.fillMaxWidth(), yueLingBean)
                typeIntroduceView(Modifier.fillMaxWidth().padding(top = 15.dp), yueLingBean)
            }
        }
    }

    override fun initData() {
        super.initData()
        // The cast to the nullable type yields null when the argument is missing, and then
        // InitView draws nothing. An argument of any other type makes the cast throw.
        val paramsData = arguments?.getSerializable("bean") as RuleEditYueLingNeedBean?
        yueLingBeanData.value = paramsData?.normalConfig
        // Bumps the timestamp so InitView redraws with the loaded bean.
        refreshTimeData.value = System.currentTimeMillis()
    }

    /**
     * Back press also finishes the Activity through finishWithResult, and the method returns true
     * afterwards.
     */
    override fun onBackPressed(): Boolean {
        finishWithResult()
        return true
    }
}
