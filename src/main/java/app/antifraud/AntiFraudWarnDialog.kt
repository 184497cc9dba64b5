/*
 * Shows an anti-fraud warning dialog from one AntiFraudWarnDialogItem: its localPath image fills
 * the icon, the jump button opens its jumpUrl through Router, and the close button dismisses. The
 * binding is inflated at construction and shared by getDialogConfigure, which sets the width, and
 * onCreate, which wires the listeners and sizes both buttons from the display width.
 */
package app.antifraud

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.appinfo.AppInfo
import com.drarirel.funlove.message.databinding.DialogAntiFraudWarnBinding
import com.drarirel.funlove.mix.api.pojo.AntiFraudWarnDialogItem
import com.dorrolia.baseui.dialog.FMVBBaseDialog
import display.DensityUtils
import display.ScreenUtils
import image.ImageLoader
import io.DialogConfig
import router.Router

class AntiFraudWarnDialog(context: Context, warnDialogData: AntiFraudWarnDialogItem) :
    FMVBBaseDialog(context ,"AntiFraudWarnDialog") {
    private val dialogData: AntiFraudWarnDialogItem = warnDialogData

    private val binding: DialogAntiFraudWarnBinding =
        DialogAntiFraudWarnBinding.inflate(layoutInflater, null, false)

    override fun getDialogConfigure(): DialogConfig {
        // Width is the screen width less 50dp; for example, 1080px at density 3 gives 1080 - 150 =
        // 930px.
        return DialogConfig(binding.root, ScreenUtils.getScreenWidth() - DensityUtils.dp2px(50))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url=dialogData.localPath
        ImageLoader.load(binding.ivIcon,url)

        binding.btnJump.setOnClickListener {
            onJumpClicked(it)
        }

        if(AppInfo.INSTANCE.isAgreed()){
            binding.ivClose.setBackgroundColor(0x7F000000);
            binding.btnJump.setBackgroundColor(0x7F000000);
        }


        binding.ivClose.setOnClickListener {
            onCloseClicked(it)
        }

        // Sizes are scaled against a 360-wide design
        val screenWidth = ScreenUtils.getDisplayWidth();
        // With integer math, a 1080px display gives fit = 1080 * 16 / 360 = 48. The close button
        // is then (48 * 2.6).toInt() = 124px tall with a 192px bottom margin, and the jump button
        // is 124px tall with a 48px margin.
        val fit = screenWidth * 16 / 360;

        val closeParams = binding.ivClose.layoutParams as ViewGroup.MarginLayoutParams
        closeParams.height = (fit * 2.6).toInt()
        val closeHeight = closeParams.height
        closeParams.bottomMargin = fit * 4
        val btnJumpParams = binding.btnJump.layoutParams as ViewGroup.MarginLayoutParams
        btnJumpParams.height = closeHeight
        btnJumpParams.bottomMargin = fit
    }

    private fun onJumpClicked(view:View){
        Router.open(dialogData.jumpUrl)
    }

    private fun onCloseClicked(view:View){
        dismiss()
    }
}
