package com.velviria.bazi.bazipan.bean

import java.io.Serializable

// bazi 八字
data class SinglePersonInfo(
    val identifier:String,
    val name:String,
    val birthday:String,
    val gender:String,
    val bazi:String
) : Serializable
