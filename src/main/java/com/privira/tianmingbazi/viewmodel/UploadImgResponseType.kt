/*
 * Captures the generic type CommonRespBean<UploadImgBean> for the upload response JSON converter.
 */
package com.privira.tianmingbazi.viewmodel

import com.velviria.base.bean.CommonRespBean
import com.privira.tianmingbazi.bean.UploadImgBean
import com.google.gson.reflect.TypeToken

class UploadImgResponseType : TypeToken<CommonRespBean<UploadImgBean>>()
