/*
 * Adds an activity card to the base page view model. getItemClass maps blocks with layout type 6
 * and flag "activity_card" to CesuanActivityCardBinder, and registerItemBinders appends an
 * instance of that binder after the base binders, so the class returned for such blocks has a
 * registered delegate.
 */
package com.privira.tianmingbazi.viewmodel

import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.ItemViewDelegate
import com.privira.tianmingbazi.ui.adapter.CesuanActivityCardBinder
import kotlin.reflect.KClass
import oms.mmc.bcpage.viewmodel.BaseBCPageViewModel
import oms.mmc.repository.dto.model.AdBlockModel

class CommonCeSuanViewModel : BaseBCPageViewModel() {
    private val cardFlag = "activity_card"

    override fun getItemClass(item: AdBlockModel): KClass<out ItemViewDelegate<AdBlockModel, *>> {
        val itemClass = super.getItemClass(item)
        // 布局类型 6 且标记为活动卡片时，使用活动卡片样式
        return if (item.layoutType == 6 && cardFlag == item.flag) {
            CesuanActivityCardBinder::class
        } else {
            itemClass
        }
    }

    override fun registerItemBinders(
        activity: FragmentActivity,
        list: MutableList<ItemViewDelegate<AdBlockModel, *>>
    ) {
        super.registerItemBinders(activity, list)
        list.add(CesuanActivityCardBinder(activity, pushContent))
    }

}
