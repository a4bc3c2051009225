/*
 * Guide entry nested in AuthorModel, with JSON keys equal to its property names.
 */
package com.valretec.tools.school.bean

import java.io.Serializable

data class GuideModel(
  // 前导语
  val text: String,
  // 详情URL
  val url: String,
) : Serializable
