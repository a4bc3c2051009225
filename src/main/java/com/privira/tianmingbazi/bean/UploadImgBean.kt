package com.privira.tianmingbazi.bean

import java.io.Serializable

/**
 * 上传图片的结果：图片地址
 */
data class UploadImgBean(val url: String) : Serializable
