package com.velviria.libmall.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * 物流单个路由轨迹数据
 * @property time String
 * @property formatTime String
 * @property content String
 * @constructor
 */
data class ExpressSingleRouteBean(
    val time: String,
    @SerializedName("ftime")
    val formatTime: String,
    @SerializedName("context")
    val content: String
) : Serializable {
    /**
     * Splits formatTime at spaces: exactly two parts, as "A B", give "A\nB"; any other count
     * returns formatTime unchanged.
     */
    val showTime: String get() {
        val list = formatTime.split(" ")
        return if (list.size != 2) formatTime else "${list[0]}\n${list[1]}"
    }
}
