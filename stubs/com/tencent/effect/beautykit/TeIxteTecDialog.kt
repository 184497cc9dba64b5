// Stand-in for the Tencent Effect beauty kit's first-use guide dialog (vendor's TEBeautyKit
// module): tells how the panel works; once closed it is not shown again.
package com.tencent.effect.beautykit

import android.app.Activity
import android.app.AlertDialog
import com.dorrolia.baseutil.db.CommonDBCache

class TeIxteTecDialog(private val activity: Activity) {
    fun show() {
        AlertDialog.Builder(activity)
            .setTitle(R.string.beauty_guide_dialog_title)
            .setMessage(R.string.beauty_guide_dialog_message)
            .setPositiveButton(R.string.beauty_guide_dialog_positive_btn, null)
            .setOnDismissListener { CommonDBCache.put(R.string.db_te_beauty_guide, true) }
            .show()
    }
}
