package confirm

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.drarirel.funlove.me.databinding.DialogAvatarAuthConfirmBinding
import image.ImageLoader
import user.UserManager

/**
 * Asks before the avatar auth starts: shows the user's avatar with the explanation; the positive
 * and negative buttons go to the listener, the close button just closes.
 */
class ConfirmDialog(context: Context, private val listener: ButtonClickListener) : Dialog(context) {

    interface ButtonClickListener {
        fun onPositiveButtonClick(dialog: Dialog)
        fun onNegativeButtonClick(dialog: Dialog)
    }

    private val binding = DialogAvatarAuthConfirmBinding.inflate(LayoutInflater.from(context), null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ImageLoader.load(binding.ivAvatar, UserManager.getUserInfo()?.avatar)
        binding.tvPositiveButton.setOnClickListener { listener.onPositiveButtonClick(this) }
        binding.tvNegativeButton.setOnClickListener { listener.onNegativeButtonClick(this) }
        binding.ivBtnClose.setOnClickListener { dismiss() }
    }
}
