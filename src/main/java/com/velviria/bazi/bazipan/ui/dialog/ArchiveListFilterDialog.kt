/*
 * Shows a centred filter popup where the user picks genders and fills gan and zhi slots for the
 * year, month, day and hour columns, then hands the choice back through confirmCallback. The state
 * lives in two LiveData fields, keyword for the gender text and selectStatus for the pillar bean,
 * and the composables observe them, so writing either one redraws the dialog. InitView lays out
 * the gender buttons, SiZhuSelectView and the reset and confirm row. SiZhuSelectView opens
 * SiZhuSelectPickerView under the slot tapped in SiZhuSelectSingleZhuView and writes the picked
 * text into the bean. Confirm dismisses the popup first and then reports the current values.
 */
package com.velviria.bazi.bazipan.ui.dialog

import android.content.Context
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import androidx.lifecycle.MutableLiveData
import com.velviria.base.util.FontScaleUtil
import com.velviria.bazi.bazipan.bean.SiZhuSelectStatusBean
import com.velviria.composedialog.core.CCenterPopupView
import com.velviria.base.R as BaseR
import com.velviria.bazi.bazipan.R
import oms.mmc.R as OmsR
import oms.mmc.compose.fast.ext.observeAsValue
import oms.mmc.compose.fast.ext.onClick

/**
 * Subclasses CCenterPopupView and supplies its content through InitView; the callback receives the
 * gender string first and the pillar bean second.
 */
