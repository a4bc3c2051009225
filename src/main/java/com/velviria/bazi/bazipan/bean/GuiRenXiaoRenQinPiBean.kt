package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 命书-贵人小人亲批
 */
data class GuiRenXiaoRenQinPiBean(
    val title: String,
    val guiRen: GuiRenXiaoRenQinPiGuiRenBean,
    val xiaoRen: GuiRenXiaoRenQinPiGuiRenBean,
    val tiDian: GuiRenXiaoRenQinPiTiDianBean,
    val zongJie: CommonTitleAndDecListBean,
) : Serializable
