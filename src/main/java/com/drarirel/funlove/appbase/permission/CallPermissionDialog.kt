package com.drarirel.funlove.appbase.permission

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import androidx.core.app.ActivityCompat
import com.drarirel.funlove.appbase.databinding.DialogCallPermissionBinding
import permission.PermissionHelper

/**
 * Tells what a call needs before asking for it: PermissionHelper's video call permissions for a
 * video call (type 0), its record permissions otherwise. OK asks for them under the request code;
 * cancel only closes.
 */
class CallPermissionDialog(
    private val activity: Activity,
    private val callType: Int,
    private val requestCode: Int
) : Dialog(activity) {

    private val binding = DialogCallPermissionBinding.inflate(LayoutInflater.from(activity), null, false)

    init {
        setContentView(binding.root)
        binding.vBtnCancel.setOnClickListener { dismiss() }
        binding.vBtnOk.setOnClickListener {
            dismiss()
            val perms = if (callType == 0) {
                PermissionHelper.instance.videoCallPermissions
            } else {
                PermissionHelper.instance.recordPermissions
            }
            ActivityCompat.requestPermissions(activity, perms, requestCode)
        }
    }

    companion object {
        @JvmStatic
        fun show(activity: Activity, callType: Int, requestCode: Int) {
            CallPermissionDialog(activity, callType, requestCode).show()
        }

        /** For a calling page: the request code is the call type the page was asked for. */
        @JvmStatic
        fun showDialog(activity: Activity, callType: Int, requestCallType: Int) {
            show(activity, callType, requestCallType)
        }
    }
}
