/*
 * Shows a bottom popup with three linked scrolling wheels for picking a province, a city and a
 * county from TimeRegionManager's region tree, and reports the chosen county to the caller.
 * Turning the province wheel reloads the city and county lists, and turning the city wheel reloads
 * the county list. Each reload writes into LiveData fields and then stamps updateTime. That stamp
 * is the one value InitView observes, so it makes the wheels rebuild from the new lists.
 * setOriginSelectedData can preselect a county by id, but only before onComposeAdded runs, because
 * a filled city list stops the default load of the first province.
 */
package com.velviria.bazi.bazipan.ui.dialog

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import com.velviria.base.ext.debouncedClickable
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.TimeRegionManager
import com.velviria.bazi.bazipan.bean.AddressRegionBean
import com.velviria.composedialog.core.CBottomPopupView
import kotlinx.coroutines.launch
import oms.mmc.compose.fast.ext.fastClickable
import oms.mmc.compose.fast.ext.observeValue

/**
 * 居住地选择
 *
 *
 */
class ArchiveRealtimeRegionSelectDialog(context: Context) : CBottomPopupView(context) {

    /**
     * Receives the selected county's id and the three names joined by spaces; it is only called
     * when a county is selected at confirm time.
     */
    var selectCallback: ((String, String) -> Unit)? = null

    // 数据
    private val currentCityList = MutableLiveData<List<AddressRegionBean>>()
    /**
     * Holds the counties of the selected city; it is refreshed by loadCities, loadCounties and
     * setOriginSelectedData.
     */
    private val currentCountyList = MutableLiveData<List<AddressRegionBean>>()

    // 选中元素
    private val selectedProvince = MutableLiveData<AddressRegionBean?>()
    /**
     * Only the province wheel's callback writes selectedProvince, apart from a preselection
     * through setOriginSelectedData; loadCities leaves it unchanged.
     */
    private val selectedCity = MutableLiveData<AddressRegionBean?>()
    private val selectedCounty = MutableLiveData<AddressRegionBean?>()
    /**
     * Carries no data of its own; writing a new timestamp is what makes InitView recompose after
     * the other fields change.
     */
    private val updateTime = MutableLiveData<Long>()

    /**
     * The null check on currentCityList lets a preselection made by setOriginSelectedData survive;
     * otherwise the first province's first city and county become the defaults.
     */
    override fun onComposeAdded() {
        super.onComposeAdded()
        // Only the city and county lists are filled here, unless a region was preselected. The
        // province wheel reports its centred province through its callback, which sets selectedProvince.
        val msCAI = TimeRegionManager.getInstanceLazy()
        val provinceList = msCAI.provinceList
        if (provinceList.isNotEmpty() && currentCityList.value == null) {
            loadCities(provinceList.get(0).code)
        }
    }

