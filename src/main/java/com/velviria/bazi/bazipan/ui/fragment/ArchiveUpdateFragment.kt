/*
 * Lets the user edit an existing archive record. initData fills the input view from a BaZiArchive
 * passed in the arguments under "archive". Tapping save builds a new record and sends it to
 * ArchiveManager's updateRecord while a loading indicator shows. On a non-null result, the record
 * goes back to the host activity as an OK result and the activity finishes.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.app.Activity
import android.content.Intent
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.databinding.FragmentArchiveUpdateBinding
import com.velviria.bazi.bazipan.ui.base.BaseBaZiPanFragment
import toast.ToastUtil

class ArchiveUpdateFragment : BaseBaZiPanFragment<FragmentArchiveUpdateBinding>() {

    override fun createBinding() = FragmentArchiveUpdateBinding.inflate(layoutInflater)

    override fun initView() {
        viewBinding.saveText.setOnClickListener {
            saveArchive()
        }
    }

    private fun saveArchive() {
        // A null model stops the save before the loading indicator appears, so nothing needs
        // dismissing.
        val newArchive = viewBinding.userInfoInputView.buildRecordModel() ?: return
        showLoading()
        ArchiveManager.getInstance().updateRecord(newArchive) {
            dismissLoading()
            // Loading is dismissed before this null check, so a failed update clears the indicator
            // and leaves the screen open with no result set.
            it ?: return@updateRecord
            ToastUtil.show(_mActivity, R.string.archive_input_update_success)
            val result = Intent().apply {
                putExtra("archive", it)
            }
            _mActivity.setResult(Activity.RESULT_OK, result)
            _mActivity.finish()
        }
    }

    override fun initData() {
        super.initData()
        val archive = arguments?.getSerializable("archive") as? BaZiArchive

        archive ?: return
        viewBinding.userInfoInputView.setEditModeAndSetArchiveInfo(archive)
    }
}
