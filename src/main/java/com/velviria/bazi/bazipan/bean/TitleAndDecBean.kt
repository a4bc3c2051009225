package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/*
* @description 标题副标题结构体
*/

data class TitleAndDecBean(
    val title:String, // 标题
    val dec:String // 描述
) : Serializable
