/*
 * Builds a compass sensor manager for every subclass in onCreate. It turns the manager's
 * orientation and tilt callbacks into calls to the two abstract methods, so a subclass only
 * implements those handlers. The manager is also added as a lifecycle observer before onCreate
 * returns.
 */
package com.valretec.tools.compass.ui.activity

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.valretec.tools.compass.util.BaseCompassSensorManager
import com.valretec.tools.compass.util.CompassSensorManager
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.fast.base.BaseFastActivity

abstract class BaseSensorActivity<T : ViewBinding> : BaseFastActivity<T>() {
    /**
     * Null until onCreate has run. Subclasses can read it but only this class assigns it.
     */
    protected var sensorManager: CompassSensorManager? = null
        private set
    private val permissionLauncher = RequestPermissionLauncher(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sensorManager = CompassSensorManager(this).apply {
            addOrientationListener(object : BaseCompassSensorManager.OrientationListener {
                override fun onOrientationChanged(rotation: Float, azimuth: Float, pitch: Float) {
                    onSensorChange(rotation, azimuth, pitch)
                }
            })
            addTiltListener(object : BaseCompassSensorManager.TiltListener {
                override fun onTiltChanged(rotation: Float, tilts: DoubleArray) {
                    onSensorPosChange(rotation, tilts)
                }
            })
            // Inside apply, this is the manager, so the manager is added as the observer of
            // itself.
            lifecycle.addObserver(this)
        }
    }

    abstract fun onSensorChange(rotation: Float, azimuth: Float, pitch: Float)
    abstract fun onSensorPosChange(rotation: Float, tilts: DoubleArray?)
}
