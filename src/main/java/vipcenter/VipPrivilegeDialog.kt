/*
 * Shows one VIP privilege in a dialog whose layout is built once with the dialog; setPrivilege
 * fills its icon, title and subtitle, and the button dismisses it.
 */
package vipcenter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.drarirel.funlove.pay.databinding.DialogVipPrivilegeBinding
import com.drarirel.funlove.pay.vip.protocol.VipPrivilege
import image.ImageLoader

/** Tells what one VIP privilege gives; its button closes it. */
class VipPrivilegeDialog(context: Context) : Dialog(context) {

    private val binding = DialogVipPrivilegeBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        setContentView(binding.root)
        binding.button.setOnClickListener { dismiss() }
    }

    /**
     * Can be called again on a shown dialog; each call overwrites the same three views.
     */
    fun setPrivilege(privilege: VipPrivilege) {
        ImageLoader.load(binding.icon, privilege.icon)
        binding.nameText.text = privilege.title
        binding.subtitleText.text = privilege.subtitle
    }
}
