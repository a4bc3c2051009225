/*
 * Shows the fortune-review page for the currently selected archive as a pager of child fragments,
 * with a feedback tab and, only when the app status is not active, a comment tab and a visible tab
 * bar. The archive can change in three ways: through the user info view, through ArchiveManager
 * selection callbacks, or through a recordId change reported by the base class. Each of these
 * leads to onSelectionChanged, which reloads every attached child fragment. currentRecordId is
 * captured in loadRecordId and compared in onRecordIdChanged, so the first of these must run
 * before the second can detect a change.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.activityViewModels
import com.velviria.base.status.AppStatusManager
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.databinding.FragmentPiDuanBinding
import com.velviria.bazi.bazipan.viewmodel.PanTotalPageViewModel
import resource.ResourceHelper
import app.ui.tab.TabNavigationStyle
import oms.mmc.fastpager.adapter.FastPagerAdapter
import pager.TabItem

class PanPiDuanFragment : PanNeedPayFragment<FragmentPiDuanBinding>(), ArchiveManager.SelectionListener {

    private val viewModel:PanTotalPageViewModel by activityViewModels()
    /**
     * Holds "0" until loadRecordId reads a real id; while it is "0", onRecordIdChanged does
     * nothing.
     */
    private var currentRecordId = "0"

    private val tabs = mutableListOf<TabItem>()

    override fun createBinding(): FragmentPiDuanBinding {
        return FragmentPiDuanBinding.inflate(layoutInflater)
    }

    override fun initView() {
        activity?.window?.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        setupTabs()
        updateArchiveInfo()

        // 用户选择
        binding.userInfoView.setIsNeedShowChangeArchive(true){
            // After the archive switch completes, the children are reloaded first and then the
            // header and example-archive visibility are refreshed.
            viewModel.changeArchive(_mActivity){
                onSelectionChanged()
                updateArchiveInfo()
            }
        }
    }

    private fun setupTabs() {
        val isActive = AppStatusManager.instance.isActive
        setupTabListener()
        // With only the feedback tab present, the tab bar is hidden because there is nothing to
        // switch between.
        if(isActive){
            binding.topTabNavigation.visibility = View.GONE
        }
        tabs.add(TabItem(PiDuanMingZhuFeedBackFragment(), ResourceHelper.getString(R.string.piduan_tab_mingzhu_feedback),0))
        if(!isActive) {
            tabs.add(TabItem(PiDuanTeacherCommentFragment(), ResourceHelper.getString(R.string.piduan_tab_my_comment),1))
        }
        // 使用 FastPagerAdapter
        val adapter = FastPagerAdapter(this, tabs)
        binding.viewPager.setAdapter(adapter)
        binding.viewPager.setOffscreenPageLimit(-1)
    }

    private fun setupTabListener() {
        val style = TabNavigationStyle()
        binding.topTabNavigation.setup(activity, style)
        binding.topTabNavigation.setOnCheckedChangeListener { group, checkedId ->
            onTabChecked(group, checkedId)
        }
    }

    private fun onTabChecked(radioGroup : RadioGroup, checkedId : Int) {
        // Maps the two radio buttons to pager positions 0 and 1; any other checked id is ignored.
        if (checkedId == R.id.vNavigationTab1) {
            selectTab(0)
        } else if (checkedId == R.id.vNavigationTab2) {
            selectTab(1)
        }
    }

    private fun selectTab(index: Int) {
        binding.viewPager?.setCurrentItem(index, false)
    }

    private fun updateArchiveInfo() {
        val archive = viewModel.archive
        if (archive != null) {
            // Example archives get the not-supported layout instead of the content, but the user
            // info view is still filled.
            if (archive.isExample) {
                binding.notSupportLayout.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.GONE
            } else {
                binding.notSupportLayout.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE
            }
            // 更新UserInfoView显示用户信息
            binding.userInfoView.setUserInfo(archive)

        }
    }

    override fun onSelectionChanged() {
        for(item in tabs){
            val fragment = item.fragment
            // Fragments the pager has not attached yet are skipped.
            if(fragment.isAdded){
                if(fragment is PiDuanMingZhuFeedBackFragment) {
                    fragment.reloadData()
                }else if(fragment is PiDuanTeacherCommentFragment) {
                    fragment.reload()
                }
            }
        }
    }

    override fun loadRecordId() {
        super.loadRecordId()
        currentRecordId = viewModel.archive?.recordId ?: "0"
    }

    override fun onRecordIdChanged() {
        super.onRecordIdChanged()

        // 判断前一次的 recordId 是0的话，就算没有发生变化
        if(currentRecordId == "0"){
            return
        }

        // 如果发生变化
        if(currentRecordId != viewModel.archive?.recordId){
            updateArchiveInfo()
            onSelectionChanged()
            currentRecordId = viewModel.archive?.recordId ?: "0"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration here is paired with removal in onDestroy, so the listener stays registered
        // between onDestroyView and onDestroy.
        ArchiveManager.instance.addSelectionListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ArchiveManager.instance.removeSelectionListener(this)
    }
}
