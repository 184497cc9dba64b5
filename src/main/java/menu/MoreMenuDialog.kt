package menu

import android.app.Activity
import com.drarirel.funlove.user.R
import com.drarirel.funlove.user.databinding.DialogUserInfoMenuBottomBinding
import dialog.TranslucentBottomSheetDialog

/**
 * The "more" menu of another user's profile: block or unblock, remark name, report and cancel.
 * Each item closes the menu before its action.
 */
class MoreMenuDialog(
    private val activity: Activity,
    private val uid: Long,
    private val listener: Listener,
) : TranslucentBottomSheetDialog(activity) {

    interface Listener {
        /** 1 asks to block the user, 0 to unblock. */
        fun onBlockSelected(block: Int)

        /** The report item: the host reports the user. */
        fun onShareSelected()

        fun onRemarkSelected()
    }

    private val binding = DialogUserInfoMenuBottomBinding.inflate(layoutInflater, null, false)
    private var blacked = false

    init {
        setContentView(binding.root)
        binding.tvItemBlack.setOnClickListener {
            dismiss()
            listener.onBlockSelected(if (blacked) 0 else 1)
        }
        binding.tvItemRemarks.setOnClickListener {
            dismiss()
            listener.onRemarkSelected()
        }
        binding.tvItemReport.setOnClickListener {
            dismiss()
            listener.onShareSelected()
        }
        binding.tvItemCancel.setOnClickListener { dismiss() }
        updateBlacked(false)
    }

    fun updateBlacked(blacked: Boolean) {
        this.blacked = blacked
        binding.tvItemBlack.setText(if (blacked) R.string.user_info_menu_cancel_black else R.string.user_info_menu_black)
    }
}
