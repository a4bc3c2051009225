/*
 * Parses JSON responses into CelebrityInfoBean by binding the generic converter to that class.
 */
package com.velviria.bazi.bazipan.viewmodel

import com.velviria.bazi.bazipan.bean.CelebrityInfoBean
import convert.JsonConverter as AbstractJsonParser

class CelebrityInfoParser : AbstractJsonParser<CelebrityInfoBean>(CelebrityInfoBean::class.java)
