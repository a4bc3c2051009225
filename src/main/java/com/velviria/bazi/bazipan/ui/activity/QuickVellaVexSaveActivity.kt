/*
 * Collects birth details, with the form prefilled from the "birthday" millis extra or the current
 * time if the extra is absent. On confirm, a null record from the form is ignored. Any other
 * record is saved through ArchiveManager, and on success the mingpan page opens and this screen
 * closes. The first back press shows an unsaved-data tip, and later presses leave normally.
 */
package com.velviria.bazi.bazipan.ui.activity

import com.talvavan.pay.model.RecordModel
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.databinding.ActivityQuickVellavexSaveBinding
import com.velviria.bazi.bazipan.manager.ActivityManager
import com.velviria.bazi.bazipan.ui.base.BaseBaZiPanActivity
import com.velviria.bazi.bazipan.ui.dialog.QuickVellaVexSaveTipDialog
import viewutils.ViewClickHelper

/**
 * 输入生辰页面
 */
class QuickVellaVexSaveActivity : BaseBaZiPanActivity<ActivityQuickVellavexSaveBinding>() {

    private var tipShown = false

    override fun initView() {
        val origin = intent.getLongExtra("birthday", System.currentTimeMillis())
        viewBinding.QuickPanSaveUserInfoView.setOriginBirthday(origin)
        viewBinding.QuickPanSaveTopBar.setBackIconClickCallback {
            onBack()
        }
        ViewClickHelper.setOnClick(viewBinding.QuickPanSaveTvConfirm) {
            val record = viewBinding.QuickPanSaveUserInfoView.buildRecordModel()
            if (record != null) {
                saveArchiveAndOpen(record)
            }
        }
    }

    /**
     * 保存档案并跳转到排盘页面
     */
    private fun saveArchiveAndOpen(record: RecordModel) {
        // Loading stays visible until addRecord's callback runs; a false result only hides it, so
        // the user stays on this screen.
        showLoading()
        ArchiveManager.getInstance().addRecord(record) {
            dismissLoading()
            if (it) {
                // 跳转到排盘详情页
                val archive = ArchiveManager.getInstance().findArchiveById(record.id)
                ActivityManager.goMingPan(this, archive, panTab = "mingpan")
                finish()
            }
        }
    }

    override fun inflateBinding() = ActivityQuickVellavexSaveBinding.inflate(layoutInflater)

    override fun onBack() {
        // The first press shows the tip and sets the flag. The dialog's callback calls onBack
        // again, which now reaches super.onBack.
        if (tipShown) {
            super.onBack()
        } else {
            showNotSaveTip()
        }
    }

    /**
     * 显示档案未保存的提示
     */
    private fun showNotSaveTip() {
        QuickVellaVexSaveTipDialog(this) {
            onBack()
        }.showNow()
        // The flag is set right after showNow, so it is already true by the time the dialog's
        // callback re-enters onBack.
        tipShown = true
    }
}
