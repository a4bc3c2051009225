package com.velviria.libmall.bean

import java.io.Serializable

/**
 * 网络请求结果 bean
 */
data class GoodsCateListResponseBean(val data: GoodsCateListBean) : Serializable