    @Composable
    override fun InitView() {
        val msCAI = TimeRegionManager.getInstanceLazy()
        val provinceList = msCAI.provinceList

        //刷新UI
        val refreshTime = updateTime.observeValue()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.white), shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
                .padding(15.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = stringResource(R.string.archive_input_tip_real_time_birth_city_hint),
                        color = colorResource(R.color.black),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Box(
                        modifier = Modifier
                            .size(55.dp, 33.dp)
                            .align(Alignment.CenterEnd)
                            .background(colorResource(com.velviria.base.R.color.base_theme_color), shape = RoundedCornerShape(6.dp))
                            .fastClickable {
                                confirmSelection()
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(R.string.time_input_confirm),
                            color = colorResource(com.velviria.base.R.color.base_theme_yellow),
                            fontSize = 14.sp
                        )
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 5.dp, top = 15.dp, end = 5.dp)
                        .height(200.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // indexOf gives -1 when nothing is selected yet or the bean is not in the
                    // list, and the wheel then starts at its top.
                    val nProvinceIndex = provinceList.indexOf(selectedProvince.value)
                    SingleSelectWheelView(
                        Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        provinceList,
                        nProvinceIndex,
                    ) { province ->
                        if (province != selectedProvince.value) {
                            selectedProvince.value = province
                            loadCities(province.code)
                        }
                    }

                    val nCities = currentCityList.value ?: emptyList()
                    val nCityIndex = nCities.indexOf(selectedCity.value)
                    SingleSelectWheelView(
                        Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        nCities,
                        nCityIndex,
                    ) { city ->
                        if (city != selectedCity.value) {
                            selectedCity.value = city
                            // An empty province code is passed if no province has been reported
                            // yet.
                            val code: String = selectedProvince.value?.code ?: ""
                            loadCounties(code, city.code)
                        }
                    }

                    val nCounties = currentCountyList.value ?: emptyList()
                    val nCountyIndex = nCounties.indexOf(selectedCounty.value)
                    SingleSelectWheelView(
                        Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        nCounties,
                        nCountyIndex,
                    ) { county ->
                        selectedCounty.value = county
                        // Only the county changes here, so no list reload is needed, just a
                        // refresh of the highlighted selection.
                        updateTime.value = System.currentTimeMillis()
                    }
                }
            }
        }
    }

    /**
     * 类似于选择器鼓滚选择效果，单轮盘滚动选择
     * @param dataList 总数据列表
     * @param initSelectedDataIndex 初始选中下标
     * @param selectedCallback 选中位置回调
     */
    @Composable
    private fun SingleSelectWheelView(
        modifier: Modifier,
        dataList: List<AddressRegionBean>,
        initSelectedDataIndex: Int,
        selectedCallback: (AddressRegionBean) -> Unit,
    ) {
        // Two empty rows are added before and after the data so that the first and last real
        // entries can reach the centre row, which is list index firstVisibleItemIndex + 2. For
        // example, first visible 0 centres dataList[0], which sits at index 2.
        val totalShowData = ArrayList<AddressRegionBean?>()
        totalShowData.add(null)
        totalShowData.add(null)
        totalShowData.addAll(dataList)
        totalShowData.add(null)
        totalShowData.add(null)
        // A data index i sits at list index i + 2, so making i the first visible index puts that
        // entry in the centre row.
        val state =
            rememberLazyListState(initialFirstVisibleItemIndex = if (initSelectedDataIndex != -1) initSelectedDataIndex else 0)
        val coroutine = rememberCoroutineScope()
        // Tracks the first visible index so that the row highlight and the snap check below share
        // one value.
        val currentFirstShowIndex = remember { mutableIntStateOf(state.firstVisibleItemIndex) }

        // When a scroll stops on the tracked index, scrollToItem with no offset aligns that row's
        // top. This removes a partial offset so the centred entry sits fully in the middle row.
        // Index 0 is skipped.
        LaunchedEffect(state, totalShowData) {
            snapshotFlow { state.isScrollInProgress }.collect { isScrollInProgress ->
                if (!isScrollInProgress &&
                    state.firstVisibleItemIndex == currentFirstShowIndex.intValue
                ) {
                    if (currentFirstShowIndex.intValue != 0) {
                        state.scrollToItem(state.firstVisibleItemIndex)
                    }
                }
            }
        }
        // Each change of the first visible index, including its first value when the effect
        // starts, reports the item two rows below it as the selection. The null padding rows are
        // never reported. The effect restarts when the list contents change, because the ArrayList
        // key is compared by equality.
        LaunchedEffect(state, totalShowData) {
            snapshotFlow { state.firstVisibleItemIndex }.collect { index ->
                currentFirstShowIndex.intValue = state.firstVisibleItemIndex
                val selectedIndex = currentFirstShowIndex.intValue + 2
                if (selectedIndex in 0..<totalShowData.size) {
                    val selectItem = totalShowData[selectedIndex]
                    selectItem?.let {
                        selectedCallback.invoke(it)
                    }
                }
            }
        }
        LazyColumn(
            modifier = Modifier.then(modifier),
            state = state
        ) {
            itemsIndexed(totalShowData) { index, data ->
                val textStr: String = data?.name ?: ""
                // Highlights the centre row, which is the same index the selection callback
                // reports.
                val isSelectedItem = index == (currentFirstShowIndex.intValue + 2)
                val textColor = if (isSelectedItem) colorResource(com.velviria.base.R.color.black) else colorResource(
                    com.velviria.base.R.color.base_text_color_666
                )
                val fontWeight = if (isSelectedItem) FontWeight.Bold else FontWeight.Normal
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(41.dp)
                        .debouncedClickable {
                            coroutine.launch {
                                // Tapping a real row scrolls it into the centre by making the row
                                // two above it first visible. Taps on the padding rows do nothing.
                                if (index in 2..<totalShowData.size - 2) {
                                    state.scrollToItem(index - 2)
                                }
                            }
                        }
                        .padding(start = 2.dp, end = 2.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // 字符大于7个时调整字号，避免绘制不全
                    val textSizeSp = if (textStr.length > 7) {
                        // Each character past seven shrinks the text by 1.2sp. For example, 10
                        // characters give 15 - 3 × 1.2 = 11.4sp.
                        15f - (textStr.length - 7) * 1.2f
                    } else {
                        15f
                    }
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = textStr,
                        color = textColor,
                        fontSize = textSizeSp.sp,
                        fontWeight = fontWeight,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }

    /**
     * 确认选择
     */
    private fun confirmSelection() {
        val selectedProvinceName = selectedProvince.value?.name
        val selectedCityName = selectedCity.value?.name
        val selectedCountyName = selectedCounty.value?.name
        // The label is built from whatever is selected at the moment of confirmation, in province,
        // city, county order.
        val selectedRegionName = selectedProvinceName + " " + selectedCityName + " " + selectedCountyName
        val county = selectedCounty.value
        if (county != null) {
            selectCallback?.invoke(county.id, selectedRegionName)
        }
        // The popup closes whether or not a county was selected, so confirming with no county
        // closes it without calling back.
        dismiss()
    }

    /**
     * 根据选中省份和城市，加载区县数据
     */
    private fun loadCounties(provinceCode: String, cityCode: String) {
        val msCAI = TimeRegionManager.getInstanceLazy()
        // The codes decide which counties are returned; the first county becomes the default, so
        // confirming right after a city change picks it.
        val nCounties = msCAI.getCounties(provinceCode, cityCode)
        currentCountyList.value = nCounties

        if (nCounties.isNotEmpty()) {
            // When the list is empty, no county is selected.
            selectedCounty.value = nCounties[0]
        } else {
            selectedCounty.value = null
        }

        updateTime.value = System.currentTimeMillis()
    }

    /**
     * 根据选中省份，加载市级数据
     */
    private fun loadCities(provinceCode: String) {
        val msCAI = TimeRegionManager.getInstanceLazy()
        val nCities = msCAI.getCities(provinceCode)
        // The selected province is not touched here, because the caller either already set it or
        // only wants defaults for the first province.
        currentCityList.value = nCities
        if (nCities.isNotEmpty()) {
            val defaultCity = nCities[0]
            selectedCity.value = defaultCity
            // Uses the first city's own children directly instead of querying TimeRegionManager.
            // selectedCounty is cleared when that city has no counties.
            currentCountyList.value = defaultCity.child
            selectedCounty.value = null

            // The list is written again only when the city has counties; the empty case keeps the
            // list and selection cleared from the lines above.
            if (defaultCity.child.isNotEmpty()) {
                selectedCounty.value = defaultCity.child[0]
                currentCountyList.value = defaultCity.child
            }
        }

        // Stamping after all the writes means one recomposition sees the new city list, city,
        // county list and county together.
        updateTime.value = System.currentTimeMillis()
    }

    /**
     * Searches province, city, then county in list order for a matching county id, and the first
     * match wins. If no county matches, nothing changes.
     */
    fun setOriginSelectedData(regionId: String) {
        val msCAI = TimeRegionManager.getInstanceLazy()
        val provinceList = msCAI.provinceList
        loop@ for (p in provinceList) {
            for (c in p.child) {
                for (county in c.child) {
                    if (county.id == regionId) {
                        selectedProvince.value = p
                        selectedCity.value = c
                        selectedCounty.value = county
                        currentCityList.value = p.child
                        currentCountyList.value = c.child
                        updateTime.value = System.currentTimeMillis()

                        // The label leaves all three loops at once, so later provinces are not
                        // scanned after a match.
                        break@loop
                    }
                }
            }
        }
    }
}
