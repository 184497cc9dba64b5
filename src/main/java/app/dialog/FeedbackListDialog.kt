/*
 * Shows a bottom sheet with a title, a single-choice list of FeedbackListDialogItem rows, and
 * cancel and confirm buttons. addItemViews builds each row as a horizontal layout holding title
 * text and a check icon, stores the item on the icon, and checks the first row to match
 * selectedItem's starting value. A row tap clears every check icon, checks the tapped one, reads
 * the item back from the icon's tag and relabels the confirm button. Confirm dismisses, then
 * follows the selected item's jumpUrl if it is set, or otherwise passes the item to callback.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.drarirel.funlove.appbase.R
import com.drarirel.funlove.appbase.databinding.DialogFeedbackListBinding
import com.dorrolia.baseui.widget.FMImageView
import com.dorrolia.baseui.widget.FMTextView
import com.dorrolia.baseutil.log.FMLog
import display.dp
import dialog.TranslucentBottomSheetDialog
import resource.ResourceUtils
import router.Router
import textutil.StringUtils

class FeedbackListDialog(
    context: Context,
    private val title: String,
    private val items: List<FeedbackListDialogItem>,
    private val callback: ((FeedbackListDialogItem) -> Unit)?
) : TranslucentBottomSheetDialog(context) {



    private val binding = DialogFeedbackListBinding.inflate(layoutInflater, null, false)

    /**
     * Starts as the first item, so an empty items list makes construction throw.
     */
    private var selectedItem: FeedbackListDialogItem = items.first()

    private fun onItemSelected(view: View) {
        val count = binding.layoutItems.childCount
        for (i in 0 until count) {
            val view = binding.layoutItems.getChildAt(i)
            // Skips the divider Views placed between rows: only rows are LinearLayouts, and in
            // each row child 1 is the icon.
            if (view is LinearLayout) {
                val imageView = view.getChildAt(1) as FMImageView
                imageView.setImageResource(R.drawable.icon_common_uncheck)
            }
        }
        val iconView = ((view as LinearLayout).getChildAt(1) as FMImageView)
        iconView.setImageResource(R.drawable.icon_common_check)
        // The row itself has no tag; the item lives on the icon, as set up in addItemViews.
        selectedItem = iconView.tag as FeedbackListDialogItem
        if (StringUtils.isNotEmpty(selectedItem.button)) {
            binding.tvConfirm.text = selectedItem.button
        } else {
            // Items without button text fall back to a fixed label.
            binding.tvConfirm.text = "提交"
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // Dismissal comes before either branch, so the dialog closes whether the item navigates or
        // calls back; with no jumpUrl and a null callback, confirm only closes it.
        dismiss()

        if (StringUtils.isNotEmpty(selectedItem.jumpUrl)) {
            Router.navigate(selectedItem.jumpUrl)
        } else {
            callback?.invoke(selectedItem)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FMLog.info("TranslucentBottomSheetDialog", "BottomMenuDialogData onCreate")
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        binding.tvTitle.text = title
        binding.tvCancel.setOnClickListener { onCancelClick(it) }
        binding.tvConfirm.setOnClickListener { onConfirmClick(it) }
        addItemViews()
    }

    private fun addItemViews() {

        val itemParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50.dp())
        itemParams.marginStart = 15f.dp()
        itemParams.marginEnd = 15f.dp()

        val titleParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        titleParams.weight = 1F

        val lineParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)

        val listener = View.OnClickListener { view ->
            onItemSelected(view)
        }

        for (index in items.indices) {
            val data = items[index]
            val itemLayout = LinearLayout(context)
            itemLayout.gravity = Gravity.CENTER_VERTICAL
            itemLayout.setOnClickListener(listener)

            val textView = FMTextView(context)
            textView.text = data.title
            itemLayout.addView(textView, titleParams)

            val imageView = FMImageView(context)
            imageView.tag = data
            // Index 0 starts checked, matching selectedItem's initial value of items.first().
            if (index == 0) {
                imageView.setImageResource(R.drawable.icon_common_check)
            } else {
                imageView.setImageResource(R.drawable.icon_common_uncheck)
            }
            itemLayout.addView(imageView)

            binding.layoutItems.addView(itemLayout, itemParams)

            // A 1-pixel divider follows every row, including the last, which is why onItemSelected
            // tests for LinearLayout before reading child 1.
            val lineView = View(context)
            lineView.setBackgroundColor(ResourceUtils.getColor(R.color.app_divider_light))
            binding.layoutItems.addView(lineView, lineParams)
        }
    }
}
