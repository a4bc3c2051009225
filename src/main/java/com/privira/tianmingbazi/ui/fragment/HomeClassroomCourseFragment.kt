/*
 * Shows the shared list page with the fixed page id "540", which overrides any argument, and
 * paints the list view with the base page background color.
 */
package com.privira.tianmingbazi.ui.fragment

import android.view.View

import com.wanzong.bazi.gm.R

import resource.ResourceHelper

/**
 * 首页课堂课程页面，使用固定的 pageId
 */
class HomeClassroomCourseFragment : CommonCeSuanFragment() {

    override fun getPageId(): String {
        return "540"
    }

    override fun initView(view: View) {
        super.initView(view)
        getFastListView()?.setBackgroundColor(ResourceHelper.getColor(R.color.base_page_bg_color))
    }
}
