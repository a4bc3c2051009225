package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/***上传 ***/
data class PiDuanUploadBean(var notes_attributes_id: Int, var childId: Int) : Serializable
