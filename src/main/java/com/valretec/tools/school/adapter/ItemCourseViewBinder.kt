/*
 * Binds one CourseModel into a school_item_course_content row. Glide loads coverImage with all
 * four corners rounded by 6F.dp, and title and typeName fill the two text views. A tap opens
 * /tools/course_detail with a Bundle of authorIndex, title, videoCoverImage and videoUrl. These
 * are the same four keys ItemSchoolViewBinder sends, so the detail route gets one shape from
 * either list.
 */
package com.valretec.tools.school.adapter

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import binder.BaseItemBinder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.valretec.tools.R
import com.valretec.tools.school.bean.CourseModel
import viewext.click
import extensions.dp
import oms.mmc.fast.multitype.RViewHolder
import router.RouterHelper

class ItemCourseViewBinder(
  private val activity: FragmentActivity,
) : BaseItemBinder<CourseModel>() {
  override fun getLayoutId(): Int = R.layout.school_item_course_content

  override fun onBindViewHolder(
    holder: RViewHolder,
    item: CourseModel,
  ) {
    val vCourseImage = holder.getView(R.id.vCourseImage) as ImageView
    val vCourseName = holder.getView(R.id.vCourseName) as TextView
    val vCourseDesc = holder.getView(R.id.vCourseDesc) as TextView

    val options =
      RequestOptions()
        .transform(
          GranularRoundedCorners(
            6F.dp,
            6F.dp,
            6F.dp,
            6F.dp,
          ),
        )
    // Glide.with(activity) ties the request to the activity's lifecycle, so loading stops when the
    // activity is destroyed.
    Glide
      .with(activity)
      .load(item.coverImage)
      .apply(options)
      .into(vCourseImage)

    vCourseName.text = item.title
    vCourseDesc.text = item.typeName

    holder.itemView.click {
      val bundle = Bundle()
      bundle.putInt("author_index", item.authorIndex)
      bundle.putString("title", item.title)
      bundle.putString("video_cover_image", item.videoCoverImage)
      bundle.putString("video_url", item.videoUrl)
      RouterHelper.navigate("/tools/course_detail", bundle)
    }
  }
}
