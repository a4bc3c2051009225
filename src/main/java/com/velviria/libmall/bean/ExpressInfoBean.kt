/*
 * Holds one parcel's tracking result and turns raw fields into display text: the company code
 * becomes a carrier name, the numeric state a status title, and the first route entry the update
 * line. Each is a getter recomputed on every access.
 */
package com.velviria.libmall.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * 物流信息
 * @property isCheck Int
 * @property state Int
 * @property expressId String
 * @property company String
 * @property routeList List<ExpressSingleRouteBean>
 * @constructor
 */
data class ExpressInfoBean(
    val state: Int,// 状态，0=配送中，1=揽收中，2=疑难件，3=已签收，4=已退签，5=派件中，8=清关中，15=已拒签
    val message: String,// 查询物流结果
    @SerializedName("nu")
    val expressId: String,// 物流单号
    val isCheck: Int,
    @SerializedName("com")
    val company: String,// 快递公司编号
    @SerializedName("data")
    val routeList: List<ExpressSingleRouteBean>
) : Serializable {
    /**
     * Unmatched codes, including a different letter case, fall back to the unknown-carrier label.
     */
    val companyName get() = when (company) {
        "zhongtong" -> "中通快递"
        "zhongtongguoji" -> "中通国际"
        "yundakuaiyun" -> "韵达快运"
        "shentong" -> "申通快递"
        "yuantong" -> "圆通速递"
        "shunfeng" -> "顺丰速运"
        "jd" -> "京东物流"
        "ems" -> "EMS"
        "fengwang" -> "丰网速运"
        "youzhengguonei" -> "邮政快递包裹"
        "youshuwuliu" -> "优速快递"
        "xlobo" -> "Xlobo贝海国际"
        "yunda" -> "韵达快递"
        "debangkuaidi" -> "德邦快递"
        "debangwuliu" -> "德邦"
        "huitongkuaidi" -> "百世快递"
        "youzhengbk" -> "邮政标准快递"
        "jtexpress" -> "极兔速递"
        "youzhengguoji" -> "国际包裹"
        "zhongtongkuaiyun" -> "中通快运"
        else -> "未知快递公司"
    }

    /**
     * Only the eight listed codes get titles; for example 6 yields the unknown-state label.
     */
    val currentStateTitle get() = when (state) {
        0 -> "配送中"
        1 -> "揽收中"
        2 -> "疑难件"
        3 -> "已签收"
        4 -> "已退签"
        5 -> "派件中"
        8 -> "清关中"
        15 -> "已拒签"
        else -> "未知状态"
    }

    /**
     * Returns an empty string instead of throwing when the route list is empty.
     */
    val latestRouteContent get() = if (routeList.isNotEmpty()) routeList[0].content else ""
}
