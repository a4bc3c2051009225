/*
 * Turns device sensor readings into compass azimuth, pitch and roll in degrees and passes them to
 * registered listeners. As a lifecycle observer it picks sensors in onCreate, registers the single
 * chosen source in onResume and unregisters it in onPause; listeners are only called from sensor
 * callbacks. The source comes from a persisted type id, where -1 means automatic choice: the
 * rotation vector sensor, or the accelerometer plus magnetometer when that is missing. If no
 * complete source exists, onSensorUnsupported runs 1.5 seconds later on the UI thread, and
 * subclasses override it to change how the user is told.
 */
package com.valretec.tools.compass.util

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.velviria.base.util.MmkvUtil
import toast.ToastUtil
import kotlin.math.sin

/**
 * 指南针传感器管理类
 *
 * ------以下是使用方法和注意事项-------
 * 1. 生命周期管理：作为观察者添加到Activity的Lifecycle中，onCreate时调用initSensors初始化传感器，onResume时注册监听，onPause时注销监听。
 * 2. 方向监听：通过addOrientationListener方法添加方向监听器。
 * 3. 倾斜监听：通过addTiltListener方法添加倾斜监听器。
 * 注意事项：
 * 1. 传感器不可用时调用onSensorUnsupported方法，此时您可以更新UI界面，并告知用户该手机不支持指南针功能，并且无法使用该功能。
 * 2. 该类使用SensorManager管理传感器，使用SensorEventListener监听传感器变化，旧版API兼容。
 */
open class BaseCompassSensorManager(private val activity: Activity) : SensorEventListener, DefaultLifecycleObserver {

    /**
     * type holds the Android sensor type id used to pick a source: 3, 11 and 1 equal
     * Sensor.TYPE_ORIENTATION, TYPE_ROTATION_VECTOR and TYPE_ACCELEROMETER, while -1 means
     * automatic choice.
     */
    enum class SensorType(val sName: String, val type: Int, val position: Int) {
        DEFAULT_SENSOR_TYPE("默认传感器类型", -1, 0),
        ORIENTATION_SENSOR_TYPE("水平传感器类型（旧版API）", 3, 1),
        ROTATION_VECTOR_SENSOR_TYPE("旋转向量传感器类型", 11, 2),
        ACCELEROMETER_MAGNETIC_SENSOR_TYPE("加速度和磁场传感器类型", 1, 3);
    }

    private var sensorManager: SensorManager? = null
    private var rotationVectorSensor: Sensor? = null
    private var orientationSensor: Sensor? = null
    private var accelerometerSensor: Sensor? = null
    private var magnetometerSensor: Sensor? = null
    /**
     * Shared by accelerometer and magnetometer events to throttle orientation updates; see
     * onSensorChanged.
     */
    private var lastUpdateTime: Long = 0
    /**
     * Smoothed accelerometer and magnetometer readings; both start as zero vectors and are updated
     * in place by lowPassFilter.
     */
    private var gravity: FloatArray = FloatArray(3)
    private var geomagnetic: FloatArray = FloatArray(3)
    private val orientationAngles = FloatArray(3)
    private val rotationVectorBuffer = FloatArray(4)
    private val rotationMatrix = FloatArray(9)
    /**
     * Set by the first rotation vector event; once non-null, updateOrientation ignores gravity and
     * geomagnetic.
     */
    private var rotationVector: FloatArray? = null

    private var sensorAvailable: Boolean = false
    private var azimuth: Float = 0f
    private var pitch: Float = 0f
    private var roll: Float = 0f
    private val handler = Handler(Looper.getMainLooper())
    private var sensorType: Int = -1
    private val orientationListeners = mutableListOf<OrientationListener>()
    private val tiltListeners = mutableListOf<TiltListener>()

    companion object {
        // Reads the stored sensor choice; -1, the automatic choice, is the default passed to the
        // read.
        fun getSensorType() = MmkvUtil.getInt("use_sensor_type", -1)
    }

    interface OrientationListener {
        fun onOrientationChanged(azimuth: Float, pitch: Float, roll: Float)
    }

    interface TiltListener {
        fun onTiltChanged(azimuth: Float, tilt: DoubleArray)
    }

