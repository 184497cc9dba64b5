package audio

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile

/** Whether a Bluetooth headset is connected, so sounds go out as media rather than as a ringtone. */
object BluetoothHeadsetHelper {
    @JvmStatic
    fun isBluetoothHeadsetConnected(): Boolean {
        val adapter = try {
            BluetoothAdapter.getDefaultAdapter()
        } catch (e: SecurityException) {
            null
        } ?: return false
        return try {
            adapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED
        } catch (e: SecurityException) {
            false
        }
    }
}
