/*
 * Inflates its binding once when built and gives the root to the base dialog, sized to the screen
 * width less 60 dp. onCreate then fills the avatar and completion from userInfo and wires two
 * buttons, both of which dismiss the dialog.
 */
package improveinfo

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.dorrolia.baseui.dialog.FMVBBaseDialog
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.me.databinding.DialogImproveInformationBinding
import com.drarirel.funlove.user.api.IUserApiService
import display.DensityUtils
import display.ScreenUtils
import image.ImageLoader
import io.DialogConfig

/** Asks the user to complete the profile, showing how complete it is; "complete now" opens the edit page. */
class ImproveInfoDialog(context: Context, private val userInfo: UserInfo) :
    FMVBBaseDialog(context, "ImproveInfoDialog") {

    private val binding = DialogImproveInformationBinding.inflate(layoutInflater, null, false)

    /**
     * On a screen 1080 px wide where 60 dp is 180 px, the dialog is 900 px wide; its height
     * follows the content.
     */
    override fun getDialogConfigure(): DialogConfig =
        DialogConfig(binding.root, ScreenUtils.getScreenWidth() - DensityUtils.dp2px(60), ViewGroup.LayoutParams.WRAP_CONTENT, DialogConfig.DEFAULT_DIM_AMOUNT)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImageLoader.loadImage(binding.ivAvatar, userInfo.avatar)
        // The server sends the percentage as text ("60" or "60%").
        val percent = userInfo.profileComplete?.precent?.filter { it.isDigit() }?.toIntOrNull() ?: 0
        // A missing or digit-free value shows as 0% on both the bar and the label.
        binding.progress.progress = percent
        binding.txtPercentageProgress.text = "$percent%"
        binding.ivClose.setOnClickListener { dismiss() }
        binding.txtPerfectNow.setOnClickListener {
            // If no IUserApiService is found, the tap still dismisses the dialog.
            Axis.getService(IUserApiService::class.java)?.toUserInfoEditActivity(context)
            dismiss()
        }
    }
}