    private fun notifyListeners() {
        orientationListeners.forEach { it.onOrientationChanged(azimuth, pitch, roll) }
        // tilt holds the sines of roll and pitch, in that order; a roll of 30 degrees gives 0.5.
        tiltListeners.forEach { listener ->
            val tilt = doubleArrayOf(
                sin(Math.toRadians(roll.toDouble())),
                sin(Math.toRadians(pitch.toDouble()))
            )
            listener.onTiltChanged(azimuth, tilt)
        }
    }

    /**
     * Handles an explicit choice: 3 loads the orientation sensor, 11 loads the rotation vector
     * sensor, and either 1 or 2 loads both the accelerometer and the magnetometer. Any other id
     * loads nothing, which makes initSensors report failure and schedule the fallback.
     */
    private fun selectSensors(sensorType: Int) {
        when (sensorType) {
            SensorType.ORIENTATION_SENSOR_TYPE.type -> {
                orientationSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION)
            }

            SensorType.ROTATION_VECTOR_SENSOR_TYPE.type -> {
                rotationVectorSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
            }

            Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD -> {
                accelerometerSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                magnetometerSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
            }
        }
    }

    /**
     * Rotation vector events may carry more than four values; only the first four are copied into
     * a reused buffer. Otherwise the event's own array is returned uncopied, which also covers the
     * three-value accelerometer and magnetometer events.
     */
    private fun copyRotationValues(event: SensorEvent): FloatArray {
        val values = event.values
        if (values.size > 4) {
            System.arraycopy(values, 0, rotationVectorBuffer, 0, 4)
            return rotationVectorBuffer
        }
        return values
    }

    /**
     * Exponential smoothing: each output element moves 20 percent toward the input, so a zero
     * output fed 10 twice becomes 2, then 3.6. The output array is changed in place and returned;
     * with a null output, the input itself is returned.
     */
    private fun lowPassFilter(input: FloatArray, output: FloatArray?): FloatArray {
        if (output == null) return input
        val N = input.size
        val alpha = 0.2f
        for (i in 0 until N) {
            output[i] = output[i] + alpha * (input[i] - output[i])
        }
        return output
    }


    /**
     * Runs on the main looper after 1500 ms; nothing happens if the activity is finishing by then.
     */
    private fun scheduleFallback() {
        handler.postDelayed({ checkAndRunFallback(this) }, 1500)
    }

    private fun checkAndRunFallback(manager: BaseCompassSensorManager) {
        if (!manager.activity.isFinishing) {
            // Passes this same instance, so a subclass override of onSensorUnsupported is what
            // runs.
            manager.activity.runOnUiThread { runFallback(manager) }
        }
    }

    private fun runFallback(manager: BaseCompassSensorManager) {
        manager.onSensorUnsupported()
    }

    /**
     * Builds the rotation matrix from the rotation vector once one has arrived, otherwise from the
     * filtered gravity and magnetic vectors, then converts the radians from getOrientation to
     * degrees.
     */
    private fun updateOrientation() {
        val rotationVector = this.rotationVector
        if (rotationVector != null) {
            SensorManager.getRotationMatrixFromVector(rotationMatrix, rotationVector)
        } else {
            SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)
        }
        SensorManager.getOrientation(rotationMatrix, orientationAngles)

        var azimuth = Math.toDegrees(orientationAngles[0].toDouble()).toFloat()
        val pitch = Math.toDegrees(orientationAngles[1].toDouble()).toFloat()
        val roll = Math.toDegrees(orientationAngles[2].toDouble()).toFloat()

        // getOrientation gives an azimuth between -180 and 180 degrees; adding 360 to negatives
        // maps it into 0 to 360, so -30 becomes 330. Pitch and roll keep their signs.
        if (azimuth < 0) azimuth += 360
        this.azimuth = azimuth
        this.pitch = pitch
        this.roll = roll

        notifyListeners()
    }

    /**
     * The legacy orientation sensor already reports degrees, so no matrix is built. The azimuth is
     * wrapped into range by one addition or subtraction of 360, and the result is written back
     * into the event's own array.
     */
    private fun handleOrientationEvent(event: SensorEvent) {
        val sensorEvent = event.values
        if (sensorEvent[0] < 0) {
            sensorEvent[0] = 360 + sensorEvent[0]
        }
        if (sensorEvent[0] > 360) {
            sensorEvent[0] = sensorEvent[0] - 360
        }
        azimuth = sensorEvent[0]
        pitch = sensorEvent[1]
        roll = sensorEvent[2]
        orientationListeners.forEach { it.onOrientationChanged(azimuth, pitch, roll) }
        tiltListeners.forEach { listener ->
            val tilt = doubleArrayOf(
                sin(Math.toRadians(roll.toDouble())),
                sin(Math.toRadians(pitch.toDouble()))
            )
            listener.onTiltChanged(azimuth, tilt)
        }
    }

    /**
     * Always false, so the automatic path never picks the legacy orientation sensor.
     */
    private fun supportsOrientationSensor() = false

    fun addOrientationListener(listener: OrientationListener) {
        orientationListeners.add(listener)
    }

    fun addTiltListener(listener: TiltListener) {
        tiltListeners.add(listener)
    }

    /**
     * Called from onCreate; it fills the sensor fields that onResume checks when registering.
     * Returns true when at least one complete source was found: the rotation vector sensor, the
     * orientation sensor, or both the accelerometer and the magnetometer.
     */
    fun initSensors(): Boolean {
        sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorType = getSensorType()
        if (sensorType == SensorType.DEFAULT_SENSOR_TYPE.type) {
            if (supportsOrientationSensor()) {
                orientationSensor = sensorManager?.getDefaultSensor(3)
            } else {
                // Literal ids 11, 1 and 2 are the rotation vector, accelerometer and magnetic
                // field types; the pair is only looked up when the rotation vector sensor is
                // missing.
                rotationVectorSensor = sensorManager?.getDefaultSensor(11)
                if (rotationVectorSensor == null) {
                    accelerometerSensor = sensorManager?.getDefaultSensor(1)
                    magnetometerSensor = sensorManager?.getDefaultSensor(2)
                }
            }
        } else {
            selectSensors(sensorType)
        }

        if (rotationVectorSensor == null && orientationSensor == null && (accelerometerSensor == null || magnetometerSensor == null)) {
            scheduleFallback()
            return false
        }
        return true
    }

    protected open fun onSensorUnsupported() {
        ToastUtil.showToast(activity, "您的设备不支持陀螺仪无法使用该功能，您可以用家人或者朋友的手机试试。")
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Saved so that onPause and onResume skip all sensor work when no source was found.
        sensorAvailable = initSensors()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        if (sensorAvailable) {
            // Removes this listener from every sensor it was registered for.
            sensorManager?.unregisterListener(this)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (sensorAvailable && sensorManager != null) {
            // Only one source is registered, in this priority order, so the accelerometer and
            // magnetometer pair is the only case where two sensors feed the same listener.
            if (orientationSensor != null) {
                sensorManager?.registerListener(this, orientationSensor, SensorManager.SENSOR_DELAY_GAME)
            } else if (rotationVectorSensor != null) {
                sensorManager?.registerListener(this, rotationVectorSensor, SensorManager.SENSOR_DELAY_GAME)
            } else if (accelerometerSensor != null && magnetometerSensor != null) {
                sensorManager?.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME)
                sensorManager?.registerListener(this, magnetometerSensor, SensorManager.SENSOR_DELAY_GAME)
            }
        }
    }

    /**
     * Dispatches by sensor type; rotation vector events update the orientation at once, with no
     * filtering or throttling.
     */
    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ROTATION_VECTOR) {
            rotationVector = copyRotationValues(event)
            updateOrientation()
        } else if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            gravity = lowPassFilter(copyRotationValues(event), gravity)
            val time = SystemClock.elapsedRealtime()
            // Throttle trace: with lastUpdateTime at 0, an event at time t only sets it to t+50.
            // Events before t+50 each call updateOrientation, and the first event at or after t+50
            // moves the mark 50 ms later without updating.
            if (time < lastUpdateTime) {
                updateOrientation()
            } else {
                lastUpdateTime = time + 50 // 50ms update interval
            }
        } else if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = lowPassFilter(copyRotationValues(event), geomagnetic)
            val time = SystemClock.elapsedRealtime()
            if (time < lastUpdateTime) {
                updateOrientation()
            } else {
                lastUpdateTime = time + 50 // 50ms update interval
            }
        } else if (event.sensor.type == Sensor.TYPE_ORIENTATION) {
            @Suppress("DEPRECATION")
            handleOrientationEvent(event)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
