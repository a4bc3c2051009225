package com.valretec.tools.oldhuangli.module.almanac.data

/**
 * feast 日程类型
 */
enum class FestivalType(val text: String, val status: String, val flag: String) {
    /**
     * 我的节日
     */
    MySubscribed("我的节日订阅","0", "festival_my_subscribed"),

    /**
     * 传统日程
     */
    ChuYiShiWu("初一十五", "1","festival_chuyishiwu"),

    /**
     * 传统节日
     */
    ChuanTong("传统节日", "2","festival_chuantong"),

    /**
     * 斋日
     */
    FastDay("斋日", "3","festival_fastday"),

    /**
     * 节气
     */
    JieQi("二十四节气", "4","festival_jieqi"),

    /**
     * 佛日
     */
    QianQiu("神佛诞辰", "5", "festival_qianqiudanchen"),
    /**
     * 国际节日
     */
    GuoJI("国际节日", "6", "festival_guoji"),

    /**
     * 麒麟日
     */
    QinLin("麒麟日", "7", "festival_kirin"),

    /**
     * 凤凰日
     */
    FengHuang("凤凰日", "8", "festival_phoenix"),
}
