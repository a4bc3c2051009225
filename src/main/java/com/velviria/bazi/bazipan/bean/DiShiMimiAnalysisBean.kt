package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 地势秘密（十神详解所需数据）
 */
class DiShiMimiAnalysisBean : Serializable {

    /**
     * 引导语、幼年/青年/中年/晚年时期、开运吉色、霉运凶色、结束语
     */
    data class DiShiMiMiBean(
        val yin_dao_yu: String,
        val you_nian_shi_qi: String,
        val qing_nian_shi_qi: String,
        val zhong_nian_shi_qi: String,
        val wan_nian_shi_qi: String,
        val kai_yun_ji_se: String,
        val mei_yun_xiong_se: String,
        val jie_shu_yu: String,
    ) : Serializable
}
