package com.drarirel.funlove.appbase.permission

import android.Manifest
import android.app.Activity
import androidx.core.app.ActivityCompat

/** Asks for what a call needs: the microphone, and for a video call (type 0) the camera too. */
object CallPermissionDialog {

    @JvmStatic
    fun show(activity: Activity, callType: Int, requestCode: Int) {
        val perms = if (callType == 0) {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        } else {
            arrayOf(Manifest.permission.RECORD_AUDIO)
        }
        ActivityCompat.requestPermissions(activity, perms, requestCode)
    }

    /** For a calling page: the request code is the call type the page was asked for. */
    @JvmStatic
    fun showDialog(activity: Activity, callType: Int, requestCallType: Int) {
        show(activity, callType, requestCallType)
    }
}
