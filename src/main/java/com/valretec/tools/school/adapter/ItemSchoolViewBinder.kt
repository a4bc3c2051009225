/*
 * Binds a CourseModel into a school_item_school_content card whose title line begins with the
 * course's typeName tag. onBindViewHolder builds that line and calls highlightKeyword to put a
 * RoundBackgroundSpan in typeColor over the tag. It loads coverImage with only the top corners
 * rounded and shows authorName after a prefix. A tap goes to /tools/course_detail with the same
 * Bundle keys as ItemCourseViewBinder.
 */
package com.valretec.tools.school.adapter

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import binder.BaseItemBinder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.valretec.tools.R
import com.valretec.tools.school.bean.CourseModel
import com.valretec.tools.school.util.RoundBackgroundSpan
import viewext.click
import extensions.dp
import oms.mmc.fast.multitype.RViewHolder
import router.RouterHelper

class ItemSchoolViewBinder(
  private val activity: FragmentActivity,
) : BaseItemBinder<CourseModel>() {
  override fun getLayoutId(): Int = R.layout.school_item_school_content

  // Applies a colored span to the first occurrence of the keyword
  private fun highlightKeyword(
    text: SpannableString,
    keyword: String,
    color: String,
  ): SpannableString {
    val textStr = text.toString()
    // indexOf finds only the first match. If the keyword is absent, the text comes back with no
    // span.
    val start = textStr.indexOf(keyword)
    if (start == -1) return text

    val end = start + keyword.length
    val span = RoundBackgroundSpan(color)
    // setSpan changes the passed SpannableString itself, so the caller can keep using its own
    // reference. Example: keyword "Art" in "Art Drawing" gives start 0 and end 3, which covers
    // just the tag.
    text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return text
  }

  override fun onBindViewHolder(
    holder: RViewHolder,
    item: CourseModel,
  ) {
    val vSchoolImage = holder.getView(R.id.vSchoolImage) as ImageView
    val vSchoolName = holder.getView(R.id.vSchoolName) as TextView
    val vSchoolTeacher = holder.getView(R.id.vSchoolTeacher) as TextView

    // Glide's GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left in
    // that order, so only the top two corners get the 10F.dp radius.
    val options =
      RequestOptions()
        .transform(
          GranularRoundedCorners(
            10F.dp,
            10F.dp,
            0F,
            0F,
          ),
        )
    Glide
      .with(activity)
      .load(item.coverImage)
      .apply(options)
      .into(vSchoolImage)

    val tag = item.typeName
    val fullText = "$tag ${item.title}"
    val spannable = SpannableString(fullText)
    highlightKeyword(spannable, tag, item.typeColor)
    vSchoolName.text = spannable
    vSchoolTeacher.text = "讲师：${item.authorName}"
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
