package com.valretec.tools.compass.ui.activity

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.privira.tianmingbazi.controller.FunctionJumpController
import com.valretec.tools.R
import com.valretec.tools.compass.viewmodel.SmartCompassViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import testing.ProgramRun
import kotlin.math.cos
import kotlin.math.sin

/** T1: the compass opened by its module key turns with the rotation sensor, zooms and locks its reading. */
@RunWith(RobolectricTestRunner::class)
class SmartCompassActivityTest {

    /** A rotation-vector event of a phone lying flat whose top points [azimuth] degrees east of north. */
    private fun SensorManager.turnTo(azimuth: Double, sensor: Sensor) {
        val half = Math.toRadians(-azimuth) / 2
        val event = SensorEventBuilder.newBuilder()
            .setSensor(sensor)
            .setValues(floatArrayOf(0f, 0f, sin(half).toFloat(), cos(half).toFloat()))
            .build()
        shadowOf(this).sendSensorEventToListeners(event)
        ProgramRun.idle()
    }

    @Test
    fun compassFollowsTheSensorZoomsAndLocksItsReading() {
        ProgramRun.consented()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)
        shadowOf(sensors).addSensor(rotation)

        FunctionJumpController.instance.openModule(app, "compass", null)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SmartCompassActivity::class.java.name, started.component!!.className)
        val compass = ProgramRun.launch(SmartCompassActivity::class.java, started)
        assertTrue(ProgramRun.texts(compass).contains("罗盘指南针"))
        val sensorManager = compass.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        assertTrue(shadowOf(sensorManager).getListeners().isNotEmpty())

        // 100° lies in 乙 of the twenty-four mountains (97.5°..112.5°).
        sensorManager.turnTo(100.0, rotation)
        val pos = compass.findViewById<TextView>(R.id.vCompassInfoPos)
        // The mountain and, opposite it, 辛 (280°).
        assertTrue(pos.text.toString(), pos.text.startsWith("乙辛") && pos.text.contains("°"))
        assertEquals("乙", compass.findViewById<TextView>(R.id.vCompassInfoBaGua).text.toString())

        // Zooming in twice passes 1.2x: the compass goes full screen; zooming out leaves it.
        val model = ViewModelProvider(compass)[SmartCompassViewModel::class.java]
        compass.findViewById<android.view.View>(R.id.vCompassScaleBigger).performClick()
        assertFalse(model.showVipFlag)
        compass.findViewById<android.view.View>(R.id.vCompassScaleBigger).performClick()
        assertTrue(model.showVipFlag)
        compass.findViewById<android.view.View>(R.id.vCompassScaleSmaller).performClick()
        assertFalse(model.showVipFlag)

        // Locked, the reading stays where it was while the phone turns to 0° (子); unlocked, it follows again.
        compass.findViewById<android.view.View>(R.id.vCompassLock).performClick()
        assertTrue(model.digestMode)
        sensorManager.turnTo(0.5, rotation)
        assertTrue(pos.text.startsWith("乙"))
        compass.findViewById<android.view.View>(R.id.vCompassLock).performClick()
        sensorManager.turnTo(0.5, rotation)
        assertTrue(pos.text.toString(), pos.text.startsWith("子"))

        // The bearing reads 0..360: the sensor's -60° shows as 300°, in 戌 (292.5°..307.5°).
        sensorManager.turnTo(300.0, rotation)
        assertTrue(pos.text.toString(), pos.text.startsWith("戌"))
        assertEquals(300f, Regex("[0-9.]+(?=°)").find(pos.text)!!.value.toFloat(), 0.1f)

        // Zoom steps ×1.1 / ×0.9 within 1.0..1.7: from the top, three steps out (1.24) stay full
        // screen, the fourth (1.12) leaves it; from the bottom, the second step in (1.21) enters it.
        val bigger = compass.findViewById<android.view.View>(R.id.vCompassScaleBigger)
        val smaller = compass.findViewById<android.view.View>(R.id.vCompassScaleSmaller)
        repeat(10) { bigger.performClick() }
        repeat(3) { smaller.performClick() }
        assertTrue(model.showVipFlag)
        smaller.performClick()
        assertFalse(model.showVipFlag)
        repeat(10) { smaller.performClick() }
        bigger.performClick()
        assertFalse(model.showVipFlag)
        bigger.performClick()
        assertTrue(model.showVipFlag)
    }
}
