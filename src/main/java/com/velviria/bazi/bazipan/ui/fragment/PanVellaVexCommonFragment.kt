/*
 * Abstract base for chart detail fragments that puts a birth-time adjustment view above the items
 * each subclass adds to a lazy list. birthday2 is the value shown in that view. It is loaded from
 * the archive on arguments and archive changes, taken from getBirthday on birthday changes, and
 * set from the view when a change is saved. A previewed time only calls setBirthday and
 * refreshContent. A saved time first goes through ArchiveManager, then spreads to the view model,
 * sibling fragments, the analysis fragment and the archive list. Subclasses also route item clicks
 * to an analysis dialog through setupPanClickHandler.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.manager.ActivityManager
import com.velviria.bazi.bazipan.ui.activity.ArchiveContrastActivity
import com.velviria.bazi.bazipan.ui.component.vellaVexJudgeHourView
import com.velviria.bazi.bazipan.viewmodel.BaseVellaVexViewModel
import oms.mmc.compose.fast.ext.observeAsValue

abstract class PanVellaVexCommonFragment : PanDetailNeedArchiveFragment() {

    /**
     * Starts at 0 and is only updated from an archive, from getBirthday or by a saved change, so a
     * preview leaves it at the last saved value.
     */
    private var birthday2: Long = 0

    fun findAnalysisFragment(): PanAnalysisTotalFragment? {
        // Searches the activity's top-level fragments rather than child fragments and returns the
        // first match, or null.
        return _mActivity.supportFragmentManager.fragments
            .find { it is PanAnalysisTotalFragment } as? PanAnalysisTotalFragment
    }

    fun getContentView(): View? {
        return view
    }

    // Subclasses refresh their own content here
    open fun refreshContent() {

    }

    fun getTotalInfoFragment(): PanTotalInfoFragment? {
        return parentFragment as? PanTotalInfoFragment
    }

    private fun saveCurrentArchiveBirthday(newBirthday: Long) {
        // Without a current archive nothing is saved and none of the follow-up updates run.
        val currentArchive = getCurrentArchive() ?: return
        ArchiveManager.instance.updateBirthday(currentArchive, newBirthday) {
            // All updates run in the completion callback, so local state changes only after
            // ArchiveManager reports the update.
            applyBirthday(newBirthday)
            birthday2 = newBirthday
            getPanViewModel().setArchiveBirthday(newBirthday)
            getTotalInfoFragment()?.updateOtherFragments(this)
            findAnalysisFragment()?.refreshMingShuFragments()
            ArchiveManager.instance.refreshArchives()
        }
    }

    private fun loadBirthdayFromArchive(archive: BaZiArchive?) {
        archive?.let {
            birthday2 = it.birthday
            setBirthday(it.birthday)
        }
    }

    /**
     * Changes the birthday used for display without touching birthday2 or the stored archive.
     */
    private fun applyBirthday(birthday: Long) {
        setBirthday(birthday)
        refreshContent()
    }

    override fun onBirthdayChanged() {
        super.onBirthdayChanged()
        // Keeps the judge view in step with a birthday changed elsewhere.
        birthday2 = getBirthday()
        refreshContent()
    }

    override fun onArchiveChanged() {
        super.onArchiveChanged()
        loadBirthdayFromArchive(getCurrentArchive())
        refreshContent()
    }

    /**
     * The judge view is always the first list item, followed by the subclass's items.
     */
    override fun addListItems(listScope: LazyListScope) = listScope.run {
        item {
            JudgeTimeView()
        }
        addContentItems()
    }

    @Composable
    open fun JudgeTimeView() {
        val screenshot = screenshotRunning.observeAsValue()
        // The view is omitted while a screenshot is running and for celebrity archives, leaving
        // only the subclass items.
        if (screenshot == true)
            return

        if (getCurrentArchive()?.isCelebrityPersonArchive == true)
            return

        val currentArchive = getCurrentArchive()
        // The compact (large-font) layout uses 3.dp of side padding instead of 10.dp.
        val horizontalPadding = if (isCompactLayout()) 3.dp else 10.dp
        vellaVexJudgeHourView(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = horizontalPadding,
                    end = horizontalPadding,
                    bottom = 10.dp,
                ),
            currentArchive?.isExample ?: false,
            birthday2
        ) { newBirthday, isSave ->
            if (isSave) {
                // Saving persists the time to the archive, while the other branch only previews it
                // in this fragment.
                saveCurrentArchiveBirthday(newBirthday)
            } else {
                applyBirthday(newBirthday)
            }
        }
    }

    abstract fun LazyListScope.addContentItems()

    /** 紧凑布局（大字号） */
    protected fun isCompactLayout(): Boolean = compactLayout

    /**
     * Subclasses pass their own view model here. Item clicks then open analysis, and the update
     * callback opens the helper menu.
     */
    protected fun setupPanClickHandler(viewModel: BaseVellaVexViewModel) {
        viewModel.itemClickCallback = { index, infoList, listId ->
            showAnalysisDialog(index, infoList, listId)
        }
        viewModel.updateCallback = {
            ActivityManager.goPanJiePanHelperMenu(_mActivity)
        }
    }

    fun showAnalysisDialog(index: Int, infoList: List<String>, listId: List<String>? = null) {
        val totalInfoFragment = parentFragment as? PanTotalInfoFragment
        // The parent total-info fragment is preferred, with the contrast activity as a fallback;
        // if neither applies, the click does nothing.
        if (totalInfoFragment != null) {
            totalInfoFragment.runAnalysis(index, infoList, listId)
        } else if (_mActivity is ArchiveContrastActivity) {
            // 在对比页面处理
            (_mActivity as ArchiveContrastActivity).runVellaVexAnalysis(index, infoList, listId)
        }
    }

    override fun loadArguments() {
        super.loadArguments()
        // Syncs birthday2 and the displayed birthday from the archive once arguments are loaded.
        loadBirthdayFromArchive(getCurrentArchive())
        refreshContent()
    }
}
