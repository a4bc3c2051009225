/*
 * Edits teacher notes for an archive. loadData fetches the saved "teacher" notes through
 * PiDuanViewModel, builds one PiDuanChooseView row per selectable item, and fills the conclusion
 * and remark fields. The save button reads those rows back into a JSON map of item id to chosen
 * child id and sends it, with both texts, through BaZiSuanFaRepository. Loading takes its archive
 * from the activity-scoped PanTotalPageViewModel, while saving takes its record id from
 * ArchiveManager's current archive.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.text.TextUtils
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.talvavan.pay.http.GsonUtils
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.databinding.FragmentPiduanTeacherCommentBinding
import com.velviria.bazi.bazipan.repository.BaZiSuanFaRepository
import com.velviria.bazi.bazipan.ui.base.BaseBaZiPanFragment
import com.velviria.bazi.bazipan.view.PiDuanChooseView
import com.velviria.bazi.bazipan.viewmodel.PanTotalPageViewModel
import com.velviria.bazi.bazipan.viewmodel.PiDuanViewModel
import resource.ResourceHelper
import viewutils.ViewClickHelper
import analytics.EventTracker
import toast.ToastUtil

class PiDuanTeacherCommentFragment : BaseBaZiPanFragment<FragmentPiduanTeacherCommentBinding>() {
    private val panTotalPageViewModel: PanTotalPageViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so its loaded state is dropped with the fragment.
     */
    private val piDuanViewModel: PiDuanViewModel by viewModels()

    override fun createBinding(): FragmentPiduanTeacherCommentBinding {
        return FragmentPiduanTeacherCommentBinding.inflate(layoutInflater)
    }

    private fun saveData() {
        showLoading()
        val conclusion = viewBinding.conclusionEdit.text?.trim().toString()
        val remark = viewBinding.remarkEdit.text?.trim().toString()
        val recordId = ArchiveManager.getInstance().getCurrentArchive()?.recordId
        val map = mutableMapOf<String, String>()
        val chooseLayout = viewBinding.vPiDuanChooseLinearLayout
        // Every child is cast to PiDuanChooseView, so the layout must hold only the rows that
        // loadData adds.
        for (i in 0 until chooseLayout.childCount) {
            val piDuanChooseView = chooseLayout.getChildAt(i) as PiDuanChooseView
            val pointUploadData = piDuanChooseView.getPiDuanUploadData()
            // Keys and values are stringified ids, and a later row with the same
            // notes_attributes_id overwrites an earlier one. For example, rows (3, 7) and (3, 9)
            // save {"3":"9"}.
            map[pointUploadData.notes_attributes_id.toString()] = pointUploadData.childId.toString()
        }
        val notesAttributes = GsonUtils.toJson(map)
        BaZiSuanFaRepository.saveTeacherNotes(
            activity,
            recordId,
            notesAttributes,
            conclusion,
            remark
        ) { success, errorInfo ->
            dismissLoading()
            // Loading is dismissed before either branch, so a failure never leaves the spinner
            // showing.
            if (success) {
                EventTracker.onSaved("")
                // 提示保存成功
                ToastUtil.show(
                    activity,
                    ResourceHelper.getString(
                        R.string.base_save_success
                    )
                )
            } else {
                // The server's message is preferred, with the generic failure text used only when
                // errorInfo is empty.
                if (TextUtils.isEmpty(errorInfo)) {
                    ToastUtil.show(
                        activity,
                        ResourceHelper.getString(
                            R.string.base_save_fail
                        )
                    )
                } else {
                    ToastUtil.show(activity, errorInfo)
                }
            }

        }
    }

    override fun initView() {
        piDuanViewModel.context = activity
        ViewClickHelper.setOnClick(viewBinding.vPiDuanSaveBtn) {
            saveData()
        }
    }

    override fun loadData() {
        super.loadData()
        // Without an archive nothing is requested and no loading indicator is shown.
        val archiveNew = panTotalPageViewModel.archive ?: return
        showLoading()
        piDuanViewModel.archive = archiveNew
        piDuanViewModel.getNotesData("teacher") {
            // 隐藏进度
            dismissLoading()
            if (null == it) {
                return@getNotesData
            }
            // Clears earlier rows so repeated loads, such as through reload, do not stack
            // duplicates.
            viewBinding.vPiDuanChooseLinearLayout.removeAllViews()
            it.select.forEach { point ->
                val context = activity ?: return@forEach
                val piDuanChooseView = PiDuanChooseView(context)
                piDuanChooseView.updateSelection(point.id, point.name, point.my_select)
                viewBinding.vPiDuanChooseLinearLayout.addView(piDuanChooseView)
            }
            viewBinding.conclusionEdit.setText(it.input.conclusion)
            viewBinding.remarkEdit.setText(it.input.remark)
        }
    }

    fun reload() {
        // loadData touches the activity and view binding, so it runs only while the fragment is
        // added.
        if (!isAdded) return
        loadData()
    }
}
