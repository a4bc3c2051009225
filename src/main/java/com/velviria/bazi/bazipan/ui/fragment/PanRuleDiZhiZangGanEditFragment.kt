/*
 * Shows an edit screen with three wheel pickers, each choosing one entry from the view model's
 * tianGanNames, for one entry of diZhiNames. It returns the picks to the host activity as a
 * comma-separated index string. restoreArguments seeds the three selection LiveData fields and the
 * label from the fragment arguments. Each wheel writes its centered item into its own field and
 * bumps updateTime, which initView observes so the summary row and the wheels recompose. Both the
 * top bar's back icon and the back press go through saveAndFinish, which sets the result and
 * finishes the host activity.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.velviria.base.ext.copyToClipboard
import com.velviria.base.ext.debouncedClickable
import com.velviria.base.ext.join
import com.velviria.base.ui.component.ComposeTopBar
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.ui.base.BaseBaZiComposeFragment
import com.velviria.bazi.bazipan.viewmodel.PanRuleDiZhiZangGanViewModel
import kotlinx.coroutines.launch
import oms.mmc.compose.fast.ext.observeAsValue
import resource.ResourceHelper

class PanRuleDiZhiZangGanEditFragment : BaseBaZiComposeFragment() {

    private val viewModel: PanRuleDiZhiZangGanViewModel by viewModels()

    /**
     * Label of the diZhiNames entry being edited, set from the diZhiIndex argument; it stays empty
     * if no zangGanListStr argument arrives.
     */
    private val currentShowDiZhi = MutableLiveData("")
    /**
     * Each selection holds an index into tianGanNames, or -1 for no pick. These fields are read
     * through .value rather than observed, so screens refresh only through the updateTime bump.
     */
    private val firstSelectedIndex = MutableLiveData(-1)
    private val secondSelectedIndex = MutableLiveData(-1)
    private val thirdSelectedIndex = MutableLiveData(-1)

    @Composable
    private fun CurrentSelectedZangGanDataView(modifier: Modifier) {
        Row(
            modifier = modifier
                .height(55.dp)
                .background(
                    colorResource(id = R.color.white),
                    RoundedCornerShape(8.dp)
                )
                .padding(horizontal = 15.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = currentShowDiZhi.value ?: "",
                color = colorResource(id = R.color.black),
                fontSize = 16.sp
            )

            Box(
                modifier = Modifier
                    .weight(1.0f)
                    .padding(horizontal = 15.dp)
                    .height(1.dp)
                    .background(colorResource(id = com.velviria.base.R.color.color_D8D8D8))
            )

            // Negative selections are dropped before naming, so with selections 2, -1 and 4 only
            // [2, 4] reaches indexesToNames.
            Text(
                text = getZangGanViewModel().indexesToNames(
                    listOf(
                        firstSelectedIndex.value ?: -1,
                        secondSelectedIndex.value ?: -1,
                        thirdSelectedIndex.value ?: -1
                    ).filter { it >= 0 }
                ),
                color = colorResource(id = R.color.black),
                fontSize = 16.sp
            )
        }
    }

    /**
     * Wheel picker built on a LazyColumn whose centered row is the selection. The centered row is
     * always the item three positions below the first visible one, so first visible index i means
     * data index i.
     */
    @Composable
    private fun SingleSelectWheelView(
        modifier: Modifier,
        dataList: List<String>,
        initSelectedDataIndex: Int,
        selectedCallback: (text: String, idx: Int) -> Unit
    ) {
        // 添加3个空的白占位，后面也是3个空白占位
        val totalShowData = ArrayList<String?>()
        repeat(3) {
            totalShowData.add(null)
        }
        totalShowData.addAll(dataList)
        // The extra "-" entry sits at data index dataList.size, which is where a wheel with no
        // initial pick (-1) starts.
        totalShowData.add("-") // 防止序号溢出
        repeat(3) {
            totalShowData.add(null)
        }

        // The initial index only applies on first composition; later changes to the selection
        // LiveData do not scroll an existing wheel.
        val state = rememberLazyListState(if (initSelectedDataIndex == -1) dataList.size else initSelectedDataIndex)
        val coroutine = rememberCoroutineScope()
        var currentFirstShowIndex by remember {
            mutableIntStateOf(state.firstVisibleItemIndex)
        }
        // Effect keys compare with equals, so the rebuilt list with the same contents does not
        // restart the collector on each recomposition.
        LaunchedEffect(state, totalShowData) {
            // Fires on every change of the first visible index, including the initial value, so
            // the starting position is reported to the callback too.
            snapshotFlow { state.firstVisibleItemIndex }.collect { _ ->
                currentFirstShowIndex = state.firstVisibleItemIndex
                // 这里要计算一下中间中心的下标，回调出去
                var centerIdx = currentFirstShowIndex + 3
                if (centerIdx >= 0 && centerIdx < totalShowData.size) {
                    // Padding rows are null and never reach the callback. With first visible index
                    // 4 the center is totalShowData[7], reported as index 4, which is dataList[4].
                    totalShowData[centerIdx]?.also {
                        centerIdx -= 3
                        selectedCallback(it, centerIdx)
                    }
                }
            }
        }
        LazyColumn(
            modifier = modifier,
            state = state
        ) {
            itemsIndexed(totalShowData) { index, item ->
                val name = item ?: ""
                // Only the centered row is drawn black; all other rows, padding included, use the
                // grey text color.
                val color = if (index == currentFirstShowIndex + 3) {
                    colorResource(id = com.velviria.base.R.color.black)
                } else {
                    colorResource(id = com.velviria.base.R.color.base_text_color_999)
                }

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(31.dp)
                        .debouncedClickable {
                            coroutine.launch {
                                // Only real data rows and the "-" row scroll. Scrolling to index -
                                // 3 centers the tapped row, for example tapping row 5 puts row 2
                                // first and reports index 2; padding rows are ignored.
                                if (index > 2 && index < totalShowData.size - 3) {
                                    state.scrollToItem(index - 3)
                                }
                            }
                        }
                        .padding(horizontal = 5.dp),
                    contentAlignment = Alignment.Center
                ) {
                    androidx.compose.material.Text(
                        modifier = Modifier,
                        text = name,
                        fontSize = 17.sp,
                        color = color,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }

    /**
     * Hosts three equal-width wheels over a shared highlight band that marks the center line where
     * each wheel's selected row sits.
     */
    @Composable
    private fun ZangGanSelectView(modifier: Modifier) {
        Box(
            modifier = modifier
                .padding(top = 15.dp)
                .height(240.dp)
                .background(
                    colorResource(id = R.color.white),
                    RoundedCornerShape(8.dp)
                )
                .padding(15.dp)
        ) {
            // Drawn before the Row so it lies behind the wheels' text as a background stripe.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .height(30.dp)
                    .background(
                        colorResource(id = R.color.bazi_page_bg_color),
                        RoundedCornerShape(5.dp)
                    )
            )

            Row(
                modifier = Modifier
                    .fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                val list = getZangGanViewModel().tianGanNames

                // Each wheel is bound to one selection field in order: first, second, then third.
                listOf(firstSelectedIndex, secondSelectedIndex, thirdSelectedIndex)
                    .forEach { selectedValue ->
                        SingleSelectWheelView(
                            modifier = Modifier
                                .fillMaxHeight()
                                .weight(1.0f),
                            dataList = list,
                            initSelectedDataIndex = selectedValue.value ?: -1,
                            selectedCallback = { _, index ->
                                selectedValue.value = index
                                getZangGanViewModel().updateTime.value = System.currentTimeMillis()
                            }
                        )
                    }
            }
        }
    }

    /**
     * Reads diZhiIndex and zangGanListStr; nothing is changed when zangGanListStr is absent.
     */
    override fun restoreArguments() {
        arguments?.also { bundle ->
            val index = bundle.getInt("diZhiIndex")
            val zangGanStr = bundle.getString("zangGanListStr")
            zangGanStr?.also {
                // Non-numeric parts become -1. Only the first three parts are used, and missing
                // ones leave their field at -1, so "2,5" sets 2 and 5 and leaves the third unset.
                val indexList = it.split(",").map { indexStr ->
                    indexStr.toIntOrNull() ?: -1
                }
                listOf(firstSelectedIndex, secondSelectedIndex, thirdSelectedIndex)
                    .forEachIndexed { index1, mutableLiveData ->
                        if (index1 in indexList.indices) {
                            mutableLiveData.value = indexList[index1]
                        }
                    }

                // diZhiIndex is used directly as a list index into diZhiNames; Bundle.getInt gives
                // 0 when the key is missing.
                currentShowDiZhi.value = getZangGanViewModel().diZhiNames[index]
                getZangGanViewModel().updateTime.value = System.currentTimeMillis()
            }
        }
    }

    @Composable
    override fun initView() {
        val title = stringResource(id = R.string.pan_rule_zanggan_title)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.bazi_page_bg_color)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ComposeTopBar(
                modifier = Modifier
                    .fillMaxWidth(),
                title = title,
                backIconClickHandler = { saveAndFinish() }
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1.0f)
                    .padding(15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Reading the update time makes this scope recompose whenever a selection changes
                getZangGanViewModel().updateTime.observeAsValue()
                // Both children read the selection LiveData directly, relying on the updateTime
                // read above to recompose.
                CurrentSelectedZangGanDataView(Modifier.fillMaxWidth())
                ZangGanSelectView(Modifier.fillMaxWidth())
            }
        }
    }

    private fun getZangGanViewModel(): PanRuleDiZhiZangGanViewModel {
        return viewModel
    }

    /**
     * Builds the result, sets it on the host activity and finishes it. It is the single exit path
     * for the back icon and the back press.
     */
    private fun saveAndFinish() {
        val oldData = arguments?.getString("zangGanListStr")
        // Keeps only values in 0 until 12, so unset (-1) selections drop out. Selections 3, -1 and
        // 7 become "3,7".
        var newData = listOf(firstSelectedIndex, secondSelectedIndex, thirdSelectedIndex)
            .map {
                it.value ?: -1
            }
            .filter {
                it in 0 until 12
            }.join(",")

        // When the string is exactly "10,10,10", a tip string is copied to the clipboard and the
        // screen stays open without setting a result.
        if ("10,10,10" == newData) {
            copyToClipboard(ResourceHelper.getString(R.string.pan_rule_zanggan_empty_tip))
            return
        }

        var flag = -1
        // Result code 0 (Activity.RESULT_CANCELED) when the string equals the original argument,
        // otherwise -1 (Activity.RESULT_OK). For example, old "2,5,7" with the same picks gives 0.
        if (oldData == newData) flag = 0

        hostActivity.setResult(
            flag, Intent().apply {
                putExtra("zangGanListStr", newData)
            })
        hostActivity.finish()
    }

    /**
     * Returns true after saveAndFinish, so back is routed through the same save path as the top
     * bar icon, including the case where the screen stays open.
     */
    override fun onBackPressed(): Boolean {
        saveAndFinish()
        return true
    }

}
