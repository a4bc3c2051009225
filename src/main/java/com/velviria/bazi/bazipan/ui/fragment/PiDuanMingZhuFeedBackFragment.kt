/*
 * Shows and saves feedback notes for the archive held by the host activity's view model. loadData
 * fetches the notes, builds one PiDuanChooseView per select item and fills the health,
 * six-relation and key-event fields. saveData reads those choice views back into a map keyed by
 * attribute id and sends it as JSON, with the three trimmed texts, through BaZiSuanFaRepository,
 * then shows a toast.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.talvavan.pay.http.GsonUtils
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.databinding.FragmentPiduanMingzhuFeedbackBinding
import com.velviria.bazi.bazipan.repository.BaZiSuanFaRepository
import com.velviria.bazi.bazipan.ui.base.BaseBaZiPanFragment
import com.velviria.bazi.bazipan.view.PiDuanChooseView
import com.velviria.bazi.bazipan.viewmodel.PanTotalPageViewModel
import com.velviria.bazi.bazipan.viewmodel.PiDuanViewModel
import resource.ResourceHelper
import viewutils.ViewClickHelper
import analytics.EventTracker
import toast.ToastUtil

class PiDuanMingZhuFeedBackFragment : BaseBaZiPanFragment<FragmentPiduanMingzhuFeedbackBinding>() {

    /**
     * Shared with the host activity; when its archive is null, loadData stops before showing
     * loading.
     */
    private val panTotalPageViewModel by activityViewModels<PanTotalPageViewModel>()

    /**
     * Scoped to this fragment; initView sets its context before any load.
     */
    private val piDuanViewModel by viewModels<PiDuanViewModel>()

    fun reloadData() {
        // The load touches viewBinding and activity, so it is skipped when the fragment is not
        // attached.
        if (!isAdded) {
            return
        }
        loadData()
    }

    override fun createViewBinding(): FragmentPiduanMingzhuFeedbackBinding {
        return FragmentPiduanMingzhuFeedbackBinding.inflate(layoutInflater)
    }

    override fun initView() {
        //初始化一些view
        piDuanViewModel.context = activity
        ViewClickHelper.click(viewBinding.vPiDuanSaveBtn) {
            saveData()
        }
    }

    override fun loadData() {
        super.loadData()
        // With no archive, no loading indicator is shown and nothing is requested.
        val archive = panTotalPageViewModel.archive ?: return
        showLoading()
        piDuanViewModel.archive = archive
        piDuanViewModel.getNotesData("") {
            dismissLoading()
            // On a null result only the loading indicator is dismissed, and the previous views and
            // texts stay.
            if (it != null) {
                //初始化选项
                viewBinding.vPiDuanChooseLinearLayout.removeAllViews()
                // The container is cleared first, so a reload replaces the choice views rather
                // than appending duplicates.
                it.select.forEach { select ->
                    activity?.let { contextIt ->
                        val chooseView = PiDuanChooseView(contextIt)
                        chooseView.updateSelection(select.id, select.name, select.my_select)
                        viewBinding.vPiDuanChooseLinearLayout.addView(chooseView)
                    }
                }
                //初始化输入值
                viewBinding.healthEdit.setText(it.input.health)
                viewBinding.sixRelationEdit.setText(it.input.family)
                viewBinding.keyEventEdit.setText(it.input.key_record)
            }
        }
    }

    private fun saveData() {
        showLoading()
        val health = viewBinding.healthEdit.text?.trim().toString()
        val sixRelation = viewBinding.sixRelationEdit.text?.trim().toString()
        val keyEvent = viewBinding.keyEventEdit.text?.trim().toString()
        // The record id comes from ArchiveManager's current archive, not the view model's, and may
        // be null.
        val archive = ArchiveManager.getInstance().currentArchive
        val recordId = archive?.recordId
        //获取选项的数据
        val selectMap = mutableMapOf<String, String>()
        val selectCount = viewBinding.vPiDuanChooseLinearLayout.childCount
        for (i in 0..< selectCount) {
            // The cast holds because loadData adds only PiDuanChooseView children.
            val chooseView = viewBinding.vPiDuanChooseLinearLayout.getChildAt(i) as PiDuanChooseView
            val data = chooseView.getPiDuanUploadData()
            //data.notes_attributes_id.toString() 选项卡id
            //data.childId.toString() 选择选项id
            selectMap[data.notes_attributes_id.toString()] = data.childId.toString()
        }
        val jsonMap = GsonUtils.toJson(selectMap)
        BaZiSuanFaRepository.saveMingzhuNotes(activity, recordId, jsonMap, health, sixRelation, keyEvent) { success, message ->
            dismissLoading()
            if (success) {
                // A refresh is broadcast only after a successful save.
                EventTracker.notifyRefresh("")
                ToastUtil.show(activity, ResourceHelper.getString(R.string.base_save_success))
            } else {
                // Falls back to the generic failure text when the repository gives no message.
                val realMessage = message ?: ResourceHelper.getString(R.string.base_save_fail)
                ToastUtil.show(activity, realMessage)
            }
        }
    }
}
