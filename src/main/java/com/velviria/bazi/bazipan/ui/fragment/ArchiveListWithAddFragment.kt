/*
 * Lets the user pick an existing record or add a new one, then returns the choice to the calling
 * activity as a result and finishes it. The "fromSource" argument (default "xingpan") sets the
 * title, button text and whether the list and empty-state view are used; "xingpan" hides the list
 * and turns off status updates. The fragment listens for ArchiveManager refreshes between
 * onViewCreated and onDestroyView and reloads the list from getArchives each time. Tapping a row
 * and a successful save both end in selectAndBack, which for "commonSelect" also makes the archive
 * current.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.archive.RecordArchiveConverter
import com.velviria.bazi.bazipan.databinding.FragmentArchiveListWithAddBinding
import com.velviria.bazi.bazipan.manager.ActivityManager
import com.velviria.bazi.bazipan.ui.adapter.ArchiveListArchiveSimpleItemBinder
import com.velviria.bazi.bazipan.ui.base.BaseBaZiPanFragment

import resource.ResourceHelper

import oms.mmc.fast.multitype.RAdapter

class ArchiveListWithAddFragment : BaseBaZiPanFragment<FragmentArchiveListWithAddBinding>(), ArchiveManager.RefreshListener {

    private val archiveAdapter = RAdapter()
    private val archives = mutableListOf<BaZiArchive>()
    /**
     * Filled from the argument in onViewCreated; saveNewArchive and selectAndBack branch on it
     * later.
     */
    private var fromSource: String = ""
    /**
     * False only for "xingpan", which makes updateEmptyState a no-op so the hidden list stays
     * hidden.
     */
    private var statusVisible: Boolean = true

    override fun inflateBinding(): FragmentArchiveListWithAddBinding {
        return FragmentArchiveListWithAddBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ArchiveManager.getInstance().addRefreshListener(this)
        val source = arguments?.getString("fromSource")
        // A value outside the four handled names matches no branch and keeps the layout defaults,
        // while still counting as non-"xingpan" everywhere else.
        fromSource = source ?: "xingpan"
        if (fromSource == "bountyCommunity") {
            viewBinding.confirmText.setText(ResourceHelper.getString(R.string.archive_list_with_add_add_add_now))
            viewBinding.addTopBar.setTitle(R.string.archive_list_with_add_add_title_bounty_community)
            viewBinding.addRecyclerView.visibility = View.VISIBLE
        } else if (fromSource == "hepan") {
            viewBinding.addTopBar.setTitle(R.string.archive_list_with_add_top_title)
            viewBinding.confirmText.setText(ResourceHelper.getString(R.string.archive_list_with_add_add_add_now))
            viewBinding.addRecyclerView.visibility = View.VISIBLE
        } else if (fromSource == "xingpan") {
            viewBinding.addTopBar.setTitle(R.string.archive_list_with_add_top_title_normal)
            viewBinding.confirmText.setText(ResourceHelper.getString(R.string.archive_list_with_add_add_confirm))
            viewBinding.addRecyclerView.visibility = View.GONE
            statusVisible = false
        } else if (fromSource == "commonSelect" || fromSource == "justSelect") {
            viewBinding.addTopBar.setTitle(R.string.archive_list_with_add_add_title_select)
            viewBinding.confirmText.setText(ResourceHelper.getString(R.string.archive_list_with_add_add_add_now))
            viewBinding.addRecyclerView.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with addRefreshListener in onViewCreated, so a refresh never reaches a view that
        // is gone.
        ArchiveManager.getInstance().removeRefreshListener(this)
    }

    override fun initView() {
        viewBinding.addInputView.hideRemarkView()
        // Each row tap returns that row's archive straight to the caller.
        archiveAdapter.register(BaZiArchive::class.java, ArchiveListArchiveSimpleItemBinder { archive -> selectAndBack(archive) })
        viewBinding.addRecyclerView.adapter = archiveAdapter
        viewBinding.confirmText.setOnClickListener { onAddClick(it) }

    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        loadArchives()
    }

    override fun onRefresh() {
        // Reloads whenever ArchiveManager signals a change, such as after addRecord.
        loadArchives()
    }

    private fun onAddClick(view: View) {
        saveNewArchive()
    }

    private fun saveNewArchive() {
        // A null record stops the save before the loading indicator appears.
        val recordModel = viewBinding.addInputView.buildRecordModel() ?: return
        showLoading()
        ArchiveManager.getInstance().addRecord(recordModel) {
            dismissLoading()
            if (it) {
                // For "xingpan" the chart opens first, then the result is still returned and the
                // activity finished.
                if (fromSource == "xingpan") {
                    // 保存后直接查看星盘
                    ActivityManager.goMingPan(_mActivity, ArchiveManager.getInstance().getCurrentArchive())
                }
                // The returned archive is built from the entered record, not read back from
                // ArchiveManager.
                val archive = RecordArchiveConverter.createArchive(recordModel)
                selectAndBack(archive)
                // finish only schedules the activity's end, so the input view is still there to
                // reset.
                viewBinding.addInputView.reset()
            }
        }
    }

    private fun selectAndBack(archive: BaZiArchive) {
        if (fromSource == "commonSelect") {
            // Only "commonSelect" changes the current archive; other sources just return the pick.
            ArchiveManager.getInstance().setCurrentArchive(archive)
        }
        val intent = Intent()
        // The caller gets "archive" always and "recordModel" only when the archive carries a
        // non-null record string.
        intent.putExtra("archive", archive)
        val model = archive.recordModelStr
        if (model != null) {
            intent.putExtra("recordModel", model)
        }

        // With no attached activity, no result is set and nothing finishes.
        getActivity()?.setResult(Activity.RESULT_OK, intent)
        getActivity()?.finish()
    }

    private fun loadArchives() {
        // On an empty manager list the adapter is not swapped; the empty state hides the list
        // instead.
        archives.clear()
        val archiveManager = ArchiveManager.getInstance()
        if (archiveManager.getArchives().isEmpty()) {
            updateEmptyState(false)
        } else {
            updateEmptyState(true)
            archives.addAll(archiveManager.getArchives())
            archiveAdapter.swapData(archives)
        }
    }

    private fun updateEmptyState(isShow: Boolean) {
        if (!statusVisible) {
            return
        }

        // isShow true means archives exist and the list is shown; false shows the empty status and
        // hides the list.
        if (isShow) {
            viewBinding.addStatusView.showStatus(2)
            viewBinding.addRecyclerView.visibility = View.VISIBLE
        } else {
            viewBinding.addStatusView.showStatus(1)
            viewBinding.addRecyclerView.visibility = View.GONE
        }
    }
}
