/*
 * Top-level payload pairing the author list with a flat course list read from the course_list key.
 */
package com.valretec.tools.school.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TotalSchoolModel(
  // 作者列表
  val authors: List<AuthorModel>,
  // 课程列表
  @SerializedName("course_list")
  val courseList: List<CourseModel>,
) : Serializable
