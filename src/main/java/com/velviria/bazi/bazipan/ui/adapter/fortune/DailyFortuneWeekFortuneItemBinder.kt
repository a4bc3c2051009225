/*
 * Declares the week-fortune item binder on BaseItemBinder and a static companion accessor. The day
 * and total-fold click handlers call that accessor to get a callback taking the total fold state,
 * the comment fold state and a day index.
 */
package com.velviria.bazi.bazipan.ui.adapter.fortune

import binder.BaseItemBinder
import com.velviria.bazi.bazipan.bean.BaZiFortuneWeekItemBean

class DailyFortuneWeekFortuneItemBinder : BaseItemBinder<BaZiFortuneWeekItemBean>() {

    override fun getLayoutId(): Int {
        throw AbstractMethodError()
    }

    companion object {
        @JvmStatic
        fun getFoldListener(binder: DailyFortuneWeekFortuneItemBinder?): (Boolean, Boolean, Int?) -> Unit {
            throw NullPointerException()
        }

    }

}
