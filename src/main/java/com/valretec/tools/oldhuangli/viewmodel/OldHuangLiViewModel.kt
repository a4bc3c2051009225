/*
 * Holds the calendar screen's state and decides how each day cell is decorated. LiveData fields
 * carry the title, the selected month, the search text and the week header, and updateTitle must
 * run after the date changes to refresh the title. Filter option lists are built lazily, and the
 * private selections seeded from them (selectedZeri, festivalTypes, selectedDirection), together
 * with calendarMode, steer the CalendarDecor returned by getCalendarDecor. That decor reads those
 * fields each time a cell is drawn, so changing them affects the next redraw; while calendarMode
 * is null no background is filled and labels fall back to each day's own text.
 */
package com.valretec.tools.oldhuangli.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import androidx.lifecycle.MutableLiveData
import com.valretec.tools.oldhuangli.ui.view.monthview.CalendarDay
import com.velviria.almanac.calendar.CalendarMode
import com.velviria.feast.core.Feast
import com.valretec.tools.R
import com.valretec.tools.oldhuangli.module.almanac.data.ZeriType
import com.valretec.tools.oldhuangli.util.calendar.DirectionOptions
import com.valretec.tools.oldhuangli.util.calendar.FestivalTypeOptions
import config.AppConfig
import com.valretec.tools.oldhuangli.ui.view.monthview.CalendarDecor
import resource.ResourceHelper
import calendar.holiday.HolidayUtil
import resource.ResourceHelper as ResourceUtils
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.util.SimpleToTraditionalUtils
import com.valretec.tools.oldhuangli.module.almanac.data.ZeriRepository

class OldHuangLiViewModel : BaseViewModel() {

    /**
     * Starts with a fixed label and is overwritten by updateTitle with the formatted date.
     */
    private val titleLiveData = MutableLiveData<String>("万年历")
    /**
     * The pattern zero-pads the month after the year, so month 3 prints as 03 after the slash.
     */
    private val dateFormat = SimpleDateFormat("yyyy/MM", Locale.CHINA)
    private var calendarLiveData = MutableLiveData<Calendar>(Calendar.getInstance())
    private var searchTextLiveData = MutableLiveData<String>("")
    private val weekNamesLiveData =
        MutableLiveData<List<String>>(listOf("日", "一", "二", "三", "四", "五", "六"))
    /**
     * Indexed by lunarDay - 1 in festivalTextFor, so it is expected to hold one entry per lunar
     * day starting at day 1.
     */
    private val lunarDays: Array<String> by lazy {
        ResourceUtils.getStringArray(oms.mmc.R.array.oms_mmc_lunar_day)
    }
    /**
     * Built once on first access. Each repository lookup that returns null is skipped, so the list
     * length varies. The last entry is always appended, so the list is never empty and index 0
     * read by selectedZeri is always valid.
     */
    val luckDayFilterOptions: List<ZeriType> by lazy {
        val result: MutableList<ZeriType> = ArrayList()
        val array: Array<String> =
            ResourceUtils.getStringArray(R.array.almanac_yiji_list)
        var zeriType: Serializable?
        zeriType = getZeriType(2, 49)
        if (zeriType != null) {
            // The cast assumes the repository returns a ZeriType for these pairs; any other
            // Serializable would throw here.
            result.add(zeriType as ZeriType)
        }
        zeriType = getZeriType(1, 13)
        if (zeriType != null) {
            result.add(zeriType as ZeriType)
        }
        zeriType = getZeriType(4, 21)
        if (zeriType != null) {
            result.add(zeriType as ZeriType)
        }
        zeriType = getZeriType(2, 70)
        if (zeriType != null) {
            result.add(zeriType as ZeriType)
        }
        zeriType = getZeriType(2, 18)
        if (zeriType != null) {
            result.add(zeriType as ZeriType)
        }
        zeriType = getZeriType(2, 42)
        if (zeriType != null) {
            result.add(zeriType as ZeriType)
        }
        zeriType = getZeriType(3, 62)
        if (zeriType != null) {
            result.add(zeriType as ZeriType)
        }
        zeriType = getZeriType(5, 2)
        if (zeriType != null) {
            result.add(zeriType as ZeriType)
        }
        zeriType = getZeriType(2, 6)
        if (zeriType != null) {
            result.add(zeriType as ZeriType)
        }
        // Added unconditionally from the string array, unlike the repository lookups above.
        result.add(
            ZeriType.newZeYiType(
                array,
                47,
                46
            )
        )
        return@lazy result
    }

