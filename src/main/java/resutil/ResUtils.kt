package resutil

import resource.ResourceHelper

/** The names the almanac code (Java) uses for resource look-ups; all go to ResourceHelper. */
object ResUtils {
    @JvmStatic
    fun getString(id: Int): String = ResourceHelper.getString(id)

    @JvmStatic
    fun format(id: Int, vararg args: Any?): String = ResourceHelper.getString(id, *args)

    @JvmStatic
    fun getStringArray(id: Int): Array<String> = ResourceHelper.getStringArray(id)

    @JvmStatic
    fun getIntArray(id: Int): IntArray = ResourceHelper.getIntArray(id)

    @JvmStatic
    fun getColor(id: Int): Int = ResourceHelper.getColor(id)
}
