package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 命盘 显示项配置相关json属性
 * 随着命盘显示项配置，按照json结构添加属性
 */
data class PanSettingMingPanSetting(
    var showItemList: MutableList<PanSettingCommonItemInfo>
) : Serializable