class ArchiveListFilterDialog(context: Context, confirmCallback: (String, SiZhuSelectStatusBean) -> Unit) :
    CCenterPopupView(context) {

    /**
     * Kept as a property so the confirm button's click handler can still call it after dismiss().
     */
    private val confirmCallback: (String, SiZhuSelectStatusBean) -> Unit = confirmCallback

    /**
     * Starts with no value, so readers fall back to a new SiZhuSelectStatusBean; the reset button
     * replaces it with a fresh bean.
     */
    private val selectStatus = MutableLiveData<SiZhuSelectStatusBean>()
    /**
     * Returns the same MutableLiveData instance, so code in this module can read or set the
     * selection that the dialog shows and later reports.
     */
    internal val selectedBeanState get() = selectStatus

    /**
     * Gender filter as text. The empty start value splits into a single empty entry, so neither
     * gender button shows as selected.
     */
    private var keyword = MutableLiveData<String>("")

    @Composable
    private fun SingleGenderSelectView(modifier: Modifier, title: String,
                                       flag:String, currentSelectedGender:String,
                                       clickCallback: ((String) -> Unit)?) {
        // The selected genders are kept as a comma separated list
        val selected = currentSelectedGender.split(",").contains(flag)
        // A selected button gets the theme yellow fill with white text; an unselected one gets the
        // page background with grey text.
        val bg = if (selected) colorResource(id = BaseR.color.base_theme_yellow) else colorResource(id = BaseR.color.base_page_bg_color)
        val textColor = if (selected) colorResource(id = BaseR.color.white) else colorResource(id = BaseR.color.base_text_color_666)
        Box(modifier = modifier
            .width(70.dp)
            .fillMaxHeight()
            .background(bg, shape = RoundedCornerShape(4.dp))
            .onClick {
                // The value sent back is built from an empty listString, not from
                // currentSelectedGender. For flag "male" the callback therefore gets "male,", and
                // the caller stores that as the whole keyword. Splitting it gives ["male", ""],
                // which marks only that button as selected.
                clickCallback?.invoke(currentSelectedGender.let {
                    var listString  = ""
                    if (!listString.contains(flag)){
                        listString += flag+","
                    }else{
                        listString = listString.replace(flag, "")
                        listString = listString.replace(",","")
                    }
                    listString
                })
            }, contentAlignment = Alignment.Center){
            Text(text = title, color = textColor, fontSize = 15.sp)
        }
    }

    /**
     * Draws one pillar column: a title above a gan slot and a zhi slot. The click callback reports
     * true for the gan slot and false for the zhi slot.
     */
    @Composable
    private fun SiZhuSelectSingleZhuView(modifier: Modifier, bean: SiZhuSelectStatusBean,
                                         type: String, clickCallback: ((Boolean) -> Unit)?){
        val selectColor = colorResource(id = BaseR.color.base_theme_yellow)
        val unSelectColor = colorResource(id = BaseR.color.base_page_bg_color)
        val title: String
        val gan: String
        val zhi: String
        // type chooses the pillar: "day", "year" and "month" map to their own fields, and any
        // other string falls through to the hour fields.
        if (type == "day"){
            title = stringResource(id = R.string.ming_pan_sizhu_day)
            gan = bean.dayGan
            zhi = bean.dayZhi
        }else if (type == "year"){
            title = stringResource(id = R.string.ming_pan_sizhu_year)
            gan = bean.yearGan
            zhi = bean.yearZhi
        }else if (type == "month"){
            title = stringResource(id = R.string.ming_pan_sizhu_month)
            gan = bean.monthGan
            zhi = bean.monthZhi
        }else {
            title = stringResource(id = R.string.ming_pan_sizhu_hour)
            gan = bean.hourGan
            zhi = bean.hourZhi
        }
        Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally){
            Text(text = title, color = colorResource(id = BaseR.color.base_text_color_999), fontSize = 15.sp)
            // An empty field counts as unselected and shows "-" in grey on the page colour; any
            // other value shows in white on theme yellow.
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp)
                .height(30.dp)
                .background(
                    if (gan.isEmpty()) unSelectColor else selectColor,
                    shape = RoundedCornerShape(4.dp)
                )
                .onClick {
                    clickCallback?.invoke(true)
                }, contentAlignment = Alignment.Center){
                Text(text = if(gan.isEmpty()) "-" else gan, color = if (gan.isEmpty()) colorResource(
                    id = BaseR.color.base_text_color_666)
                else colorResource(id = BaseR.color.white), fontSize = 15.sp)
            }
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp)
                .height(30.dp)
                .background(
                    if (zhi.isEmpty()) unSelectColor else selectColor,
                    shape = RoundedCornerShape(4.dp)
                )
                .onClick {
                    clickCallback?.invoke(false)
                }, contentAlignment = Alignment.Center){
                Text(text = if(zhi.isEmpty()) "-" else zhi, color = if (zhi.isEmpty()) colorResource(id = BaseR.color.base_text_color_666)
                else colorResource(id = BaseR.color.white), fontSize = 15.sp)
            }
        }
    }

    @Composable
    private fun SiZhuSelectPickerView(modifier: Modifier, isTianGan:Boolean, clickCallback: ((String) -> Unit)?) {

        // isTianGan decides whether the gan array or the zhi array supplies the options.
        var list = if (isTianGan) stringArrayResource(id = OmsR.array.oms_mmc_tian_gan) else stringArrayResource(
            id = OmsR.array.oms_mmc_di_zhi)
        val cList = list.toMutableList()
        // Adds "-" as the last choice; picking it passes the literal text "-" to the callback.
        cList.add("-")
        // Two rows of options
        val columnSize = cList.size / 2

        // Integer division sets the column count. For example, 11 options give 5 columns and a
        // third row holding one item, while 12 give 6 columns and two rows. The count must be
        // positive for GridCells.Fixed, and the grid height is fixed at 90dp.
        LazyVerticalGrid(
            columns = GridCells.Fixed(columnSize),
            modifier = modifier
                .fillMaxWidth()
                .height(90.dp)
        ) {
            // Each cell reports its own text, so the callback receives the option string rather
            // than an index.
            items(cList.size) { index ->
                val item = cList[index]
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .onClick {
                        clickCallback?.invoke(item)
                    }, contentAlignment = Alignment.Center){
                    Text(text = item, color = colorResource(id = BaseR.color.base_text_color_666), fontSize = 15.sp)
                }
            }
        }
    }

    @Composable
    private fun SiZhuSelectView(modifier: Modifier){
        // While selectStatus has no value, a new bean is built on every recomposition.
        val bean = selectStatus.observeAsValue() ?: SiZhuSelectStatusBean()
        // The picker state lives only in this composable: whether the picker shows, whether it
        // lists gan or zhi, and which pillar it edits (0 year, 1 month, 2 day, 3 hour).
        val showPicker = remember { mutableStateOf(false) }
        val isTianGan = remember { mutableStateOf(true) }
        val selectedIndex = remember { mutableIntStateOf(0) }
        // Remembered so that the four columns share one lambda. It records the slot kind and the
        // pillar index, then opens the picker.
        val clickBlock = remember { { bol: Boolean, index: Int ->
            showPicker.value = true
            isTianGan.value = bol
            selectedIndex.intValue = index
        } }

        // Writes the chosen text straight into the matching field of bean and closes the picker;
        // any index above 2 goes to the hour fields.
        val pickerClickCallback: (String) -> Unit = {
            if (isTianGan.value){
                when(selectedIndex.intValue){
                    0-> bean.yearGan = it
                    1-> bean.monthGan = it
                    2-> bean.dayGan = it
                    else-> bean.hourGan = it
                }
            }else{
                when(selectedIndex.intValue){
                    0-> bean.yearZhi = it
                    1-> bean.monthZhi = it
                    2-> bean.dayZhi = it
                    else-> bean.hourZhi = it
                }
            }
            showPicker.value = false
        }
        Box(modifier = modifier, contentAlignment = Alignment.TopStart){
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, ){
                // The gap between columns is 10dp under a large font scale and 25dp otherwise.
                val space = if (FontScaleUtil.isLargeFontScale()) 10.dp else 25.dp
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
                    // The column order here, year to hour, fixes the indexes 0 to 3 that
                    // pickerClickCallback and the arrow offset depend on.
                    SiZhuSelectSingleZhuView(Modifier.weight(1f), bean= bean,"year", clickCallback = {
                        clickBlock.invoke(it, 0)
                    })
                    Box(modifier = Modifier.width(space))
                    SiZhuSelectSingleZhuView(Modifier.weight(1f), bean= bean,"month", clickCallback = {
                        clickBlock.invoke(it, 1)
                    })
                    Box(modifier = Modifier.width(space))
                    SiZhuSelectSingleZhuView(Modifier.weight(1f), bean= bean,"day", clickCallback = {
                        clickBlock.invoke(it, 2)
                    })
                    Box(modifier = Modifier.width(space))
                    SiZhuSelectSingleZhuView(Modifier.weight(1f), bean= bean,"hour", clickCallback = {
                        clickBlock.invoke(it, 3)
                    })
                }
            }
            if(showPicker.value){
                // The zhi picker opens 40dp lower than the gan picker.
                val top = if (isTianGan.value) 60.dp else 100.dp
                // The arrow points at the selected pillar
                val itemStart = selectedIndex.intValue * 70.dp + 20.dp
                // The arrow is offset by index * 70dp + 20dp inside the panel; for example, the
                // hour pillar (index 3) puts it at 230dp. This spacing is fixed and does not
                // follow the weighted column widths or the gap size.
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, top = top, end = 10.dp)
                    .paint(
                        painterResource(id = R.drawable.archive_filter_sizhu_picker_bg),
                        contentScale = ContentScale.FillBounds
                    ), contentAlignment = Alignment.TopStart){
                    Image(painter = painterResource(id = R.drawable.archive_filter_sizhu_picker_arrow) , contentDescription = "", modifier = Modifier
                        .padding(start = itemStart)
                        .size(10.dp, 7.dp)
                    )
                    // The picker is drawn after the columns inside the same Box, so the panel
                    // overlays them instead of pushing them down.
                    SiZhuSelectPickerView(Modifier.padding(start = 10.dp, top = 15.dp, end = 10.dp, bottom = 10.dp),
                        isTianGan = isTianGan.value,pickerClickCallback)
                }

            }
        }
    }

    @Composable
    override fun InitView() {

        // This local shadows the keyword property, so the writes below reach the property through
        // this@ArchiveListFilterDialog.
        val keyword = keyword.observeAsValue() ?: ""

        // The card is a fixed 315 by 420dp. The form column grows from the top, and the button row
        // is aligned to the bottom inside the 20dp padding.
        Box(modifier = Modifier
            .width(315.dp)
            .height(420.dp)
            .background(colorResource(id = R.color.white), shape = RoundedCornerShape(10.dp))
            .padding(20.dp), contentAlignment = Alignment.TopStart){
            Column(modifier = Modifier, horizontalAlignment = Alignment.Start){
                Text(text = stringResource(id = R.string.archive_input_tip_gender),
                    color = colorResource(id = R.color.black), fontSize = 16.sp)
                Row(modifier = Modifier
                    .padding(top = 15.dp)
                    .height(30.dp), verticalAlignment = Alignment.Top) {
                    val male = stringResource(id = R.string.archive_input_tip_male)
                    val female = stringResource(id = R.string.archive_input_tip_female)
                    // Both buttons receive the same observed keyword, and each replaces the whole
                    // property with whatever its click produces.
                    SingleGenderSelectView(modifier = Modifier
                        .padding(end = 15.dp), male, "male", keyword, {
                        this@ArchiveListFilterDialog.keyword.value = it
                    })
                    SingleGenderSelectView(modifier = Modifier
                        .padding(end = 15.dp), female, "female", keyword, {
                        this@ArchiveListFilterDialog.keyword.value = it
                    })
                }

                Text(text = stringResource(id = R.string.archive_list_filter_dialog_sizhu),
                    modifier = Modifier.padding(top = 15.dp),
                    color = colorResource(id = R.color.black), fontSize = 16.sp)

                SiZhuSelectView(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp))

            }

            Row(modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .align(Alignment.BottomCenter), verticalAlignment = Alignment.Top){
                Box(modifier = Modifier
                    .fillMaxHeight()
                    .padding(end = 10.dp)
                    .weight(1f)
                    .background(colorResource(id = BaseR.color.base_page_bg_color), shape = RoundedCornerShape(8.dp))
                    .onClick {
                        // Reset clears both LiveData values, which redraws the gender buttons and
                        // the pillar slots in their empty states.
                        this@ArchiveListFilterDialog.keyword.value = ""
                        this@ArchiveListFilterDialog.selectStatus.value = SiZhuSelectStatusBean()
                    }, contentAlignment = Alignment.Center){
                    Text(text = stringResource(id = R.string.archive_list_filter_dialog_reset),
                        color = colorResource(id = BaseR.color.base_theme_yellow),
                        fontSize = 17.sp, fontWeight = FontWeight.Bold)
                }
                Box(modifier = Modifier
                    .fillMaxHeight()
                    .padding(start = 10.dp)
                    .weight(1f)
                    .background(colorResource(id = BaseR.color.base_theme_color), shape = RoundedCornerShape(8.dp))
                    .onClick {
                        // The popup is dismissed before the callback runs. Unset values are
                        // reported as an empty string and a new bean, so the callback never
                        // receives null.
                        dismiss()
                        confirmCallback.invoke(this@ArchiveListFilterDialog.keyword.value ?: "",
                            selectStatus.value ?: SiZhuSelectStatusBean()
                        )
                    }, contentAlignment = Alignment.Center){
                    Text(text = stringResource(id = R.string.archive_list_filter_dialog_confirm),
                        color = colorResource(id = BaseR.color.base_theme_yellow),
                        fontSize = 17.sp, fontWeight = FontWeight.Bold)
                }

            }
        }

    }


}
