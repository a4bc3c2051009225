/*
 * Answers one yes/no question through LocationManager; a null context or a missing service counts
 * as off.
 */
package oms.mmc.actresult.launcher

import android.content.Context
import android.location.LocationManager
import android.os.Build

/**
 * Whether the device's location switch is on.
 */
object LocationStatus {

    fun isEnabled(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        // From Android 9 one switch query exists; older versions count location as on when either
        // the GPS or the network provider is enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return manager.isLocationEnabled
        }
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
