/*
 * Feeds azimuth, pitch and roll readings to sendSensorStatus with the callback ID captured when
 * the object was made.
 */
package oms.mmc.web.jscall

internal class SensorStatusCallback(private val impl: BaseSimJsCallJavaImpl, private val callBackID: String?) :
    (Float, Float, Float) -> Unit {


    override fun invoke(azimuth: Float, pitch: Float, roll: Float) {
        impl.sendSensorStatus(azimuth, pitch, roll, callBackID)
    }
}
