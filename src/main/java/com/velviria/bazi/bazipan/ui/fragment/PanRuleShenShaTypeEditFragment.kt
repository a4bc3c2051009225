/*
 * Lets the user pick the condition type of a shen sha rule condition and hands the edited
 * condition back to the host activity. readArguments loads the condition bean and the title from
 * the arguments and records the type the bean started with. InitView lists the types from
 * ShenShaRuleUtil in white rounded cards of three rows each, and marks the current type with a
 * check icon. Tapping a different row writes the new type and type name into the bean, refreshes
 * the screen and finishes. The back icon and the back press also finish through finishWithResult.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.RuleShenShaConditionBean
import com.velviria.bazi.bazipan.ui.base.BaseBaZiComposeFragment
import com.velviria.bazi.bazipan.ui.component.commonFragmentContainer
import com.velviria.bazi.bazipan.util.ShenShaRuleUtil
import oms.mmc.compose.fast.ext.observeState
import oms.mmc.compose.fast.ext.onClickAction
import resource.ResourceHelper

class PanRuleShenShaTypeEditFragment : BaseBaZiComposeFragment() {

    /**
     * Holds the bean being edited; the row click changes this same instance in place, and that
     * instance is what gets returned.
     */
    private val conditionLiveData = MutableLiveData<RuleShenShaConditionBean>()
    /**
     * Its value changes on every update, so observing it in InitView makes the content recompose
     * even when the bean instance itself stays the same.
     */
    private val refreshTrigger = MutableLiveData<Long>(0L)

    private var title = ""
    /**
     * The type the bean had when it was loaded, compared against on finish to decide the result
     * code; it stays 0 if no bean arrived.
     */
    private var selectedType = 0

    @Composable
    override fun InitView() {
        commonFragmentContainer(
            title = title,
            backIconClickHandler = { finishWithResult() }
        ) {
            // Observing the trigger recomposes the content after every condition update
            refreshTrigger.observeState()
            // Without a bean from the arguments, only the title bar is drawn.
            val conditionBean = conditionLiveData.value ?: return@commonFragmentContainer

            val typeGroups = buildTypeGroups()
            typeGroups.forEachIndexed { groupIndex, groupTypes ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = if (groupIndex == 0) 0.dp else 15.dp)
                        .background(
                            colorResource(id = R.color.white),
                            RoundedCornerShape(8.dp)
                        )
                        .padding(horizontal = 15.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    groupTypes.forEachIndexed { itemIndex, typeItem ->
                        val realTypeIndex = groupIndex * 3 + itemIndex
                        val isSelect = conditionBean.type == realTypeIndex
                        TypeEditCommonChooseView(
                            modifier = Modifier.fillMaxWidth(),
                            title = typeItem,
                            isSelect = isSelect
                        ) {
                            // The bean is changed before finishing, so finishWithResult sees a
                            // type that differs from selectedType and reports RESULT_OK.
                            conditionBean.type = realTypeIndex
                            conditionBean.typeName = ShenShaRuleUtil.getConditionType(realTypeIndex)
                            updateCondition(conditionBean)
                            finishWithResult()
                        }
                        // Dividers go only between rows, never after the last row of a group.
                        if (itemIndex < groupTypes.size - 1) {
                            HorizontalLine()
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun HorizontalLine() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(
                    colorResource(id = com.velviria.base.R.color.color_D8D8D8)
                )
        )
    }

    @Composable
    private fun TypeEditCommonChooseView(
        modifier: Modifier,
        title: String,
        isSelect: Boolean,
        statusChangeCallback: () -> Unit
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .then(modifier)
                .height(45.dp)
                .onClickAction {
                    // Tapping the row that is already selected does nothing and leaves the screen
                    // open.
                    if (!isSelect) {
                        statusChangeCallback()
                    }
                }
        ) {
            Text(
                text = title,
                color = colorResource(id = R.color.black),
                fontSize = 16.sp,
                modifier = Modifier.align(Alignment.CenterStart)
            )
            if (isSelect) {
                Image(
                    painter = painterResource(id = R.drawable.pan_rule_icon_checked),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .size(20.dp)
                )
            }
        }
    }

    private fun buildTypeGroups(): List<List<String>> {
        val allTypes = ShenShaRuleUtil.getConditionTypes()
        val groups = mutableListOf<List<String>>()
        val pageSize = 3
        // Cuts the list into chunks of three, with a shorter last chunk; for seven types the
        // starts are 0, 3 and 6, which gives the ranges [0,3), [3,6) and [6,7).
        for (index in allTypes.indices step pageSize) {
            val end = (index + pageSize).coerceAtMost(allTypes.size)
            groups.add(allTypes.subList(index, end))
        }
        return groups
    }

    private fun finishWithResult() {
        conditionLiveData.value?.let { bean ->
            val resultCode = if (selectedType != bean.type) {
                Activity.RESULT_OK
            } else {
                Activity.RESULT_CANCELED
            }
            val intent = Intent().apply {
                putExtra("conditionBean", bean)
            }
            hostActivity.apply {
                setResult(resultCode, intent)
                finish()
            }
        }
    }

    private fun updateCondition(bean: RuleShenShaConditionBean) {
        conditionLiveData.value = bean
        // A fresh timestamp makes the trigger's value differ from the previous one.
        refreshTrigger.value = System.currentTimeMillis()
    }

    override fun readArguments() {
        super.readArguments()
        // A missing or absent "bean" argument leaves the value null.
        conditionLiveData.value =
            arguments?.getSerializable("bean") as RuleShenShaConditionBean?
        title = arguments?.getString("title")
            ?: ResourceHelper.getString(R.string.pan_rule_shensha_detail_case_position_title)
        refreshTrigger.value = System.currentTimeMillis()
        // Recorded after the bean is loaded, so it holds the starting type that finishWithResult
        // compares against.
        conditionLiveData.value?.let { selectedType = it.type }
    }

    override fun onBackPressed(): Boolean {
        // A system back press takes the same path as the title bar back icon, so the caller gets a
        // result either way.
        finishWithResult()
        return true
    }
}
