package com.velviria.base.bean

import java.io.Serializable

/**
 * @param contentType 当前支持两种值 model 模块 跳转更多中 、internal-url 内置url  跳具体页面
 * @param content 当contentType=url时 详细的h5路径
 */
data class JumpContentBean(
    val contentType: String,
    val content: String,
    var extendInfo: String? = null,
)
: Serializable {
    /**
     * Expected values of contentType; any other string matches neither constant.
     */
    companion object{
        const val TYPE_MODULE = "model"
        const val TYPE_URL = "internal-url"
    }
}
