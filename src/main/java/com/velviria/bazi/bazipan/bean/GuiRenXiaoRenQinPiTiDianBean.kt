package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 一生贵人提点
 */
data class GuiRenXiaoRenQinPiTiDianBean(
    val title: String,
    val dec: List<TiDianItem>,
) : Serializable {

    /**
     * guide：[文字, 星级]
     */
    data class TiDianItem(
        val title: String,
        val guide: List<String>,
        val content: List<String>,
    ) : Serializable
}
