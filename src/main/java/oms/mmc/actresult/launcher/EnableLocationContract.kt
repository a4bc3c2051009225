package oms.mmc.actresult.launcher

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract

class EnableLocationContract : ActivityResultContract<Unit, Boolean>() {

    private lateinit var caller: ActivityResultCaller

    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    }

    /**
     * Reads the live location state and ignores resultCode, so leaving settings after switching
     * location on still gives true.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return LocationStatus.isEnabled(PermissionUtils.getContext(caller))
    }
}
