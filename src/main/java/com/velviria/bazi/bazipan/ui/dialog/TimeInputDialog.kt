/*
 * Collects a birth time in a bottom popup: year, month and day are required, hour and minute are
 * optional and default to 0, and a solar/lunar toggle decides how the numbers are read. On confirm
 * or the keyboard's Done action, submit checks for empty fields, validateInput checks ranges
 * through isValidDay, and a valid entry becomes a Calendar passed to onDateSelected. The five
 * fields form a chain: typing enough digits moves focus forward, and deleting in an empty field
 * moves focus back. The solar flag is shared by the toggle buttons, isValidDay and submit, and
 * onCreate must run before clearInputs or submit because viewBinding is bound there.
 */
package com.velviria.bazi.bazipan.ui.dialog

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.velviria.alg.lunar.LunarUtils
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.databinding.DialogTimeInputBinding
import viewext.onClick
import java.util.Calendar
import toast.ToastUtil

/**
 * 排盘的时间输入框
 */
@SuppressLint("ViewConstructor")
class TimeInputDialog protected constructor() :
    BottomPopupView(null),
    TextView.OnEditorActionListener {

    /**
     * Receives 0 with a solar-built Calendar or 1 with a lunar-converted one, and must be assigned
     * before a successful submit, since reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onDateSelected: (Int, Calendar) -> Unit

    private lateinit var viewBinding: DialogTimeInputBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_time_input
    }

    /**
     * 清空所有输入框。
     */
    fun clearInputs() {
        // Clearing does not move focus, because the auto-advance watchers never treat an empty
        // string as complete.
        viewBinding.TimeInputDialogEtYear.setText("")
        viewBinding.TimeInputDialogEtMonth.setText("")
        viewBinding.TimeInputDialogEtDay.setText("")
        viewBinding.TimeInputDialogEtHour.setText("")
        viewBinding.TimeInputDialogEtMinute.setText("")
    }


    /**
     * Starts false, so input is read as lunar until the solar button is tapped.
     */
    private var solar = false // 是否是公历

    override fun onCreate() {
        super.onCreate()
        // The popup inflates getImplLayoutId into bottomPopupContainer, so its first child is the
        // dialog_time_input root.
        viewBinding = DialogTimeInputBinding.bind(bottomPopupContainer.getChildAt(0))

        // Each toggle disables itself and enables the other, so only the inactive mode can be
        // tapped.
        viewBinding.TimeInputDialogTvSolar.onClick {
            solar = true
            viewBinding.TimeInputDialogTvSolar.isEnabled = false
            viewBinding.TimeInputDialogTvLunar.isEnabled = true
        }
        viewBinding.TimeInputDialogTvLunar.onClick {
            solar = false
            viewBinding.TimeInputDialogTvSolar.isEnabled = true
            viewBinding.TimeInputDialogTvLunar.isEnabled = false
        }
        viewBinding.TimeInputDialogTvConfirm.onClick {
            submit()
        }
        viewBinding.TimeInputDialogTvClear.onClick {
            clearInputs()
        }
        initEditViews()
    }

    private fun showTip(strResId: Int) {
        ToastUtil.show(context, strResId)
    }

    /**
     * Only year, month and day are checked for emptiness here, while text that is present but not
     * numeric becomes null and is rejected by validateInput.
     */
    private fun submit() {
        val yearStr = viewBinding.TimeInputDialogEtYear.text.toString()
        if (yearStr.isEmpty()) {
            showTip(R.string.time_input_tip_year_empty)
            return
        }
        val monthStr = viewBinding.TimeInputDialogEtMonth.text.toString()
        if (monthStr.isEmpty()) {
            showTip(R.string.time_input_tip_month_empty)
            return
        }
        val dayStr = viewBinding.TimeInputDialogEtDay.text.toString()
        if (dayStr.isEmpty()) {
            showTip(R.string.time_input_tip_day_empty)
            return
        }
        val hourStr = viewBinding.TimeInputDialogEtHour.text.toString()
        val minuteStr = viewBinding.TimeInputDialogEtMinute.text.toString()
        val year: Int? = yearStr.toIntOrNull()
        val month: Int? = monthStr.toIntOrNull()
        val day: Int? = dayStr.toIntOrNull()
        // An empty or non-numeric hour or minute falls back to 0, so "1990/5/3" with blank time
        // means 00:00.
        val hour: Int? = hourStr.toIntOrNull() ?: 0 // 现在是可以不填时和分的。
        val minute: Int = minuteStr.toIntOrNull() ?: 0 // 现在是可以不填时和分的。
        if (validateInput(year, month, day, hour, minute)) {
            // 收键盘
            KeyboardUtils.hideSoftInput(viewBinding.root)
            // The popup is dismissed before the callback runs, so the callback sees a closed
            // dialog.
            dismiss()

            if (solar) {
                // 是公历
                val date = Calendar.getInstance()
                // Calendar months are zero-based, so May (5) is stored as 4, and seconds are
                // zeroed.
                date.set(year!!, month!! - 1, day!!, hour!!, minute, 0)
                onDateSelected.invoke(0, date)
            } else {
                // The lunar month is passed one-based as typed, and the minute is set afterwards
                // because this conversion takes only the hour.
                val date = LunarUtils.toCalendar(year!!, month!!, day!!, hour!!)
                date.set(Calendar.MINUTE, minute)
                onDateSelected.invoke(1, date)
            }
        }
    }

    /**
     * 根据月和年，来获取当月最大的日期
     */
    private fun isValidDay(year: Int, month: Int, day: Int): Boolean {
        // Rejects obviously impossible days before building a Calendar.
        if (day < 1 || day > 31) {
            return false
        }
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month - 1) // 月份从 0 开始
        // Day 1 keeps a lenient rollover from the current day-of-month out of the result: on the
        // 31st, February 2023 would otherwise roll into March and report 31 instead of 28.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val maxDay = calendar.getActualMaximum(Calendar.DATE)
        // The Gregorian maximum only applies in solar mode, and lunar months use
        // LunarUtils.daysInMonth instead.
        return if (solar) {
            day <= maxDay
        } else {
            day <= LunarUtils.daysInMonth(year, month)
        }
    }

    private fun validateInput(
        year: Int?,
        month: Int?,
        day: Int?,
        hour: Int?,
        minute: Int,
    ): Boolean {
        // Null checks run before the range checks, so a non-numeric field shows the same tip as an
        // out-of-range one.
        if (year == null) {
            showTip(R.string.time_input_tip_year_error)
            return false
        }
        if (month == null) {
            showTip(R.string.time_input_tip_month_error)
            return false
        }
        if (day == null) {
            showTip(R.string.time_input_tip_day_error)
            return false
        }
        if (hour == null) {
            showTip(R.string.time_input_tip_hour_error)
            return false
        }
        // Accepts 1900 up to and including the current year, so a future year is rejected.
        if (year < 1900 || year > Calendar.getInstance().get(Calendar.YEAR)) {
            showTip(R.string.time_input_tip_year_error)
            return false
        }
        if (month < 1 || month > 12) {
            showTip(R.string.time_input_tip_month_error)
            return false
        }
        // 日期的判断比较复杂，
        if (!isValidDay(year, month, day)) {
            showTip(R.string.time_input_tip_day_error)
            return false
        }
        if (hour < 0 || hour > 23) {
            showTip(R.string.time_input_tip_hour_error)
            return false
        }
        if (minute < 0 || minute > 59) {
            showTip(R.string.time_input_tip_minute_error)
            return false
        }
        return true
    }

    /**
     * Steps focus back one field (minute→hour→day→month→year), and the year field has nothing
     * earlier to return to.
     */
    private fun handleEditTextEvent(view: View) {
        if (view == viewBinding.TimeInputDialogEtMinute) {
            viewBinding.TimeInputDialogEtHour.requestFocus()
        } else if (view == viewBinding.TimeInputDialogEtHour) {
            viewBinding.TimeInputDialogEtDay.requestFocus()
        } else if (view == viewBinding.TimeInputDialogEtDay) {
            viewBinding.TimeInputDialogEtMonth.requestFocus()
        } else if (view == viewBinding.TimeInputDialogEtMonth) {
            viewBinding.TimeInputDialogEtYear.requestFocus()
        }
    }

    private fun initEditViews() {
        // All five fields share one listener, so Done in any of them submits.
        viewBinding.TimeInputDialogEtYear.setOnEditorActionListener(this)
        viewBinding.TimeInputDialogEtMonth.setOnEditorActionListener(this)
        viewBinding.TimeInputDialogEtDay.setOnEditorActionListener(this)
        viewBinding.TimeInputDialogEtHour.setOnEditorActionListener(this)
        viewBinding.TimeInputDialogEtMinute.setOnEditorActionListener(this)

        // 删除为空的处理。
        viewBinding.TimeInputDialogEtMonth.deleteEmptyContentCallback = this::handleEditTextEvent
        viewBinding.TimeInputDialogEtDay.deleteEmptyContentCallback = this::handleEditTextEvent
        viewBinding.TimeInputDialogEtHour.deleteEmptyContentCallback = this::handleEditTextEvent
        viewBinding.TimeInputDialogEtMinute.deleteEmptyContentCallback = this::handleEditTextEvent

        // 输入后自动跳转的处理。
        viewBinding.TimeInputDialogEtYear.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A year advances after exactly four characters.
                if (s != null && s.toString().length == 4) {
                    viewBinding.TimeInputDialogEtMonth.requestFocus()
                }
            }
        })
        viewBinding.TimeInputDialogEtMonth.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val str = s?.toString() ?: return
                // A month starting with "1" may be 10–12, so it waits for two digits, while "3"
                // jumps at once and "1" waits for "12".
                val isEnd = if (str.startsWith("1")) {
                    str.length == 2
                } else {
                    str.length == 1
                }
                if (isEnd) {
                    viewBinding.TimeInputDialogEtDay.requestFocus()
                }
            }
        })
        viewBinding.TimeInputDialogEtDay.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val str = s?.toString() ?: return
                // Days starting 1–3 may have two digits, and 4–9 are complete alone, so "25" and
                // "7" advance but "2" waits.
                val isEnd = if (str.startsWith("1")
                    || str.startsWith("2")
                    || str.startsWith("3")
                ) {
                    str.length == 2
                } else {
                    str.length == 1
                }
                if (isEnd) {
                    viewBinding.TimeInputDialogEtHour.requestFocus()
                }
            }
        })
        viewBinding.TimeInputDialogEtHour.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val str = s?.toString() ?: return
                // Hours starting 1 or 2 may reach 10–23, so "2" waits for "23" while "8" advances;
                // the minute field has no watcher because it is last.
                val isEnd = if (str.startsWith("1") || str.startsWith("2")) {
                    str.length == 2
                } else {
                    str.length == 1
                }
                if (isEnd) {
                    viewBinding.TimeInputDialogEtMinute.requestFocus()
                }
            }
        })

        // 将光标移过去输入日期。
        viewBinding.TimeInputDialogEtYear.requestFocus()
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // 处理完成操作
            submit()
        }
        // Returning true consumes every editor action, so the keyboard's own handling never runs
        // and only Done does anything.
        return true
    }
}
