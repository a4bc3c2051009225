/*
 * Shows a list page with the course layout and list animation turned off, and gives its base class
 * a fixed page id.
 */
package com.valretec.tools.school.ui.fragment

import com.valretec.tools.R
import ui.list.FastListConfig
import oms.mmc.bcpage.base.BaseAdFragment

class CourseFragment : BaseAdFragment() {

    override fun pageId(): String {
        return "110"
    }

    override fun configure(config: FastListConfig) {
        super.configure(config)
        config.layoutRes = R.layout.school_fragment_course_layout
        config.animated = false
    }


}
