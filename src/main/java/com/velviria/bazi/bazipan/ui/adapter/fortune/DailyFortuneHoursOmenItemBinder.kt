package com.velviria.bazi.bazipan.ui.adapter.fortune

import com.velviria.base.ui.adapter.ComposeRItemBinder
import com.velviria.bazi.bazipan.bean.BaZiFortuneHoursOmenItemBean

/**
 * Declares no members, so all binding behaviour comes from ComposeRItemBinder.
 */
class DailyFortuneHoursOmenItemBinder :
    ComposeRItemBinder<BaZiFortuneHoursOmenItemBean>() {
}
