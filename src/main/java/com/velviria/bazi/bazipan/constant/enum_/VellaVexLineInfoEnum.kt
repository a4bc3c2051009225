/*
 * Lists the rows a chart can show. Each row has an Int value, a flag string that the settings
 * defaults pass into their row entries, and a title read from string resources. Each title is read
 * once, when the enum class is first loaded, and stored as a plain string, so a later change of
 * the resources' language does not reach it.
 */
package com.velviria.bazi.bazipan.constant.enum_

import com.velviria.bazi.bazipan.R
import resource.ResourceHelper

/**
 *  排盘行标题的枚举
 * 标题和其序列号
 */
enum class VellaVexLineInfoEnum(val value: Int, val flag: String, val title: String) {
    /**
     * 标题
     */
    LINE_TITLE(1, "title", ResourceHelper.getString(R.string.pan_title_date)),

    /**
     * 主星
     */
    LINE_ZHU_XING(2, "zhu_xing", ResourceHelper.getString(R.string.pan_title_zhuxing)),

    /**
     * 副星
     */
    LINE_FU_XING(3, "fu_xing", ResourceHelper.getString(R.string.pan_title_fuxing)),

    /**
     * 天干
     */
    LINE_TIAN_GAN(4, "tian_gan", ResourceHelper.getString(R.string.pan_title_tiangan)),

    /**
     * 地支
     */
    LINE_DI_ZHI(5, "di_zhi", ResourceHelper.getString(R.string.pan_title_dizhi)),

    /**
     * 藏干
     */
    LINE_ZANG_GAN(6, "zang_gan", ResourceHelper.getString(R.string.pan_title_zanggan)),

    /**
     * 星运
     */
    LINE_XING_YUN(7, "xing_yun", ResourceHelper.getString(R.string.pan_title_xingyun)),

    /**
     * 自坐
     */
    LINE_ZI_ZUO(8, "zi_zuo", ResourceHelper.getString(R.string.pan_title_zizuo)),

    /**
     * 空亡
     */
    LINE_KONG_WANG(9, "kong_wang", ResourceHelper.getString(R.string.pan_title_kongwang)),

    /**
     * 纳音
     */
    LINE_NA_YIN(10, "na_yin", ResourceHelper.getString(R.string.pan_title_nayin)),

    /**
     * 神煞
     */
    LINE_SHEN_SHA(11, "shen_sha", ResourceHelper.getString(R.string.pan_title_shensha)),

    /**
     * 四柱整体的八字
     */
    LINE_SIZHU_BAZI(12, "sizhu_bazi", ResourceHelper.getString(R.string.pan_title_tiangan)),

    /**
     * 干支提示
     */
    LINE_TIPS_TIAN_GAN(13, "tips_tian_gan", ResourceHelper.getString(R.string.pan_title_tiangan)),
    /**
     * Like the entries with values 12 to 16, this one reuses the tian gan title string.
     */
    LINE_TIPS_DI_ZHI(14, "tips_di_zhi", ResourceHelper.getString(R.string.pan_title_tiangan)),

    /**
     * 骨肌
     */
    LINE_GUJI(15, "guji", ResourceHelper.getString(R.string.pan_title_tiangan)),

    /**
     * The xi pan default layout includes this row; the ming pan default layout does not.
     */
    LINE_QIYUN_JIAOYUN(16, "qiyun_jiaoyun", ResourceHelper.getString(R.string.pan_title_tiangan)),
}