    /**
     * Passes type and index straight through to ZeriRepository.getZeri.
     */
    fun getZeriType(type: Int, index: Int): Serializable? = ZeriRepository.getZeri(type, index)

    /**
     * festivalTypes starts as a copy of this list, so every category begins selected.
     */
    private val festivalFilterOptions: List<FestivalTypeOptions> by lazy {
        listOf(
            FestivalTypeOptions.JieQi,
            FestivalTypeOptions.GuoNei,
            FestivalTypeOptions.ChuanTong,
            FestivalTypeOptions.Fo,
            FestivalTypeOptions.Dao,
            FestivalTypeOptions.GuoJi
        )
    }
    /**
     * Order matters: index 0 seeds selectedDirection, so CaiShen is the default rather than the
     * enum's first constant.
     */
    private val directionFilterOptions: List<DirectionOptions> by lazy {
        listOf(
            DirectionOptions.CaiShen,
            DirectionOptions.XiShen,
            DirectionOptions.GuiShen,
            DirectionOptions.ShengMen
        )
    }
    val title: MutableLiveData<String>
        get() = titleLiveData
    val directionOptions: List<DirectionOptions>
        get() = directionFilterOptions
    val festivalTypeOptions: List<FestivalTypeOptions>
        get() = festivalFilterOptions
    val searchText: MutableLiveData<String>
        get() = searchTextLiveData
    val date: MutableLiveData<Calendar>
        get() = calendarLiveData
    val weekNames: MutableLiveData<List<String>>
        get() = weekNamesLiveData

    /**
     * Reading index 0 here forces the lazy list to be built during construction.
     */
    private var selectedZeri: ZeriType? = luckDayFilterOptions[0]
    /**
     * A separate mutable copy, so editing the selection never changes the option list.
     */
    private val festivalTypes: MutableList<FestivalTypeOptions> =
        ArrayList(festivalFilterOptions)
    private var selectedDirection: DirectionOptions = directionOptions[0]
    private val luckDayFlagLiveData = MutableLiveData<Boolean>()
    /**
     * Null until assigned; the decor treats null like any mode it does not list.
     */
    private var calendarMode: CalendarMode? = null

    /**
     * False when no luck type is selected or the day has no luck detail. Otherwise the detail's
     * string form must contain the type's name.
     */
    private fun matchesLuckDay(data: CalendarDay): Boolean {
        val zeri = selectedZeri
        val luckDetail = data.luckDetail
        if (zeri == null || luckDetail == null) {
            return false
        }
        return matchesText(luckDetail.toString(), zeri.name)
    }

    /**
     * Picks the day field that matches selectedDirection, and the when covers every enum constant.
     * The result may be null, which drawLabel turns into an empty string.
     */
    private fun directionTextFor(data: CalendarDay): String? {
        return when (selectedDirection) {
            DirectionOptions.XiShen ->
                data.xiShenText
            DirectionOptions.CaiShen ->
                data.caiShenText
            DirectionOptions.GuiShen ->
                data.guiShenText
            DirectionOptions.ShengMen ->
                data.shengMenText
        }
    }

    /**
     * Priority order: the solar term name when JieQi is selected and the day has one (jieQiIndex
     * not -1), then the first feast whose festivalType equals a selected category's code, then the
     * lunar day name.
     */
    private fun festivalTextFor(day: CalendarDay): String {
        if (festivalTypes.contains(FestivalTypeOptions.JieQi) && day.jieQiIndex != -1) {
            return day.jieQiName
        }
        val selectFeast: MutableList<Feast> =
            ArrayList()
        // A null feast list is skipped. The break leaves only the category loop, so each feast is
        // added at most once and keeps its original order.
        day.feasts?.forEachIndexed { i, feast ->
            run {
                for (type in festivalTypes) {
                    if (type.type == feast.festivalType) {
                        selectFeast.add(feast)
                        break
                    }
                }
            }
        }
        if (selectFeast.isNotEmpty()) {
            return selectFeast[0].name
        }
        // Example: lunarDay 1 reads lunarDays[0], and a lunarDay outside 1..size would throw.
        return lunarDays[day.lunarDay - 1]
    }

    /**
     * Null on either side means no match. A plain substring check runs first; failing that, both
     * strings go through complToSimple and are checked again, so text written differently in those
     * two forms can still match.
     */
    private fun matchesText(source: String?, text: String?): Boolean {
        if (source == null || text == null) {
            return false
        }
        return source.contains(text) || SimpleToTraditionalUtils.complToSimple(source)
            .contains(SimpleToTraditionalUtils.complToSimple(text))
    }

