/*
 * Shows BaZi archives as a list that is grouped by tabs and can be searched, filtered,
 * pull-refreshed and multi-selected for deletion, with entry points for adding archives, inviting
 * and editing remarks. The tab, the search box and the filter dialog each store a criterion on
 * ArchiveListViewModel and then call refreshItems. refreshItems copies the view model's current
 * result into the local list, hands it to the RAdapter and switches the status view. The fragment
 * registers with ArchiveManager as a RefreshListener in onViewCreated and unregisters in
 * onDestroy. enterEditMode and exitEditMode show or hide the manage bar and toggle selection mode
 * on the item binder.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.util.KeyboardUtils
import com.velviria.base.ext.copyToClipboard
import com.velviria.base.ui.dialog.CommonShareDialog
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.bean.SiZhuSelectStatusBean
import com.velviria.bazi.bazipan.databinding.FragmentArchiveListBinding
import com.velviria.bazi.bazipan.manager.ActivityManager
import com.velviria.bazi.bazipan.ui.activity.ArchiveInputActivity
import com.velviria.bazi.bazipan.ui.activity.ArchiveListActivity
import com.velviria.bazi.bazipan.ui.adapter.ArchiveListArchiveItemBinder
import com.velviria.bazi.bazipan.ui.base.BaseBaZiPanFragment
import com.velviria.bazi.bazipan.ui.dialog.ArchiveAddWaySelectDialog
import com.velviria.bazi.bazipan.ui.dialog.ArchiveDeleteConfirmDialog
import com.velviria.bazi.bazipan.ui.dialog.ArchiveListFilterDialog
import com.velviria.bazi.bazipan.ui.dialog.ArchiveOperationMenuDialog
import com.velviria.bazi.bazipan.ui.dialog.ArchiveUpdateRemarkDialog
import com.velviria.bazi.bazipan.viewmodel.ArchiveListViewModel
import resource.ResourceHelper
import oms.mmc.fast.multitype.RAdapter
import vellavex.bazi.service.ServiceManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import analytics.EventTracker
import toast.ToastUtil
import app.login.LoginManager

class ArchiveListFragment : BaseBaZiPanFragment<FragmentArchiveListBinding>(),
    ArchiveManager.RefreshListener, View.OnClickListener {
    /**
     * Holds the group, search and filter criteria and the loaded archives; its lifetime is tied to
     * this fragment.
     */
    private val viewModelDelegate: ArchiveListViewModel by viewModels()

    private val archiveListAdapter = RAdapter()

    /**
     * Local copy that is passed to the adapter; showExtraEditDialog indexes it by adapter
     * position, so it must match the adapter's order.
     */
    private val archives = arrayListOf<BaZiArchive>()

    /**
     * Created in initView; before that it is null and every safe call on it does nothing.
     */
    private var archiveSelectAdapter: ArchiveListArchiveItemBinder? = null
    /**
     * True between enterEditMode and exitEditMode.
     */
    private var editMode = false
    /**
     * Built on the first filter click and reused on later clicks instead of being rebuilt.
     */
    private var filterDialog: ArchiveListFilterDialog? = null

    /**
     * The view model reloads the archives and then runs the callback, which re-reads the list and
     * stops the pull-to-refresh spinner.
     */
    private fun refreshArchiveList() {
        viewModelDelegate.reloadArchives {
            refreshItems()
            viewBinding.refreshLayout.finishRefresh()
        }
    }

    /**
     * Rebuilds the list from the view model's current result without reloading, so criteria
     * changes apply immediately.
     */
    private fun refreshItems() {
        archives.clear()
        val archiveList = viewModelDelegate.getArchives()
        if (archiveList.isNotEmpty()) {
            archives.addAll(archiveList)
        }
        archiveListAdapter.updateData(archives) //更新数据源
        archiveListAdapter.notifyItemRangeChanged(
            0,
            archives.size
        )
        // The status view gets one code for an empty result and another when there are items.
        if (archiveList.isEmpty()) {
            viewBinding.statusView.showStatus(1)
        } else {
            viewBinding.statusView.showStatus(2)
        }
    }

    /**
     * 设置分组
     */
    private fun setupTabs() {
        // Tabs are rebuilt from the manager's groups, and each tab's tag carries its group id for
        // the selection listener.
        val groups = ArchiveManager.instance.groups
        viewBinding.tabLayout.removeAllTabs()
        groups.forEach { groupInfo ->
            val tab = viewBinding.tabLayout.newTab()
            tab.text = groupInfo.name
            tab.tag = groupInfo.id
            viewBinding.tabLayout.addTab(tab)
        }

        viewBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) = Unit
            override fun onTabUnselected(p0: TabLayout.Tab?) = Unit
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tag: Any? = tab?.tag
                // A null tab or a non-String tag falls back to "1". For example, tag "3" selects
                // "3", while an Int tag gives null and then "1".
                val customTag: String = if (tag is String) {
                    tag
                } else {
                    null
                } ?: "1"
                // Changes the group and re-filters locally; no reload happens.
                viewModelDelegate.setSelectedGroupId(customTag)
                refreshItems()
            }
        })
    }


    override fun inflateBinding(): FragmentArchiveListBinding {
        return FragmentArchiveListBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onViewCreated, so the manager stops calling onRefresh on
        // this fragment once it is destroyed.
        ArchiveManager.instance.removeRefreshListener(this)
    }

    override fun initView() {
        //创建BaZiArchive类型适配器
        archiveSelectAdapter = ArchiveListArchiveItemBinder(
            _mActivity,
            this::showExtraEditDialog
        )
        // Finishing the host on a switch only happens when the host is ArchiveListActivity.
        if (_mActivity is ArchiveListActivity) {
            archiveSelectAdapter?.setOnSwitchCallback {
                activity?.finish()
            }
        }

        archiveSelectAdapter?.setOnItemLongClick { archive, view ->
            showArchiveOperationMenu(archive, view)
        }
        // The binder was assigned just above, so it is non-null here.
        archiveListAdapter.register(
            BaZiArchive::class.java,
            archiveSelectAdapter!!
        )
        viewBinding.dataRecyclerView.adapter = archiveListAdapter
        viewBinding.manageDeleteText.setOnClickListener(this)
        viewBinding.manageCancelText.setOnClickListener(this)
        viewBinding.allSelectCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onSelectAllChanged(buttonView, isChecked)
        }
        // Only the IME search action runs a search; returning false for other actions leaves them
        // to the default handling.
        viewBinding.searchInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchArchives(viewBinding.searchInput.text.toString())
                    true
                } else {
                    false
                }
            }
        })
        viewBinding.addArchiveIcon.setOnClickListener(this)
        viewBinding.filterLayout.setOnClickListener(this)
        setupTabs()
        // Only pull-down refresh is enabled, and it reloads through onRefreshLoad.
        viewBinding.refreshLayout.setEnableLoadMore(false)
        viewBinding.refreshLayout.setOnRefreshListener {
            onRefreshLoad(it)
        }
    }

    /**
     * RefreshListener callback: closes any loading indicator and re-reads the list.
     */
    override fun onRefresh() {
        dismissLoading()
        refreshItems()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ArchiveManager.instance.addRefreshListener(this)
        // The back icon is shown only inside ArchiveListActivity. The isHideTopBar argument hides
        // the whole bar, and missing arguments count as false.
        if (_mActivity is ArchiveListActivity) {
            viewBinding.topBar.setBackIconVisibility(View.VISIBLE)
        } else {
            viewBinding.topBar.setBackIconVisibility(View.GONE)
        }
        if (arguments?.getBoolean("isHideTopBar", false) ?: false) {
            viewBinding.topBar.setVisibility(View.GONE)
        }
    }

    public fun enterEditMode() {
        editMode = true
        viewBinding.manageLayout.setVisibility(View.VISIBLE)
        archiveSelectAdapter?.enterSelectionMode()
    }

    public fun exitEditMode() {
        editMode = false
        viewBinding.manageLayout.setVisibility(View.GONE)
        archiveSelectAdapter?.exitSelectionMode()
        // When nested, asks the home service to show the parent fragment. If getHomeService
        // returns null, nothing happens.
        val parentFragment = parentFragment
        if (parentFragment != null) {
            val homeService = ServiceManager.lazyInstance.getHomeService()
            homeService?.showFragment(parentFragment)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back presses always exit edit mode, even when edit mode is not active.
        exitEditMode()
    }

    override fun onVisible() {
        super.onVisible()
        // Re-reads the list every time the fragment becomes visible.
        refreshItems()
    }

    /**
     * 显示扩展编辑对话框
     */
    private fun showExtraEditDialog(
        archive: BaZiArchive,
        position: Int
    ) {
        // The event is logged before the recordId check, so it fires even for archives that cannot
        // be edited.
        EventTracker.onEvent("V106_dangan_beizhu|档案页填写备注")
        // Without a recordId the remark cannot be updated, so no dialog opens.
        if (archive.recordId == null) {
            return
        }
        ArchiveUpdateRemarkDialog(
            _mActivity,
            archive.remarks
        ) { newRemarks ->
            showLoading()
            ArchiveManager
                .instance
                .updateRemark(
                    archive.recordId!!,
                    newRemarks
                ) { updateSuccess ->
                    dismissLoading()
                    // On success, the item at that position is updated in place and only that row
                    // is redrawn. On failure, only the loading indicator is closed.
                    if (updateSuccess) {
                        archives[position].remarks = newRemarks
                        archiveListAdapter.notifyItemChanged(position)
                    }
                }

        }.showNow()
    }


    /**
     * 显示邀请分享弹窗
     */
    private fun showInviteShareDialog() {
        // A user who is not logged in gets the login tip copied to the clipboard and the login
        // screen opened, instead of the share dialog.
        if (!LoginManager.getInstance().isValidLogin()) {
            copyToClipboard(ResourceHelper.getString(R.string.pan_rule_login_tip))
            LoginManager.getInstance().getLoginProvider()
                .openLogin(_mActivity)
            return

        }


        // The view model builds the invite image, and the share dialog shows it under the invite
        // title.
        val inviteBitmap = viewModelDelegate.createInviteBitmap()
        CommonShareDialog(
            _mActivity,
            ResourceHelper.getString(R.string.archive_input_invite_dialog_title),
            inviteBitmap
        ).showNow()
    }

    private fun showFilterDialog() {
        if (filterDialog == null) {
            // The callback stores the gender and SiZhu selection on the view model and re-filters
            // the current list.
            filterDialog =
                ArchiveListFilterDialog(
                    _mActivity
                ) { gender: String, siZhuBean: SiZhuSelectStatusBean ->
                    viewModelDelegate.setFilter(
                        gender,
                        siZhuBean
                    )
                    refreshItems()
                }
        }
        filterDialog?.showNow()
    }

    override fun onClick(v: View) {
        if (v == viewBinding.manageDeleteText) {
            onDeleteSelectedClick()
        } else if (v == viewBinding.manageCancelText) {
            exitEditMode()
        } else if (v == viewBinding.addArchiveIcon) {
            EventTracker.onEvent("V106_dangan_add_files|档案页新增档案")
            showAddArchiveWaySelectDialog()
        } else if (v === viewBinding.filterLayout) {
            showFilterDialog()
        }
    }

    /**
     * 显示添加档案方式选择弹窗
     */
    private fun showAddArchiveWaySelectDialog() {
        val selectDialog =
            ArchiveAddWaySelectDialog(_mActivity)
        // Index 0 opens archive input: ArchiveInputActivity directly inside ArchiveListActivity,
        // or the home service's module 0 otherwise. Index 1 opens the invite share dialog, and any
        // other index does nothing.
        selectDialog.waySelectCallback = { wayIndex ->
            if (wayIndex == 0) {
                if (_mActivity is ArchiveListActivity) {
                    val intent = Intent(
                        _mActivity,
                        ArchiveInputActivity::class.java
                    )
                    _mActivity.startActivity(intent)
                } else {
                    val homeService = ServiceManager.lazyInstance.getHomeService()
                    homeService?.openModule(_mActivity, 0)
                }

            } else if (wayIndex == 1) {
                showInviteShareDialog()
            }
        }
        selectDialog.showNow()
    }

    /**
     * 显示档案操作菜单
     */
    private fun showArchiveOperationMenu(
        archive: BaZiArchive,
        lastClickView: View
    ) {
        val archiveOperationMenuDialog =
            ArchiveOperationMenuDialog(_mActivity)
        // Deleting from the long-press menu uses the same confirmation flow, with a one-item list.
        archiveOperationMenuDialog.clickDeleteCallback = {
            EventTracker.onEvent("V106_dangan_long_press_delete|档案页长按删除")
            showDeleteConfirmDialog(listOf(archive))
        }
        archiveOperationMenuDialog.clickUpdateCallback = {
            EventTracker.onEvent("V106_dangan_long_press_edit|档案页长按编辑")
            ActivityManager.goArchiveUpdate(_mActivity, archive)
        }
        // The menu is anchored to the view that was long-pressed.
        archiveOperationMenuDialog.showAt(lastClickView)
    }

    /**
     * 显示删除确认弹窗
     */
    private fun showDeleteConfirmDialog(archives: List<BaZiArchive>) {
        ArchiveDeleteConfirmDialog(
            _mActivity
        ) {
            showLoading()
            // After deletion, the callback leaves edit mode and closes the loading indicator. The
            // list is not re-read here.
            ArchiveManager.instance.deleteArchives(
                archives
            ) {
                exitEditMode()
                dismissLoading()
            }
        }.showNow()
    }

    /**
     * 搜索档案
     */
    private fun searchArchives(trim: String) {
        // Hides the keyboard, then stores the editor text as it was typed and re-filters.
        KeyboardUtils.hideSoftInput(viewBinding.searchInput)
        viewModelDelegate.setSearchContent(trim)
        refreshItems()
    }

    /**
     * 删除所有被选中的档案
     */
    private fun onDeleteSelectedClick() {
        // A missing binder counts as no selection, which leads to the empty-selection toast.
        val selectedArchives: ArrayList<BaZiArchive> =
            archiveSelectAdapter?.getSelectedArchives() ?: arrayListOf()
        if (selectedArchives.isEmpty()) {
            ToastUtil.show(context, R.string.archive_list_delete_empty_tip)
            return
        }
        showDeleteConfirmDialog(selectedArchives)
    }

    private fun onSelectAllChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // Checking selects every item through the binder's data, and unchecking clears the
        // selection. buttonView is not used.
        if (isChecked) {
            archiveSelectAdapter?.refreshSelectedFromData()
        } else {
            archiveSelectAdapter?.clearSelected()
        }

    }

    private fun onRefreshLoad(refreshLayout: RefreshLayout) {
        // The spinner is finished inside refreshArchiveList's callback, so the refreshLayout
        // parameter is not needed here.
        refreshArchiveList()
    }

}
