package com.valretec.tools.oldhuangli.module.almanac.data

import com.valretec.tools.R
import resource.ResourceHelper
import java.io.Serializable

/**
 * The 择日 events (things to do on a lucky day) offered as filters, taken from almanac_yiji_list.
 */
object ZeriRepository {

    /**
     * The event at index of the 宜 list, or null when the list has no such entry. type is the
     * event's group (1 婚嫁, 2 生活, 3 工商, 4 建筑, 5 祭祀); all groups share the one list.
     */
    @JvmStatic
    fun getZeri(type: Int, index: Int): Serializable? {
        val names = ResourceHelper.getStringArray(R.array.almanac_yiji_list)
        if (index < 0 || index >= names.size) return null
        return ZeriType.newZeYiType(names, index)
    }
}
