/*
 * Result contract that opens the system location-source settings screen and, on return, reports
 * whether location is now enabled, ignoring the result code and intent.
 */
package oms.mmc.actresult.launcher

import android.content.Context
import android.content.Intent
import android.provider.Settings
import appcontext.AppContextHolder
import androidx.activity.result.contract.ActivityResultContract

class EnableLocationContract : ActivityResultContract<Unit, Boolean>() {

    private var appContext: Context? = null

    override fun createIntent(context: Context, input: Unit): Intent {
        // Cached so parseResult can check location status; AppContextHolder is the fallback when
        // createIntent has not run on this instance.
        appContext = context.applicationContext
        return Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return LocationStatus.isEnabled(appContext ?: AppContextHolder.get())
    }
}
