/*
 * Lets the user view and edit the relations of a shen-sha rule condition passed in under the
 * "bean" argument, then returns the resulting condition to the calling activity. initData reads
 * the bean and title, hands the bean to the view model's loadCondition, and chooses the starting
 * mode. InitView draws a top bar with an edit/done toggle and a list built from the view model's
 * relationLiveData. Each edit goes through updateRelation and then buildCondition, which replaces
 * conditionBean and marks the screen as changed. The view observes only refreshTrigger, so every
 * state change ends by writing a fresh timestamp there to force a redraw.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.app.Activity
import android.content.Intent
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.RuleShenShaConditionBean
import com.velviria.bazi.bazipan.bean.RuleShenShaConditionRelationBean
import com.velviria.bazi.bazipan.ui.base.BaseBaZiComposeFragment
import com.velviria.bazi.bazipan.ui.component.commonFragmentContainer
import com.velviria.bazi.bazipan.ui.dialog.PanRuleShenShaRelationEditSelectDialog
import com.velviria.bazi.bazipan.viewmodel.PanRuleShenShaRelationEditViewModel
import oms.mmc.compose.fast.ext.click
import oms.mmc.compose.fast.ext.observeValue
import resource.ResourceHelper

class PanRuleShenShaRelationEditFragment : BaseBaZiComposeFragment() {

    /**
     * Scoped to this fragment through viewModels(), so the relation list and options survive
     * recomposition.
     */
    private val viewModel: PanRuleShenShaRelationEditViewModel by viewModels()

    /**
     * Null until initData runs; onConditionUpdated then replaces it with the view model's rebuilt
     * copy, and finishWithResult sends it back under "conditionBean".
     */
    private val conditionBean = MutableLiveData<RuleShenShaConditionBean>()
    /**
     * Starts false, so relations are shown read-only and filtered unless initData switches to edit
     * mode.
     */
    private val editing = MutableLiveData(false)
    /**
     * Only the fact that the value changes matters; the timestamp itself is never read for
     * anything else.
     */
    private val refreshTrigger = MutableLiveData(0L)
    private var title = ""
    /**
     * Once set by an edit or by leaving edit mode, it stays true for the fragment's life and
     * selects RESULT_OK.
     */
    private var changed = false

    @Composable
    override fun InitView() {
        // Reading the trigger makes this view recompose whenever it changes
        refreshTrigger.observeValue()

        // Without a bean nothing is drawn at all, not even the top bar.
        val conditionBean = this.conditionBean.value ?: return

        // The back icon goes through finishWithResult, the same path as the system back press.
        commonFragmentContainer(
            title = title,
            backIconClickHandler = { finishWithResult() },
            topBarRightMenuScope = {
                val editSting = if (editing.value == true)
                    stringResource(id = R.string.pan_rule_shensha_menu_done)
                else
                    stringResource(id = R.string.pan_rule_shensha_menu_edit)

                Box(
                    modifier = Modifier
                        .height(40.dp)
                        .click {
                            toggleEditing()
                        }
                        .padding(start = 10.dp)
                ) {
                    Text(
                        text = editSting,
                        modifier = Modifier.align(Alignment.Center),
                        color = colorResource(id = R.color.white),
                        fontSize = 15.sp
                    )
                }
            },
            contentScope = {
                DataListView(
                    modifier = Modifier.fillMaxWidth(),
                    bean = conditionBean
                )
            }
        )
    }

    @Composable
    private fun DataListView(
        modifier: Modifier,
        bean: RuleShenShaConditionBean
    ) {
        // Read once per composition, so a mode change shows only after refreshTrigger forces a
        // redraw.
        val editState = editing.value == true

        // Nothing is drawn until relationLiveData holds a list; that LiveData is not observed
        // here.
        viewModel.relationLiveData.value?.let { allList ->
            val finalList = if (editState) {
                allList
            } else {
                // In view mode a relation whose selectedValueIndexList is empty is hidden, for
                // example [] is dropped while [0, 2] is kept.
                allList.filter { it.selectedValueIndexList.isNotEmpty() }
            }

            Column(
                modifier = modifier.background(color = colorResource(id = R.color.white), shape = RoundedCornerShape(8.dp))
                    .padding(start = 15.dp, end = 15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The index is a position in finalList. The controls that pass it to
                // updateRelation exist only in edit mode, where finalList is the unfiltered list,
                // so it matches the view model's positions.
                finalList.forEachIndexed { index, item ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(55.dp),
                        contentAlignment = Alignment.TopStart
                    ) {

                        val leftValue = viewModel.getOptionText(item.leftIndex, true)
                        // In multi-select mode no value text is shown; the checkbox below carries
                        // the selection instead.
                        val rightValue = if (viewModel.isMultiSelect) null else viewModel.formatIndexList(item.selectedValueIndexList)

                        // With left "A" and right "B" the row reads "A-B"; a null or empty right
                        // value leaves just "A".
                        var finalText = leftValue;
                        if (!rightValue.isNullOrEmpty()) {
                            finalText += "-$rightValue"
                        }

                        Text(
                            text = finalText,
                            modifier = Modifier.align(Alignment.CenterStart),
                            color = colorResource(id = R.color.black),
                            fontSize = 16.sp
                        )

                        if (editState) {
                            if (viewModel.isMultiSelect) {
                                // Any non-empty selection counts as checked.
                                val checked = item.selectedValueIndexList.isNotEmpty()
                                Box(
                                    modifier = Modifier
                                        .size(40.dp)
                                        .align(Alignment.CenterEnd)
                                        .click {
                                            // Toggling clears the selection or sets it to [0], so
                                            // this control only ever stores an empty list or [0].
                                            val checkIndexList = if (checked) emptyList<Int>() else listOf(0)
                                            item.selectedValueIndexList = checkIndexList
                                            // The item is changed in place first, then pushed to
                                            // the view model, then the condition is rebuilt, and
                                            // only then is a redraw triggered, so the redraw sees
                                            // the new state.
                                            viewModel.updateRelation(index, item)
                                            onConditionUpdated()
                                            refreshTrigger.value = System.currentTimeMillis()
                                        },
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    val resId = if (checked) R.drawable.pan_rule_icon_checked else R.drawable.pan_rule_icon_check_normal
                                    Image(
                                        painter = painterResource(id = resId),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .align(Alignment.CenterEnd)
                                            .size(20.dp)
                                    )
                                }
                            } else {
                                // Single-select rows open a selection dialog instead of toggling
                                // in place.
                                Row(
                                    modifier = Modifier
                                        .align(Alignment.CenterEnd)
                                        .click {
                                            showEditRightValueDialog(index, item)
                                        },
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = stringResource(id = R.string.pan_rule_shensha_menu_edit),
                                        color = colorResource(id = com.velviria.base.R.color.base_text_color_666),
                                        fontSize = 15.sp
                                    )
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

                        // Dividers go only between rows; for example, three rows get two dividers.
                        if (index < finalList.size - 1) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.BottomCenter)
                                    .height(0.5.dp)
                                    .background(color = colorResource(id = com.velviria.base.R.color.color_D8D8D8))
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the condition from the current bean through the view model. If either the bean or
     * the rebuilt result is null, it returns early and changed is not set.
     */
    private fun onConditionUpdated() {
        val bean = conditionBean.value?.let {
            viewModel.buildCondition(
                conditionBean = it
            )
        } ?: return
        conditionBean.value = bean
        changed = true
    }

    override fun initData() {
        super.initData()
        val bundle = arguments
        // A missing "bean" argument leaves conditionBean null, and the screen then draws nothing.
        conditionBean.value = bundle?.getSerializable("bean") as RuleShenShaConditionBean?
        title = bundle?.getString("title") ?: ResourceHelper.getString(R.string.pan_rule_shensha_detail_case_position_title)

        val bean = conditionBean.value ?: return
        // The view model must receive the bean before the first draw, because DataListView reads
        // its relation list and options.
        viewModel.loadCondition(bean)

        // A condition with no content opens directly in edit mode, so every relation and its
        // controls are visible.
        if (bean.condition.isEmpty()) {
            editing.value = true
        }
        refreshTrigger.value = System.currentTimeMillis()
    }

    /**
     * Returns true, so the back press is treated as handled here rather than passed on.
     */
    override fun onBackPressed(): Boolean {
        finishWithResult()
        return true
    }

    /**
     * With no bean, nothing is set and the activity is not finished.
     */
    private fun finishWithResult() {
        conditionBean.value?.let {
            // The bean is sent back with both result codes; RESULT_OK is used once a value was
            // edited or edit mode has been left at least once.
            val requestCode = if (changed) Activity.RESULT_OK else Activity.RESULT_CANCELED
            val newIntent = Intent()
            newIntent.putExtra("conditionBean", it)
            _mActivity.setResult(requestCode, newIntent)
            _mActivity.finish()
        }
    }

    /**
     * Pressing done marks the screen changed even when no value was edited, so a plain
     * edit-then-done round trip still returns RESULT_OK.
     */
    private fun toggleEditing() {
        val isEditing = editing.value == true
        if (isEditing) {
            changed = true
        }
        editing.value = !isEditing
        refreshTrigger.value = System.currentTimeMillis()
    }

    /**
     * Shows the view model's selectedValues with the row's current selection preset. On confirm,
     * the chosen index list goes through the same update, rebuild and redraw steps as the
     * checkbox.
     */
    private fun showEditRightValueDialog(
        index: Int,
        relationBean: RuleShenShaConditionRelationBean
    ) {
        val dataList = viewModel.selectedValues
        val dialog = PanRuleShenShaRelationEditSelectDialog(
            context = _mActivity,
            dataList = dataList,
            originSelectedList = relationBean.selectedValueIndexList,
            clickConfirmCallback = {
                relationBean.selectedValueIndexList = it
                viewModel.updateRelation(index, relationBean)
                onConditionUpdated()
                refreshTrigger.value = System.currentTimeMillis()
            })
        // showNow is called at once with the activity as context.
        dialog.showNow()
    }
}
