package com.valretec.tools.oldhuangli.ui.view.monthview

import java.util.Calendar

/** A day picked on the month grid; month is 0-based like Calendar's. */
class PickedDay(val year: Int, val month: Int, val day: Int) {
    val calendar: Calendar
        get() = Calendar.getInstance().apply {
            clear()
            set(year, month, day)
        }
}
