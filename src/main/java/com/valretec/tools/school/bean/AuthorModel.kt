/*
 * Author record holding profile text, a guide entry and the author's own CourseModel list. It is
 * Serializable, and so are its nested beans, so it can go into a Bundle.
 */
package com.valretec.tools.school.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AuthorModel(
  // 作者名称
  @SerializedName("author_name")
  val authorName: String,
  // 课程名称
  @SerializedName("course_name")
  val courseName: String,
  // 作者介绍图片地址
  @SerializedName("author_intro_image")
  val authorIntroImage: String,
  // 作者简介
  val intro: String,
  val theory: String,
  // 课程介绍
  @SerializedName("course_intro")
  val courseIntro: String,
  // 导览信息
  val guide: GuideModel,
  // 作者的课程列表
  val courses: List<CourseModel>,
) : Serializable
