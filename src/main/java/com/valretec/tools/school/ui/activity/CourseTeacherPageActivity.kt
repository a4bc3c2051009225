/*
 * Teacher page for one author. After the base class resolves the author, it shows the author's
 * intro image and text and lists the author's courses in a multitype RecyclerView, where
 * ItemCourseViewBinder renders each CourseModel.
 */
package com.valretec.tools.school.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valretec.tools.databinding.SchoolActivityCourseTeacherPageLayoutBinding
import com.valretec.tools.school.adapter.ItemCourseViewBinder
import com.valretec.tools.school.bean.AuthorModel
import com.valretec.tools.school.bean.CourseModel

import resource.ResourceHelper

import imageloader.ImageLoaderManager

import helper.ActivityHelper

/** 
 * 课程讲师页
 */
@Route(path = "/tools/course_teacher_page")
class CourseTeacherPageActivity : BaseCoursePageActivity<SchoolActivityCourseTeacherPageLayoutBinding>() {

    override fun setupActivity() {
        super.setupActivity()
        // ActivityHelper.configure runs after the base setup has completed.
        ActivityHelper.configure(this)
    }

    override fun createViewBinding(): SchoolActivityCourseTeacherPageLayoutBinding {
        return SchoolActivityCourseTeacherPageLayoutBinding.inflate(layoutInflater)
    }

    override fun setUIData(author: AuthorModel) {

        val helper = ImageLoaderManager.getInstance()

        // When no image loader is available, the teacher image stays unset while the rest of the
        // page still fills in.
        helper.getImageLoader()?.let {
            it.loadImage(this, author.authorIntroImage, viewBinding.teacherImage)
        }

        val vTeacherIntroText = viewBinding.teacherIntroText
        vTeacherIntroText.setText(author.intro)

        val adapter = oms.mmc.fast.multitype.RAdapter()
        // Only CourseModel is registered, so every item in the list must be a CourseModel to be
        // bound by ItemCourseViewBinder.
        adapter.register(CourseModel::class.java, ItemCourseViewBinder(this))

        val rclCourse = viewBinding.courseRecyclerView
        rclCourse.setAdapter(adapter)
        // All five spacing arguments are 15 dp, converted to pixels for the current screen
        // density.
        rclCourse.addItemDecoration(
            oms.mmc.fast.multitype.ItemDecoration(
                ResourceHelper.dpToPx(15),
                ResourceHelper.dpToPx(15),
                ResourceHelper.dpToPx(15),
                ResourceHelper.dpToPx(15),
                "linear_vertical_type",
                ResourceHelper.dpToPx(15)
            )
        )

        // Items are set last, after the adapter and decoration are attached.
        adapter.setItems(author.courses)

    }
}
