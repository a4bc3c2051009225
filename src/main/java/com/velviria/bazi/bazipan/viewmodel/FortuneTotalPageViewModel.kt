/*
 * Keeps the BaZiArchive restored from a saved-state Bundle under the key archive; it stays null
 * when there is no bundle or no such entry.
 */
package com.velviria.bazi.bazipan.viewmodel

import android.os.Bundle
import com.velviria.bazi.bazipan.archive.BaZiArchive
import oms.mmc.fast.vm.BaseViewModel

internal class FortuneTotalPageViewModel : BaseViewModel() {

    private var archive: BaZiArchive? = null

    val archiveData: BaZiArchive?
        get() = archive

    fun restoreArchive(savedInstanceState: Bundle?) {
        this.archive = savedInstanceState?.getSerializable("archive") as BaZiArchive?
    }
}
