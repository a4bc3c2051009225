/*
 * Bottom sheet that lets the user pick one year from an inclusive range on a wheel and hands it to
 * the caller. onCreate builds the year list, wires the confirm button, attaches an adapter that
 * renders each year as text and scrolls to the preselected year. The confirm handler maps the
 * wheel's current position back into that same list before calling confirmCallback.
 */
package com.velviria.bazi.bazipan.ui.dialog

import android.content.Context
import android.util.TypedValue
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.velviria.bazi.bazipan.R
import oms.mmc.widget.WheelView
import oms.mmc.widget.wheel.WheelTextAdapter

/**
 * 年份选择弹窗
 */
class FortuneYearSelectDialog(
    context: Context,
    private val startYear: Int,
    private val endYear: Int,
    private val selectedYear: Int,
    private val confirmCallback: (Int) -> Unit
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_fortune_year_select

    override fun onCreate() {
        super.onCreate()
        // The range is inclusive on both ends, so 2020..2025 gives six entries; if startYear
        // exceeds endYear the list is empty.
        val yearList = ArrayList<Int>().apply {
            for (i in startYear..endYear) {
                add(i)
            }
        }
        val wv = findViewById<WheelView>(R.id.ZiWeiYearSelectWheel)
        findViewById<TextView>(R.id.ZiWeiYearSelectTvConfirm)
            .setOnClickListener { onConfirmClick(yearList, wv, this) }
        val wva = YearWheelAdapter(yearList, context)
        wva.setTextSize(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                9F,
                context.resources.displayMetrics
            ).toInt()
        )
        wv.viewAdapter = wva
        // indexOf returns -1 when selectedYear is outside the range, so the wheel keeps its
        // default position; 2023 within 2020..2025 gives index 3.
        val selectedPosition = yearList.indexOf(selectedYear)
        if (selectedPosition >= 0 && selectedPosition < yearList.size) {
            wv.currentItem = selectedPosition
        }
    }

    private fun onConfirmClick(
        yearList: ArrayList<Int>,
        wheelView: WheelView,
        dialog: FortuneYearSelectDialog
    ) {
        val yearCount = yearList.size
        val position = wheelView.currentItem
        if (position >= 0 && position < yearCount) {
            confirmCallback(yearList[wheelView.currentItem])
        }
        // The popup closes even when no year was reported.
        dialog.dismiss()
    }

    private class YearWheelAdapter(
        private val years: ArrayList<Int>,
        context: Context
    ) : WheelTextAdapter(context) {
        override fun getItemsCount(): Int = years.size

        override fun getItemText(index: Int): CharSequence = years[index].toString()
    }
}
