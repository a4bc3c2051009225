/*
 * Turns the four pillars into birth times. Each pillar's stem and branch are joined into one
 * string for the lunar library, each solar date it returns becomes epoch milliseconds in the
 * device's default time zone, and the list is sorted. A library exception gives an empty list.
 */
package oms.mmc.util

import android.content.Context
import com.nlf.calendar.Solar
import java.util.Calendar

/**
 * 八字反推：由四柱干支查出对应的公历出生时间（cn.6tail:lunar 计算）。
 * 年柱以立春、月柱以节气分界，日柱在子夜换日（与 com.velviria.alg.lunar.Lunar 排盘一致）。
 */
object BaZiReverseUtil {

    /** 查找的起始年份 */
    private const val BASE_YEAR = 1900

    /**
     * 返回符合四柱的所有出生时间（毫秒，本机时区），从早到晚；无匹配时为空列表。
     */
    @JvmStatic
    fun getSolarTimes(
        context: Context?,
        yearGan: String, yearZhi: String,
        monthGan: String, monthZhi: String,
        dayGan: String, dayZhi: String,
        hourGan: String, hourZhi: String
    ): List<Long> {
        val solars = try {
            Solar.fromBaZi(yearGan + yearZhi, monthGan + monthZhi, dayGan + dayZhi, hourGan + hourZhi, 2, BASE_YEAR)
        } catch (e: Exception) {
            // A pillar string the library rejects ends here, so callers see an empty list and no
            // exception.
            emptyList<Solar>()
        }
        // Calendar months start at zero, so solar.month 3 (March) is set as 2; zeroing
        // milliseconds makes equal dates give equal values.
        return solars.map { solar ->
            Calendar.getInstance().apply {
                set(solar.year, solar.month - 1, solar.day, solar.hour, solar.minute, solar.second)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis
        }.sorted()
    }
}
