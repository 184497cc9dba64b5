/*
 * Shows lucky-gift lottery results in a grid inside a dialog that Back and outside taps cannot
 * close, and hands the outcome to a confirm callback. The caller registers a listener with
 * setOnConfirmListener and passes data in with showResult. showResult stores the gift and
 * response, loads the list into the adapter, shows or hides the title, and sets the grid's column
 * count from the result count. The confirm button reaches the listener only after showResult has
 * stored both values.
 */
package app.gift.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo
import com.drarirel.funlove.appbase.biz.gift.pojo.LuckyGiftLotteryResp
import com.drarirel.funlove.mix.databinding.DialogLuckyGiftResultBinding
import com.dorrolia.baseui.dialog.FMVBBaseDialog
import textutil.StringUtils
import ui.ViewUtils
import io.DialogConfig
import display.DensityUtils
import display.ScreenUtils

class LuckyGiftResultDialog(context: Context) :
    FMVBBaseDialog(context, "LuckyGiftResultDialog") {
    val binding = DialogLuckyGiftResultBinding.inflate(layoutInflater, null, false)
    private var onConfirmListener: ((Dialog, GiftInfo, LuckyGiftLotteryResp) -> Unit)? = null
    private var result: LuckyGiftLotteryResp? = null
    private var luckyGift: GiftInfo? = null
    var adapter: LuckyGiftResultAdapter = LuckyGiftResultAdapter()
    /**
     * The width is the screen width minus 80dp; for example, a 1080px screen at density 3 gives
     * 1080 - 240 = 840px.
     */
    override fun getDialogConfigure(): DialogConfig {
        val rootView: View = binding.root
        return DialogConfig(
            rootView,
            ScreenUtils.getScreenWidth() - DensityUtils.dp2px(80)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With both switched off, the dialog stays up until code dismisses it, for example the
        // confirm listener through the Dialog it receives.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        binding.rvResult.adapter = adapter
        binding.tvBtn.setOnClickListener {
            onConfirmClicked(it)
        }
    }

    /**
     * Nothing happens if showResult has not run yet or no listener is set.
     */
    private fun onConfirmClicked(view: View) {
        result ?: return
        luckyGift ?: return
        onConfirmListener?.invoke(this, luckyGift!!, result!!)
    }


    fun showResult(luckyGift: GiftInfo, result: LuckyGiftLotteryResp) {
        this.result = result
        this.luckyGift = luckyGift
        val resultList = result.resultList
        adapter.setNewData(resultList)
        // valueDesc is rendered as HTML, and the title is hidden when valueDesc is empty.
        if (StringUtils.isNotEmpty(result.valueDesc)) {
            binding.tvTitle.text = Html.fromHtml(result.valueDesc)
            ViewUtils.visible(binding.tvTitle)
        } else {
            ViewUtils.gone(binding.tvTitle)
        }

        (binding.rvResult.layoutManager as GridLayoutManager).spanCount =
            when (resultList.size) {
                1 -> {

                    1
                }

                2 -> {
                    2
                }

                else -> {
                    // Three or more results, and also zero, use three columns at full parent
                    // width; one or two results use that many columns and keep the laid-out width.
                    binding.rvResult.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    3
                }
            }
    }

    /**
     * Only one listener is held, so a later call replaces an earlier one.
     */
    fun setOnConfirmListener(listener: (Dialog, GiftInfo, LuckyGiftLotteryResp) -> Unit) {
        this.onConfirmListener = listener
    }

}
