/*
 * Listens to sensor readings and records in MessageUtils whether the phone is held near the ear.
 */
package com.drarirel.funlove.message.chat

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import im.MessageUtils
import com.dorrolia.baseutil.log.FMLog

class ProximitySensorListener : SensorEventListener {

    override fun onSensorChanged(event: SensorEvent?) {
        // A null event is ignored.
        val values: FloatArray = event?.values ?: return
        // Only a first value of exactly 0 counts as near; any other reading, such as 5.0, marks
        // the phone as away from the ear.
        if (values[0] == 0.0f) {
            FMLog.debug("ChatActivity", "耳朵贴近手机")
            MessageUtils.setNearEar(true)
        } else {
            FMLog.debug("ChatActivity", "耳朵离开手机")
            MessageUtils.setNearEar(false)
        }
    }
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

}
