/*
 * Holds the chart archive for the page. The archive is restored from the saved-instance bundle,
 * swapped through the archive selection screen, and can have its birthday set in place.
 */
package com.velviria.bazi.bazipan.viewmodel

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.manager.ActivityManager
import oms.mmc.fast.vm.BaseViewModel

class PanTotalPageViewModel : BaseViewModel() {

    var archive: BaZiArchive? = null
        private set

    fun changeArchive(activity: FragmentActivity, callback: (() -> Unit)? = null) {
        // Opens the archive screen with the "commonSelect" argument. The returned intent replaces
        // the archive before callback runs.
        ActivityManager.goAddArchiveAndList(
            activity, "commonSelect"
        ) { intent ->
            updateArchiveFromIntent(intent)
            callback?.invoke()
        }
    }
    /**
     * 加载档案
     */
    fun loadArchiveFromBundle(savedInstanceState: Bundle?) {
        // A null bundle or a missing entry leaves archive null.
        archive = savedInstanceState?.getSerializable("archive") as BaZiArchive?
    }

    /**
     * 修改档案
     */
    fun updateArchiveFromIntent(data: Intent?) {
        // Only replaces an archive that is already loaded. If the intent has no "archive" extra,
        // the archive becomes null.
        if (archive != null) {
            archive = data?.getSerializableExtra("archive") as BaZiArchive?
        }
    }

    /**
     * 设置 加载的档案的 时间戳
     */
    fun setArchiveBirthday(currentTimeMillis: Long) {
        // Changes the held archive object itself, and does nothing when no archive is loaded.
        archive?.birthday = currentTimeMillis
    }

}
