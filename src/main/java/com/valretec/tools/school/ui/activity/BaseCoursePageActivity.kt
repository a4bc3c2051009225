/*
 * Shared base for course pages. It reads an author position from the launching intent, loads the
 * whole school model through CourseDetailViewModel and passes the matching AuthorModel to
 * setUIData, which subclasses override to fill their layouts. Each subclass layout needs views
 * with the ids vTopBarView and vStatusView, because initView finds them by id rather than through
 * the binding.
 */
package com.valretec.tools.school.ui.activity

import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding

import com.valretec.tools.R
import com.valretec.tools.school.bean.AuthorModel
import com.valretec.tools.school.viewmodel.CourseDetailViewModel

import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fastlist.view.StatusView
import oms.mmc.fastlist.view.TopBarView

/** 
 * 基础课程页
 */
abstract class BaseCoursePageActivity<T : ViewBinding> : BaseFastActivity<T>() {

    private val viewModel by viewModels<CourseDetailViewModel>()

    private fun getCourseViewModel() = viewModel

    override fun initView() {
        val vTopBarView = findViewById<TopBarView>(R.id.vTopBarView)
        val vStatusView = findViewById<StatusView>(R.id.vStatusView)

        vTopBarView.setup()

        // -1 is the default when the extra is absent, so a missing author_index skips loading and
        // goes straight to the network-error status.
        val authorIndex = intent.getIntExtra("author_index", -1)

        if (authorIndex != -1) {
            vStatusView.setStatus(StatusView.STATUS_LOADING)
            // Both a null model and an author position with no entry end in the empty status.
            // Content is shown only once an AuthorModel is found.
            getCourseViewModel().getTotalSchoolModel {
                if (it != null) {
                    // getOrNull turns an out-of-range index into the empty status instead of an exception.
                    val authorModel = it.authors.getOrNull(authorIndex)
                    if (authorModel != null) {
                        vStatusView.setStatus(StatusView.STATUS_CONTENT)
                        setUIData(authorModel)
                    } else {
                        vStatusView.setStatus(StatusView.STATUS_EMPTY)
                    }
                } else {
                    vStatusView.setStatus(StatusView.STATUS_EMPTY)
                }
            }
        } else {
            vStatusView.setStatus(StatusView.STATUS_NETWORK_ERROR)
        }
    }

    /**
     * Empty by default. It runs only after StatusView has switched to content.
     */
    protected open fun setUIData(author: AuthorModel) {

    }
}
