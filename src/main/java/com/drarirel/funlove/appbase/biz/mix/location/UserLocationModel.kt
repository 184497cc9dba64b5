/*
 * Each refreshLocation call keeps the newest cached fix from the enabled providers in
 * lastLocation. No new fix is requested.
 */
package com.drarirel.funlove.appbase.biz.mix.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import com.dorrolia.baseutil.AppContextHolder
import com.dorrolia.baseutil.log.FMLog

/** The user's last known location, read again on refreshLocation while location may be used. */
object UserLocationModel {
    /**
     * Volatile so that readers on other threads see the latest write.
     */
    @Volatile
    var lastLocation: Location? = null
        private set

    @JvmStatic
    fun refreshLocation() {
        val context = AppContextHolder.context
        // Without coarse permission, the previous value is kept.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
        try {
            // The newest fix by time wins: gps at 100 and network at 200 gives network's. If no
            // provider has a cached fix, lastLocation is set to null.
            lastLocation = manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            FMLog.info("UserLocationModel", "refreshLocation denied ${e.message}")
        }
    }
}