    fun getCalendarDecor(): CalendarDecor {

        // Each call builds a new decor and decodes both bitmaps immediately.
        return object : CalendarDecor {

            private val weatherPaint: Paint by lazy {
                Paint().apply {
                    isAntiAlias = true
                }
            }

            /**
             * Region 1 picks the alternate holiday badge; any other region value uses the default
             * one.
             */
            private val backgroundResId: Int = if (AppConfig.region == 1) {
                R.drawable.alc_yueli_holiday_hk_bg
            } else {
                R.drawable.alc_yueli_holiday_bg
            }
            private val holidayBitmap: Bitmap =
                BitmapFactory.decodeResource(ResourceUtils.getResources(), backgroundResId)
            private val workdayBitmap: Bitmap = BitmapFactory.decodeResource(
                ResourceUtils.getResources(),
                R.drawable.alc_yueli_tiaoxiu_bg
            )

            override fun drawBackground(
                canvas: Canvas,
                rect: Rect,
                radius: Float,
                paint: Paint,
                data: CalendarDay
            ) {
                // Only the luck-day and fast-day modes fill a background. The color is set on the
                // paint passed in and stays set after the call.
                if (calendarMode == CalendarMode.LuckDayMode) {
                    if (matchesLuckDay(data)) {
                        paint.color = Color.parseColor("#33C69B70")
                        canvas.drawRoundRect(RectF(rect), radius, radius, paint)
                    }
                } else if (calendarMode == CalendarMode.FastDayMode) {
                    // The fast-day check uses only the lunar day and month of the cell.
                    if (HolidayUtil.isHoliday(data.lunarDay, data.lunarMonth)) {
                        paint.color = Color.parseColor("#33C69B70")
                        canvas.drawRoundRect(RectF(rect), radius, radius, paint)
                    }
                }
            }

            override fun drawUnderlay(canvas: Canvas, rect: Rect, paint: Paint, data: CalendarDay) {
            }

            override fun drawCornerMark(
                canvas: Canvas,
                rect: Rect,
                paint: Paint,
                data: CalendarDay
            ) {
                // The badge sits 2dp in from the top-right corner. Example: at 3px per dp, with
                // rect.right 300 and a 30px-wide bitmap, it is drawn at x = 300 - 6 - 30 = 264 and
                // y = rect.top + 6.
                val markSize = ResourceHelper.dpToPx(2).toFloat()
                val cornerLeft = rect.right - markSize
                val cornerTop = rect.top + markSize
                // Holiday wins when a day is flagged both ways; days with neither flag get no
                // badge.
                if (data.isHolidayDay) {
                    canvas.drawBitmap(
                        holidayBitmap,
                        cornerLeft - holidayBitmap.width,
                        cornerTop,
                        paint
                    )
                } else if (data.isWorkday) {
                    canvas.drawBitmap(
                        workdayBitmap,
                        cornerLeft - workdayBitmap.width,
                        cornerTop,
                        paint
                    )
                }
            }

            override fun drawLabel(
                canvas: Canvas,
                rect: Rect,
                x: Float,
                y: Float,
                paint: Paint,
                data: CalendarDay
            ) {

                // Festival and direction modes replace the cell text. Every other mode, including
                // null, uses data.text, and a null result becomes an empty string.
                val text = when (calendarMode) {
                    CalendarMode.FestivalMode -> {
                        festivalTextFor(data)
                    }
                    CalendarMode.DirectionMode -> {
                        directionTextFor(data)
                    }
                    else -> {
                        data.text
                    }
                } ?: ""

                // 如果文本宽度超过格子宽度，截断文本
                if (paint.measureText(text) > rect.width()) {
                    // Keeps as many characters as the widest one allows. Example: a width of 100
                    // and a widest character of 30 give 3.33, so 3 characters are drawn.
                    val maxLength = rect.width() / text.toCharArray()
                        .maxOf { paint.measureText(it.toString()) }
                    val adjustedText = text.substring(0, maxLength.toInt())
                    canvas.drawText(adjustedText, x, y, paint)
                } else {
                    canvas.drawText(text, x, y, paint)
                }
            }
        }
    }

    /**
     * Does nothing when the date holds null; otherwise it writes the month in yyyy/MM form to
     * title.
     */
    fun updateTitle() {
        calendarLiveData.value?.also {
            titleLiveData.value = dateFormat.format(it.time)
        }
    }

}
