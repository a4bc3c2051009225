/*
 * Converts between the server's RecordModel and BaZiArchive for three record kinds: single person,
 * marriage (male and female) and pair (A and B). Incoming birthdays are 14-digit yyyyMMddHHmmss
 * strings. The build methods write them back in the same form through
 * professionalPanApiRequestBirthdayStr, so a round trip keeps times down to the second. Only
 * single-person conversion copies the id, remarks, true solar time fields, group and paid
 * services. Pair conversion carries the region ids only, and marriage conversion carries none.
 */
package com.velviria.bazi.bazipan.archive

import com.google.gson.JsonObject
import com.talvavan.pay.http.GsonUtils
import com.talvavan.pay.model.RecordModel
import paycore.PayResultDispatcher as PayHelper
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * RecordModel 与 BaZiArchive 之间的转换工具
 */
object RecordArchiveConverter {
    /**
     * Returns the object itself, so callers can write RecordArchiveConverter.instance as well as
     * the object name.
     */
    val instance: RecordArchiveConverter get() = this


    /**
     * Parses in the device's default time zone. Any string that fails to parse gives 0L, the
     * epoch, instead of an error, so a bad birthday produces an archive dated at the epoch.
     */
    private fun parseBirthTime(birthdayStr: String): Long {
        val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)
        return try {
            sdf.parse(birthdayStr)?.time ?: 0L
        } catch (e: Exception) {
            0L
        }
    }

    private fun JsonObject.readMonth(): String = this["month"]?.asString ?: ""

    private fun JsonObject.readYear(): String = this["year"]?.asString ?: ""

    /**
     * Items named bazi_year add their params' year, items named bazi_month add their params'
     * month, and every other item adds its name.
     */
    private fun fillPaidServices(archive: BaZiArchive, model: RecordModel) {
        val list = ArrayList<String>()
        val monthList = ArrayList<String>()
        val yearList = ArrayList<String>()
        // When services or its list is null or empty, the loop body never runs and the archive's
        // three lists keep their previous contents.
        model.services?.list?.forEach { item ->
            when (item.name) {
                "bazi_year" -> yearList.add(item.params.readYear())
                "bazi_month" -> monthList.add(item.params.readMonth())
                else -> list.add(item.name)
            }
            // The archive lists are replaced inside the loop after each item, so after the last
            // item they hold the full accumulated lists.
            archive.paidServiceItems.apply {
                clear()
                addAll(list)
            }
            archive.paidServiceItemMonthList.apply {
                clear()
                addAll(monthList)
            }
            archive.paidServiceItemYearList.apply {
                clear()
                addAll(yearList)
            }
        }
    }

    /**
     * 单人命主：RecordModel -> BaZiArchive
     */
    fun createArchive(recordModel: RecordModel): BaZiArchive {
        val birthdayStr: String = recordModel.birthday
        val birthTime = parseBirthTime(birthdayStr)
        // Only the exact string "male" gives 1; any other value, a different case or null gives 0,
        // the female code.
        val gender = if ("male" == recordModel.gender) 1 else 0

        val archive = BaZiArchive(
            name = recordModel.name,
            birthday = birthTime,
            gender = gender
        )
        archive.recordId = recordModel.id
        // The whole source model is kept as JSON next to the parsed fields.
        archive.recordModelStr = GsonUtils.toJson(recordModel)
        archive.remarks = recordModel.extension?.remarks
        // A missing extension, a missing region id and the value "0" all end up as "", which
        // apiRequestAppRegionId and isNullOrEmpty checks treat alike.
        archive.appRealTimeRegionId = recordModel.extension?.appRegionId ?: ""
        if (archive.appRealTimeRegionId == "0") {
            archive.appRealTimeRegionId = ""
        }
        // sunTime becomes the value archiveBaZiGanZhi parses as yyyy-MM-dd HH:mm:ss.
        archive.appRealTimeValue = recordModel.extension?.sunTime
        archive.groupId = recordModel.groupInfo?.groupId
        fillPaidServices(archive, recordModel)
        return archive
    }

    /**
     * 合婚：RecordModel -> Pair<BaZiArchive, BaZiArchive>（男、女）
     */
    fun createMaleFemaleArchives(recordModel: RecordModel): Pair<BaZiArchive, BaZiArchive> {
        // Genders are fixed at 1 and 0 here rather than read from the model.
        val boyBirthday = parseBirthTime(recordModel.maleBirthday)
        val girlBirthday = parseBirthTime(recordModel.femaleBirthday)

        val boyArchive = BaZiArchive(
            name = recordModel.maleName,
            birthday = boyBirthday,
            gender = 1
        )
        val girlArchive = BaZiArchive(
            name = recordModel.femaleName,
            birthday = girlBirthday,
            gender = 0
        )

        return Pair(boyArchive, girlArchive)
    }

    /**
     * 配对：RecordModel -> Pair<BaZiArchive, BaZiArchive>（A、B）
     */
    fun createPairArchives(recordModel: RecordModel): Pair<BaZiArchive, BaZiArchive> {
        val aBirthday = parseBirthTime(recordModel.birthdayA)
        val bBirthday = parseBirthTime(recordModel.birthdayB)

        val aGender = if ("male" == recordModel.genderA) 1 else 0
        val bGender = if ("male" == recordModel.genderB) 1 else 0

        val aArchive = BaZiArchive(
            name = recordModel.nameA,
            birthday = aBirthday,
            gender = aGender
        )
        val bArchive = BaZiArchive(
            name = recordModel.nameB,
            birthday = bBirthday,
            gender = bGender
        )

        // An empty or null region id is not copied, so the archive field stays null.
        if (!recordModel.appRegionIdA.isNullOrEmpty()) {
            aArchive.appRealTimeRegionId = recordModel.appRegionIdA
        }
        if (!recordModel.appRegionIdB.isNullOrEmpty()) {
            bArchive.appRealTimeRegionId = recordModel.appRegionIdB
        }

        return Pair(aArchive, bArchive)
    }

    /**
     * 从两个 BaZiArchive 构建合婚 RecordModel
     */
    fun buildMaleFemaleRecord(maleArchive: BaZiArchive, femaleArchive: BaZiArchive): RecordModel {
        // Both sides get the same time zone from PayHelper.getTimeZoneId(). Calendar type is
        // "solar" because BaZiArchive.birthday is a solar timestamp, and default hour is "no".
        val model = RecordModel()
        model.maleName = maleArchive.name
        model.femaleName = femaleArchive.name
        model.maleBirthday = maleArchive.professionalPanApiRequestBirthdayStr
        model.femaleBirthday = femaleArchive.professionalPanApiRequestBirthdayStr
        model.maleTimezone = PayHelper.getTimeZoneId()
        model.femaleTimezone = PayHelper.getTimeZoneId()
        model.maleCalendarType = "solar"
        model.femaleCalendarType = "solar"
        model.maleDefaultHour = "no"
        model.femaleDefaultHour = "no"
        return model
    }

    /**
     * 从两个 BaZiArchive 构建配对 RecordModel
     */
    fun buildPairRecord(aArchive: BaZiArchive, bArchive: BaZiArchive): RecordModel {
        val model = RecordModel()
        model.nameA = aArchive.name
        model.nameB = bArchive.name
        // apiRequestGenderStr gives "female" only for code 0; createPairArchives maps "male" back
        // to 1 and anything else to 0.
        model.genderA = aArchive.apiRequestGenderStr
        model.genderB = bArchive.apiRequestGenderStr
        model.birthdayA = aArchive.professionalPanApiRequestBirthdayStr
        model.birthdayB = bArchive.professionalPanApiRequestBirthdayStr
        model.timezoneA = PayHelper.getTimeZoneId()
        model.timezoneB = PayHelper.getTimeZoneId()
        model.calendar_typeA = "solar"
        model.calendar_typeB = "solar"
        model.default_hourA = "no"
        model.default_hourB = "no"
        // Mirrors createPairArchives: a region id is sent only when it is non-empty.
        if (!aArchive.appRealTimeRegionId.isNullOrEmpty()) {
            model.appRegionIdA = aArchive.appRealTimeRegionId
        }
        if (!bArchive.appRealTimeRegionId.isNullOrEmpty()) {
            model.appRegionIdB = bArchive.appRealTimeRegionId
        }
        return model
    }
}
