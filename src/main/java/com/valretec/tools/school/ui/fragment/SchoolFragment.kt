/*
 * Shows course items in a two-column staggered grid. The base list fragment gets its data source
 * from SchoolViewModel through createViewModel, and ItemSchoolViewBinder draws each CourseModel
 * item. configure picks the layout and the grid, and initView adds 15dp spacing between cells.
 */
package com.valretec.tools.school.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.valretec.tools.R
import com.valretec.tools.school.adapter.ItemSchoolViewBinder
import com.valretec.tools.school.bean.CourseModel
import com.valretec.tools.school.viewmodel.SchoolViewModel
import resource.ResourceHelper
import ui.list.FastListConfig
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListFragment
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

class SchoolFragment : BaseFastListFragment() {

    /**
     * Created lazily and scoped to this fragment by viewModels(), so each createViewModel call
     * returns the same instance.
     */
    private val schoolViewModel: SchoolViewModel by viewModels()
    override fun createViewModel(): BaseFastViewModel {
        return schoolViewModel
    }

    override fun initView(view: View) {
        super.initView(view)
        // The column count of 2 passed here matches the two spans of the staggered layout manager
        // set in configure.
        listView?.vRecyclerView?.addItemDecoration(ItemDecoration(ResourceHelper.dpToPx(15), ResourceHelper.dpToPx(15),
            "grid_vertical_type", 2, ResourceHelper.dpToPx(15)))
    }

    override fun configure(config: FastListConfig) {
        super.configure(config)
        config.layoutRes = R.layout.school_fragment_school_layout
        config.animated = false
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        config.layoutManager = layoutManager
    }

    override fun onItemRegister(adapter: RAdapter) {
        adapter.register(CourseModel::class.java, ItemSchoolViewBinder(_mActivity))
    }
}
