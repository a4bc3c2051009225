/*
 * Provides one shared HuangLiFactory, which reads its data files from a zip archive bundled in the
 * app's assets, plus two helpers for day data. getHourGanZhiList turns thirteen times of a given
 * day into lunar hour stem-branch strings. formatYiJi turns one yi-ji item into display text.
 */
package com.velviria.bazi.bazipan.manager

import com.velviria.alg.huangli.core.HuangLiFactory
import com.velviria.alg.huangli.core.HuangLiFactory.YIJI
import com.velviria.alg.lunar.Lunar
import com.velviria.alg.lunar.LunarConverter
import com.velviria.bazi.bazipan.R
import environment.AppEnvironment
import resource.ResourceHelper
import java.io.IOException
import java.io.InputStream
import java.util.Calendar
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

/**
 * 黄历数据
 */
class HuangLiDataManager {

    /**
     * This is a lazy singleton, and the factory property is built together with the first
     * instance.
     */
    companion object {
        /**
         * 懒加载单例效果
         */
        private val instance = lazy {
            HuangLiDataManager()
        }

        fun getInstance() = instance.value
    }

    /**
     * 黄历计算使用的算法类 - 统一的入口
     */
    val factory: HuangLiFactory = HuangLiFactory.getInstance(0) { name ->
        // 在资源压缩包中查找同名的数据文件
        var `is`: InputStream? = null

        // The lambda takes a data file name and returns a stream. It opens the asset archive and
        // walks its zip entries; when an entry's name equals the request, it returns the zip
        // stream, positioned at that entry's data. Exceptions are printed rather than thrown. If
        // opening the asset fails, null is returned.
        val assetManager = AppEnvironment.getInstance().application.assets
        try {
            `is` = assetManager.open("decrypt_data_hl.dt")
            val zipIs = ZipInputStream(`is`)
            var entry: ZipEntry
            while (zipIs.nextEntry.also { entry = it } != null) {
                if (name == entry.name) {
                    // ok, we found it, return
                    `is` = zipIs
                    break
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        `is`
    }

    /**
     * 获取一天中各时辰的干支（第13个为晚子时）
     */
    fun getHourGanZhiList(year: Int, month: Int, day: Int): Array<String?> {
        val c = Calendar.getInstance()
        val hours = arrayOfNulls<String>(13)
        for (i in hours.indices) {
            // The indexed set calls Calendar.set(year, month, day, hour, minute) with minute 18,
            // and month is zero-based as in Calendar. Hours run 0, 2, … 22, then 23 for index 12;
            // for example, index 5 is 10:18.
            c[year, month, day, if (i == 12) 23 else i * 2] = 18

            val huangLiTime = LunarConverter.fromCalendar(c)

            hours[i] = Lunar.getCyclicalString(huangLiTime.cyclicalTime)
        }
        return hours
    }

    /**
     * 将宜忌格式化
     */
    fun formatYiJi(data: Any): String {
        val content = StringBuffer()
        // A YIJI value other than the four matched below gives an empty string.
        if (data is YIJI) {
            if (data.ordinal == YIJI.SUIPO.ordinal) {
                content.append(ResourceHelper.getString(R.string.fortune_huangli_yiji_suipo))
            } else if (data.ordinal == YIJI.BUYI.ordinal) {
                content.append(ResourceHelper.getString(R.string.fortune_huangli_yiji_buyi))
            } else if (data.ordinal == YIJI.SHANGSHUO.ordinal) {
                content.append(ResourceHelper.getString(R.string.fortune_huangli_yiji_shangshuo))
            } else if (data.ordinal == YIJI.WUYONG.ordinal) {
                content.append(ResourceHelper.getString(R.string.fortune_huangli_yiji_wuyong))
            }
        } else {
            // Keeps at most the first three #-separated parts, each followed by two spaces; for
            // example, "a#b#c#d" gives "a  b  c  ".
            val ss = data.toString().split("#").toTypedArray()
            val list = arrayListOf<String>()
            for (index in ss.indices) {
                val item = ss[index]
                if (index < 3) {
                    // 只拿三个
                    list.add(item)
                }
            }
            for (s in list) {
                content.append(s).append("  ")
            }
        }
        return content.toString()
    }
}
