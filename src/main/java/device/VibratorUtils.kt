package device

import android.content.Context
import android.os.Vibrator
import com.dorrolia.baseutil.AppContextHolder

/** The device's vibrator, for short haptic ticks; null when the device has none. */
object VibratorUtils {
    @JvmStatic
    fun vibrator(): Vibrator? {
        val vibrator = AppContextHolder.context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        return vibrator?.takeIf { it.hasVibrator() }
    }
}
