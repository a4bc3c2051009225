/*
 * Lets the user edit two lists of selected option indexes on a serialized condition bean, then
 * returns the edited bean to the hosting activity. initData reads the bean and title from the
 * arguments, records a key of the starting selections and stamps updateTimeLiveData. InitView
 * draws one checklist card for position1, and a second card only when position2 is non-null. Each
 * tap builds a new list, assigns it to the bean and calls updateCondition, which re-posts the bean
 * with a fresh timestamp. Leaving through back or the container callback runs saveAndFinish, which
 * compares the current key with the starting one to pick the result code.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.content.Intent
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.RuleShenShaConditionBean
import com.velviria.bazi.bazipan.ui.base.BaseBaZiComposeFragment
import com.velviria.bazi.bazipan.ui.component.commonFragmentContainer
import com.velviria.base.ext.join
import oms.mmc.compose.fast.ext.click
import oms.mmc.compose.fast.ext.observeAsValue
import resource.ResourceHelper

class PanRuleShenShaPositionEditFragment : BaseBaZiComposeFragment() {

    /**
     * Holds the bean being edited; the item callbacks mutate this same instance in place, so the
     * separate timestamp below is what signals a change.
     */
    private val conditionLiveData = MutableLiveData<RuleShenShaConditionBean>()
    /**
     * Gets a new value on every edit, and observing it drives recomposition.
     */
    private val updateTimeLiveData = MutableLiveData(0L)
    private var title = ""
    /**
     * Rows shown in each card; a row's index in this list is the value stored in position1 and
     * position2.
     */
    private val positionOptions = ResourceHelper.getStringArray(R.array.pan_rule_shensha_position_select_list).toList()
    /**
     * Key in the form "0,2-1": position1 joined, a dash, then position2 joined. When position2 is
     * null, the part after the dash is the text null, because a null is appended to the string.
     */
    private var initialPositionKey = ""

    @Composable
    private fun HorizontalLine() {
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(0.5.dp)
            .background(colorResource(com.velviria.base.R.color.color_D8D8D8)))
    }


    /**
     * A 45dp tappable row showing a title and, when selected, a check icon. A tap only reports the
     * inverted state; the caller stores it.
     */
    @Composable
    private fun PositionEditCommonChooseView(
        modifier: Modifier,
        title: String,
        isSelect: Boolean,
        statusChangeCallback: (Boolean) -> Unit,
    ) {
        Box(modifier = Modifier
            .then(modifier)
            .height(45.dp)
            .click {
                statusChangeCallback.invoke(!isSelect)
            }) {

            Text(text = title,
                modifier = Modifier.align(Alignment.CenterStart),
                color = colorResource(id = R.color.black),
                fontSize = 16.sp)

            if (isSelect) {
                Image(painter = painterResource(id = R.drawable.pan_rule_icon_checked),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .size(20.dp))
            }

        }
    }

    /**
     * Card that marks each option as checked when its index is in selectedPositionList. It never
     * changes the list it receives: a toggle copies it, appends or removes that index value, and
     * passes the copy to updateCallback. Example: with [0, 2], tapping row 2 gives [0], and
     * tapping row 1 gives [0, 2, 1].
     */
    @Composable
    private fun PositionEditSingleItemView(
        modifier: Modifier,
        title: String,
        selectedPositionList: List<Int>,
        updateCallback: (List<Int>) -> Unit,
    ) {
        Column(modifier = Modifier
            .then(modifier)
            .background(
                colorResource(id = R.color.white),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(start = 15.dp, end = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            Box(modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)) {
                Text(text = title,
                    modifier = Modifier.align(Alignment.CenterStart),
                    color = colorResource(id = R.color.black),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold)
            }
            HorizontalLine()

            positionOptions.forEachIndexed { index, option ->
                val isSelect = selectedPositionList.contains(index)
                PositionEditCommonChooseView(modifier = Modifier.fillMaxWidth(), title = option, isSelect = isSelect, statusChangeCallback = { select ->
                    val newList = selectedPositionList.toMutableList()
                    if (select) {
                        newList.add(index)
                    } else {
                        newList.remove(index)
                    }
                    updateCallback.invoke(newList)
                })

                // Dividers go only between rows, not after the last one.
                if (index < positionOptions.size - 1) {
                    HorizontalLine()
                }
            }

        }
    }

    /**
     * Maps a condition type of 0 to 8 to the labels used in the two card titles. type / 3 picks
     * the first label and type % 3 the second, each in the order gan, zhi, ganzhi. Example: type 5
     * gives 5 / 3 = 1, which is zhi, and 5 % 3 = 2, which is ganzhi. Any other type falls back to
     * (gan, zhi), the same as type 1.
     */
    private fun buildPositionPair(type: Int): Pair<String, String> {
        val gan = ResourceHelper.getString(R.string.pan_rule_shensha_position_gan)
        val zhi = ResourceHelper.getString(R.string.pan_rule_shensha_position_zhi)
        val ganzhi = ResourceHelper.getString(R.string.pan_rule_shensha_position_ganzhi)


        return when (type) {
            0 -> Pair(gan, gan)
            1 -> Pair(gan, zhi)
            2 -> Pair(gan, ganzhi)
            3 -> Pair(zhi, gan)
            4 -> Pair(zhi, zhi)
            5 -> Pair(zhi, ganzhi)
            6 -> Pair(ganzhi, gan)
            7 -> Pair(ganzhi, zhi)
            8 -> Pair(ganzhi, ganzhi)
            else -> {
                Pair(gan, zhi)
            }
        }
    }

    /**
     * Does nothing when no bean was loaded, so the screen stays open in that case.
     */
    private fun saveAndFinish() {
        conditionLiveData.value?.let {
            it.position1 = it.position1.toMutableList()
            it.position2 = it.position2?.toMutableList()

            // Built the same way as in initData, so a selection that ends up in its starting order
            // compares equal.
            val positionKey = it.position1.join(",") + "-" + it.position2?.join(",")
            // 0 when the positions are unchanged, -1 otherwise
            val res = if (positionKey == initialPositionKey) 0 else -1

            val intent = Intent()
            // The result goes back under "conditionBean", while the input was read from "bean".
            intent.putExtra("conditionBean", it)
            mActivity.setResult(res, intent)
            mActivity.finish()
        }
    }

    /**
     * Called after each toggle, always with the bean that was already mutated.
     */
    private fun updateCondition(conditionBean: RuleShenShaConditionBean) {
        conditionLiveData.value = conditionBean
        updateTimeLiveData.value = System.currentTimeMillis()
    }


    @Composable
    override fun InitView() {
        commonFragmentContainer(title, { saveAndFinish() }) {
            // Observed so that every condition update recomposes this content
            val updateTime = updateTimeLiveData.observeAsValue()

            // Shows no content when the arguments carried no bean.
            val conditionBean = conditionLiveData.value ?: return@commonFragmentContainer
            val titlePair = buildPositionPair(conditionBean.type)
            PositionEditSingleItemView(modifier = Modifier.fillMaxWidth(),
                title = stringResource(id = R.string.pan_rule_shensha_position_title_1, titlePair.first),
                selectedPositionList = conditionBean.position1) { newList ->
                conditionBean.position1 = newList
                updateCondition(conditionBean)
            }
            // The second card appears only when position2 exists; toggles cannot turn a null list
            // into one.
            conditionBean.position2?.let { list ->
                PositionEditSingleItemView(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp),
                    title = stringResource(id = R.string.pan_rule_shensha_position_title_2, titlePair.second),
                    selectedPositionList = list) { newList ->
                    conditionBean.position2 = newList
                    updateCondition(conditionBean)
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // A missing "bean" argument leaves the value null, and the title falls back to a string
        // resource.
        conditionLiveData.value = arguments?.getSerializable("bean") as RuleShenShaConditionBean?
        title = arguments?.getString("title") ?: ResourceHelper.getString(R.string.pan_rule_shensha_detail_case_position_title)
        updateTimeLiveData.value = System.currentTimeMillis()


        // Records the starting key once, and only when a bean was loaded; otherwise it stays an
        // empty string.
        conditionLiveData.value?.let {
            initialPositionKey = it.position1.join(",") + "-" + it.position2?.join(",")
        }
    }

    /**
     * Returns true so the press counts as handled, even when no bean is loaded and saveAndFinish
     * does nothing.
     */
    override fun onBackPressed(): Boolean {
        saveAndFinish()
        return true
    }
}
