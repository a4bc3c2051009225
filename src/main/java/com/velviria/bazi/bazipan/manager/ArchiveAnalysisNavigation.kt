/*
 * Wraps a launch of ArchiveAnalysisActivity as a no-argument function object: invoking it starts
 * that screen from the stored context, passing the stored archive id under "archiveId".
 */
package com.velviria.bazi.bazipan.manager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.velviria.bazi.bazipan.ui.activity.ArchiveAnalysisActivity

private class ArchiveAnalysisNavigation(
    private val context: Context,
    private val archiveId: String
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(context, ArchiveAnalysisActivity::class.java).apply {
            val bundle = Bundle()
            bundle.putString("archiveId", archiveId)
            putExtras(bundle)
        }
        context.startActivity(intent)
    }
}
