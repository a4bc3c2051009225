/*
 * Holds one person's chart record: name, birthday as epoch milliseconds and a gender code, plus
 * the server record id, remarks, true solar time region and value, and the names of paid services.
 * Its derived getters turn the birthday into the strings used by API requests and by display.
 * `archiveBaZiGanZhi` uses the true solar time value in place of the birthday when one is set.
 * `compareTo` orders archives by numeric record id, largest first.
 */
package com.velviria.bazi.bazipan.archive

import com.velviria.base.ext.lunarDateString
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.util.PanDataParseUtil
import resource.ResourceHelper
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale

class BaZiArchive(
    /**
     * 命主的姓名
     */
    val name: String,
    /**
     * 命主生日时间戳
     */
    var birthday: Long,
    /**
     * 命主性别，1为男，0为女
     */
    val gender: Int
) : Serializable, Comparable<BaZiArchive> {
    /*档案状态记录*/
    var recordId: String? = null //档案对应的id
    var remarks: String? = null //档案备注信息
    var isExample: Boolean = false //当前档案是否为示例档案
    var isCelebrityPersonArchive: Boolean = false //当前档案是否为名人档案
    var celebrityPersonArchiveShowBirthday: String = ""
    var recordModelStr: String? = null
    var groupId: String? = null //档案所在分组标志
    /**
     * RecordArchiveConverter.fillPaidServices fills this list with service names other than
     * bazi_year and bazi_month; the next two lists get the month and year params of those two
     * kinds.
     */
    var paidServiceItems = ArrayList<String>()
    var paidServiceItemMonthList = ArrayList<String>()
    var paidServiceItemYearList = ArrayList<String>()

    //==========命主八字地址信息
    /**
     * 真太阳时地区代码
     */
    var appRealTimeRegionId: String? = null
    /**
     * 真太阳时地区所代表的真太阳时值
     */
    var appRealTimeValue: String? = null
    //==========命主八字地址信息

    //=========api请求统一性质的数据方面
    /**
     * 八字请求真太阳时专用地区id
     */
    val apiRequestAppRegionId: String
        get() = appRealTimeRegionId ?: ""
    /**
     * 八字请求男女性别字段，只有男女
     */
    val apiRequestGenderStr: String
        get() = if (gender == 0) "female" else "male"
    /**
     * 八字请求生日字段，返回格式是yyyyMMddHHmm，如：202003081218
     */
    val apiRequestBirthdayStr: String
        get() = SimpleDateFormat("yyyyMMddHHmm", Locale.CHINA).format(birthday)
    /**
     * 专业命盘--八字请求生日，返回格式是yyyyMMddHHmmss，如：20200308121800
     */
    val professionalPanApiRequestBirthdayStr: String
        get() = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(birthday)
    //=========api请求统一性质的数据方面

    /**
     * 获取生日字符串，必须提供解析格式字符串
     */
    fun getBirthFormatByFormatStr(format: String): String {
        // A new SimpleDateFormat is built on each call, so concurrent callers share no parser
        // state; the time is rendered in the device's default time zone.
        return SimpleDateFormat(format, Locale.CHINA).format(birthday)
    }

    val solarBirthStr: String
        get() = SimpleDateFormat("yyyy年MM月dd日HH时", Locale.CHINA).format(birthday)

    val lunarBirthStr: String
        get() = lunarDateString(birthday)

    val genderShowStr: String
        get() = if (isMale) ResourceHelper.getString(R.string.archive_input_tip_male) else ResourceHelper.getString(R.string.archive_input_tip_female)

    val isMale: Boolean
        get() = gender == 1

    /**
     * 返回档案八字对应的干支，有真太阳时值时按真太阳时计算
     */
    val archiveBaZiGanZhi: String
        get() {
            // The true solar time string must match yyyy-MM-dd HH:mm:ss, for example "2020-03-08
            // 11:52:00". Any parse exception yields "" rather than falling back to the plain
            // birthday.
            return if (appRealTimeValue.isNullOrEmpty()) {
                PanDataParseUtil.formatCyclicalGanZhi(birthday)
            } else {
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                // appRealTimeValue is a mutable property and cannot be smart-cast, so the elvis
                // returns "" if it is null at this read.
                val value = appRealTimeValue ?: return ""
                try {
                    val parse = format.parse(value)
                    PanDataParseUtil.formatCyclicalGanZhi(parse?.time ?: 0L)
                } catch (e: Exception) {
                    ""
                }
            }
        }

    /**
     * 获取显示的昵称，超出长度时截断并加省略号，默认是6个字判断
     */
    fun getShowNameWithJudgeLength(suggestLength: Int = 6): String {
        // Example with the default 6: an 8-character name keeps its first 6 characters plus "...",
        // 9 in all, while a 6-character name is returned unchanged; length counts UTF-16 units.
        var resultName = name
        if (resultName.length > suggestLength) {
            resultName = resultName.substring(0, suggestLength)
            resultName += "..."
        }
        return resultName
    }

    /**
     * 档案排序：新建的档案排在前面（addRecord 把新档案插到表头），即按服务器递增的档案id从大到小；
     * id 不是数字的档案排在它们之后，彼此保持原有顺序（排序是稳定的）
     */
    override fun compareTo(other: BaZiArchive): Int {
        val thisId = recordId?.toLongOrNull()
        val otherId = other.recordId?.toLongOrNull()
        // If only this id is missing, true.compareTo(false) is 1 and this archive sorts after the
        // other; if both are missing the result is 0.
        if (thisId == null || otherId == null) return (thisId == null).compareTo(otherId == null)
        // The arguments are swapped to give descending order: ids 12 and 7 give 7.compareTo(12) =
        // -1, so 12 sorts first.
        return otherId.compareTo(thisId)
    }
}
