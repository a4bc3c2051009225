package com.velviria.libmall.bean

import java.io.Serializable

/**
 * 商品列表
 */
data class NoNumerologyGoodsListResponseBean(
   val data: NoNumerologyGoodsListDataBean, //商品数据信息
   val msg: String, //消息
   val code: Int, //返回码
) : Serializable
