/*
 * Shows a searchable, filterable list of people held by CelebrityViewModel and opens a chart
 * screen for the tapped entry. setData shows a loading indicator and asks the view model for the
 * list, and the callback it passes dismisses the indicator. InitView draws the search bar and then
 * either one row per entry or an empty view. Search text stays in state local to the search bar
 * and reaches the view model only on the keyboard search action. The filter dialog is built once
 * and reused, and it sends gender and SiZhu choices to setFilter. A row tap converts the entry
 * with toArchive and passes the result to ActivityManager.goMingPan.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels

import com.velviria.base.ext.debouncedClickable
import com.velviria.base.ext.scaleDp
import com.velviria.base.ext.scaleTextUnit
import com.velviria.base.ui.BaseLoadingComposeFragment
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.SinglePersonInfo
import com.velviria.bazi.bazipan.manager.ActivityManager
import com.velviria.bazi.bazipan.ui.dialog.ArchiveListFilterDialog
import com.velviria.bazi.bazipan.util.PanDataParseUtil
import com.velviria.bazi.bazipan.viewmodel.CelebrityViewModel

import oms.mmc.compose.fast.ext.fastClickable
import oms.mmc.compose.fast.ext.observeAsValue

class CelebrityListFragment : BaseLoadingComposeFragment() {

    /**
     * The JVM getter is renamed because a property named viewModel would otherwise compile to a
     * getViewModel() method, which clashes with the private getViewModel() function declared
     * below.
     */
    @get:JvmName("lazyViewModel")
    private val viewModel: CelebrityViewModel by viewModels()
    /**
     * Stays null until the first filter tap and is then kept, so later taps show the same dialog
     * instance.
     */
    private var archiveFilterDialog: ArchiveListFilterDialog? = null

    /**
     * Builds the search field with its hint and the filter button, laid out in a fixed 50dp white
     * bar.
     */
    @Composable
    private fun CelebritySearchAndFilterView(modifier: Modifier) {
        Row(
            modifier = modifier
                .height(50.dp)
                .background(colorResource(R.color.white))
                .padding(start = 10.dp, end = 10.dp, top = 7.dp, bottom = 7.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(start = 5.dp)
                    .fillMaxHeight()
                    .weight(1f)
                    .background(
                        colorResource(R.color.bazi_page_bg_color),
                        RoundedCornerShape(7.dp)
                    )
                    .padding(start = 10.dp, end = 10.dp, top = 7.dp, bottom = 7.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    painter = painterResource(id = R.drawable.archive_list_icon_search),
                    contentDescription = "",
                    modifier = Modifier.size(19.dp)
                )

                Box(
                    modifier = Modifier
                        .padding(horizontal = 15.dp)
                        .fillMaxHeight()
                        .width(1.dp)
                        .background(colorResource(R.color.bazi_color_eee))
                )

                // The text lives only in this remembered state, so it survives recomposition but
                // is not saved with the fragment's instance state.
                val state = remember {
                    mutableStateOf("")
                }
                val focusManager = LocalFocusManager.current
                // The field reads and writes through the helper pair below, and it sends a search
                // only from the IME action, never while the user is typing.
                BasicTextField(
                    value = readInputContent(state),
                    onValueChange = {
                        if (it.length < 10) {
                            // An edit is accepted only if the new text is shorter than 10
                            // characters, so at most 9 are kept; pasting a 12-character string
                            // leaves the old text unchanged rather than cutting the paste to 9.
                            writeInputContent(state, it)
                        }
                    },
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(0.dp),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = {
                        focusManager.clearFocus()
                        searchPeople(readInputContent(state))
                    }),
                    maxLines = 1,
                    decorationBox = { innerTextField ->
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The hint shows only while the text is empty, and innerTextField is
                            // drawn after it in the same box so the cursor appears over the hint.
                            if (readInputContent(state).isEmpty()) {
                                Text(
                                    text = stringResource(id = R.string.archive_list_search_tip),
                                    modifier = Modifier,
                                    color = colorResource(com.velviria.base.R.color.base_text_color_999),
                                    fontSize = 13.sp.scaleTextUnit()
                                )
                            }
                            innerTextField()
                        }
                    }
                )
            }

            // Tapping this button opens the filter dialog through debouncedClickable.
            Row(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .width(55.dp)
                    .height(33.dp)
                    .background(
                        colorResource(com.velviria.base.R.color.color_F7ECDF),
                        RoundedCornerShape(7.dp)
                    )
                    .debouncedClickable {
                        showFilterDialog()
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Text(
                    text = stringResource(id = R.string.archive_list_filter),
                    modifier = Modifier,
                    color = colorResource(com.velviria.base.R.color.base_theme_yellow),
                    fontSize = 14.sp.scaleTextUnit()
                )

                Image(
                    painter = painterResource(id = R.drawable.archive_list_icon_filter),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 3.dp)
                        .size(15.dp),
                    contentScale = ContentScale.FillBounds
                )
            }
        }
    }

    /**
     * This accessor and writeInputContent are the only places the field's state is read or set.
     */
    private fun readInputContent(state: MutableState<String>): String {
        return state.value
    }

    private fun writeInputContent(state: MutableState<String>, content: String) {
        state.value = content
    }

    /**
     * The list comes from celebrityListLiveData's current value rather than an observation, so a
     * new list appears only when InitView recomposes; the observed updateTimeLiveData is the state
     * read here that can prompt that.
     */
    @Composable
    override fun InitView() {
        val bindViewModel = getViewModel()
        val updateTime = bindViewModel.updateTimeLiveData.observeAsValue()
        // orEmpty turns a missing value into an empty list, so before the first load finishes the
        // empty view is shown instead of a crash.
        val showList = bindViewModel.celebrityListLiveData.value.orEmpty()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.bazi_page_bg_color)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CelebritySearchAndFilterView(modifier = Modifier.fillMaxWidth())

            // The list takes the remaining height through weight(1f) below the search bar, and the
            // empty view does the same in its place.
            if (showList.isNotEmpty()) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(start = 15.dp, end = 15.dp, top = 5.dp, bottom = 10.dp)
                ) {
                    // Rows are built by index into the snapshot taken in showList during this
                    // composition.
                    items(showList.size) {
                        val personInfo = showList[it]
                        Box(contentAlignment = Alignment.TopStart) {
                            SinglePersonInfoView(modifier = Modifier.fillMaxWidth(), personInfo)
                        }
                    }
                }
            } else {
                EmptyListView(modifier = Modifier.fillMaxWidth().weight(1f))
            }
        }
    }

    private fun getViewModel(): CelebrityViewModel {
        return viewModel
    }

    /**
     * The loading indicator is shown before the request, and dismissLoading runs only from the
     * callback passed to getCelebrityList.
     */
    override fun setData() {
        super.setData()
        showLoading()
        getViewModel().getCelebrityList {
            dismissLoading()
        }
    }

    /**
     * Draws one card with name, gender and birthday on the left and the pillar characters in the
     * top-right corner; tapping the card opens its archive.
     */
    @Composable
    fun SinglePersonInfoView(modifier: Modifier, personInfo: SinglePersonInfo) {
        Box(
            modifier = modifier
                .padding(top = 15.dp)
                .height(scaleDp(80.dp))
                .background(colorResource(R.color.white), RoundedCornerShape(8.dp))
                .padding(10.dp)
                .fastClickable {
                    openArchive(personInfo)
                },
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.align(Alignment.CenterStart),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = personInfo.name,
                        modifier = Modifier,
                        color = colorResource(R.color.black),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )

                    // Any gender value other than exactly "male" gets the female label; for
                    // example "Male" or an empty string shows the female text.
                    val gender = if ("male" == personInfo.gender) {
                        stringResource(id = R.string.archive_input_tip_male)
                    } else {
                        stringResource(id = R.string.archive_input_tip_female)
                    }
                    Text(
                        text = gender,
                        modifier = Modifier.padding(start = 5.dp),
                        color = colorResource(com.velviria.base.R.color.base_text_color_666),
                        fontSize = 13.sp
                    )
                }

                Text(
                    text = personInfo.birthday,
                    modifier = Modifier.padding(top = 15.dp),
                    color = colorResource(R.color.bazi_text_color_666),
                    fontSize = 13.sp
                )
            }

            Row(
                modifier = Modifier
                    .padding(end = 3.dp)
                    .align(Alignment.TopEnd),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Pillars are separated by commas and each becomes one column; "AB,,C" yields a
                // single column for AB, because entries shorter than two characters are skipped
                // and any character after the second is ignored.
                val bazi = personInfo.bazi.split(",")
                for (item in bazi) {
                    if (item.length > 1) {
                        // First character on the upper line, second on the lower, each in its own color
                        val ganChar = item[0].toString()
                        val zhiChar = item[1].toString()
                        // Each character gets its own color resource from
                        // PanDataParseUtil.getZhuColor, so the two characters in a column can
                        // differ in color.
                        val ganColor =
                            colorResource(id = PanDataParseUtil.getZhuColor(ganChar))
                        val zhiColor =
                            colorResource(id = PanDataParseUtil.getZhuColor(zhiChar))
                        val annotatedString = buildAnnotatedString {
                            withStyle(style = SpanStyle(color = ganColor)) {
                                append(ganChar)
                            }
                            // The newline puts the two characters in one Text on two lines, which
                            // keeps each column's pair aligned.
                            append("\n")
                            withStyle(style = SpanStyle(color = zhiColor)) {
                                append(zhiChar)
                            }
                        }
                        // The span colors set above take precedence over this Text color for the
                        // two characters.
                        Text(
                            text = annotatedString,
                            modifier = Modifier.padding(start = 8.dp),
                            color = colorResource(com.velviria.base.R.color.base_text_color_666),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }

    /**
     * The view model turns the list entry into the card object that goMingPan expects, and the
     * screen is started from the fragment's host activity.
     */
    private fun openArchive(personInfo: SinglePersonInfo) {
        val cardInfo = getViewModel().toArchive(personInfo)
        ActivityManager.goMingPan(_mActivity, cardInfo)
    }

    /**
     * Passes the raw text, even when it is empty, to the view model.
     */
    private fun searchPeople(key: String) {
        getViewModel().setSearchKeyword(key)
    }

    private fun showFilterDialog() {
        if (null == archiveFilterDialog) {
            // The callback is bound when the dialog is first built and then sends every later
            // filter choice to setFilter.
            archiveFilterDialog = ArchiveListFilterDialog(_mActivity) { gender, siZhuBean ->
                getViewModel().setFilter(gender, siZhuBean)
            }
        }
        // showNow is called on every tap, whether the dialog was just created or already existed.
        archiveFilterDialog?.showNow()
    }
}
