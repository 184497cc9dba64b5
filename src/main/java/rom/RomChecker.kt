package rom

import android.os.Build

/** Which phone maker's system the app runs on, from the device's manufacturer and brand. */
object RomChecker {
    private fun maker(): String = (Build.MANUFACTURER + " " + Build.BRAND).lowercase()

    fun isMiui(): Boolean = maker().let { "xiaomi" in it || "redmi" in it }

    fun isVivo(): Boolean = "vivo" in maker()

    fun isOppo(): Boolean = maker().let { "oppo" in it || "realme" in it || "oneplus" in it }

    fun isHonor(): Boolean = "honor" in maker()

    fun isHuawei(): Boolean = "huawei" in maker()

    fun isOtherRom(): Boolean = !isMiui() && !isVivo() && !isOppo() && !isHonor() && !isHuawei()
}
