/*
 * Serializable title with a list of description lines; Gson reads the subtitle from the sub_title
 * key.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class TitleDecListBean(
    val title:String, // 标题
    val dec:List<String>, // 描述
    @SerializedName("sub_title")
    var subTitle:String? // 副标题
) : Serializable
