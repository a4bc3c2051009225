/*
 * One course as read by both list binders. @SerializedName maps the snake_case JSON keys, while id
 * and title use their property names. typeName and typeColor drive the tag span, and four fields
 * fill the detail Bundle.
 */
package com.valretec.tools.school.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CourseModel(
  // 课程ID
  val id: String,
  // 标题
  val title: String,
  // 类型（标签）
  @SerializedName("type_name")
  val typeName: String,
  // 类型颜色
  @SerializedName("type_color")
  val typeColor: String,
  // 作者索引
  @SerializedName("author_index")
  val authorIndex: Int,
  // 作者名称
  @SerializedName("author_name")
  val authorName: String,
  // 封面图 URL
  @SerializedName("cover_image")
  val coverImage: String,
  // 视频封面
  @SerializedName("video_cover_image")
  val videoCoverImage: String,
  // 视频 URL
  @SerializedName("video_url")
  val videoUrl: String,
) : Serializable
