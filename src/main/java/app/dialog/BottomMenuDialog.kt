/*
 * Shows a bottom sheet with one tappable row per BottomMenuDialogData, plus a cancel button.
 * onCreate sets the content view and fills the menu container. It builds each row with
 * createItemView and tags the row with its data. A row tap reads that tag back, records the item's
 * dialogId and hands the item to the listener. The dialog stays open after a tap, so closing it is
 * up to the listener, while cancel only dismisses.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drarirel.funlove.appbase.R
import com.drarirel.funlove.appbase.databinding.DialogBottomMenuBinding
import com.dorrolia.baseui.widget.FMTextView
import com.dorrolia.baseutil.log.FMLog
import dialog.TranslucentBottomSheetDialog
import ui.ViewUtils

class BottomMenuDialog(
    context: Context,
    private val items: List<BottomMenuDialogData>,
    private val listener: OnMenuItemClickListener
) : TranslucentBottomSheetDialog(context) {

    /**
     * Starts at 0 until a row is tapped, then holds the tapped item's dialogId rather than its
     * position in items.
     */
    var selectedIndex = 0
        private set

    /** The id of the item last chosen (its dialogId). */
    fun getSelectedId(): Int = selectedIndex

    private val binding = DialogBottomMenuBinding.inflate(layoutInflater, null, false)

    private fun onItemClick(view: View) {
        // This cast holds because populateItems tags every row with its data before attaching the
        // click listener.
        val item = view.tag as BottomMenuDialogData
        selectedIndex = item.dialogId
        listener.onMenuItemSelected(this, item)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }


    interface OnMenuItemClickListener {
        fun onMenuItemSelected(dialog: BottomMenuDialog, item: BottomMenuDialogData)
    }

    private fun createItemView(parent: ViewGroup, data: BottomMenuDialogData): View {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_dialog_item, parent, false)
        val titleView: FMTextView = view.findViewById<FMTextView>(R.id.tvTitle)!!
        titleView.textSize = data.titleSize
        titleView.setTextColor(data.titleColor)
        titleView.text = data.title
        val subTitleView = view.findViewById<FMTextView>(R.id.tvSubTitle)!!
        subTitleView.setTextColor(data.subTitleColor)
        val subTitle = data.subTitle
        // A null or empty subtitle hides the subtitle view instead of showing it with no text.
        if (subTitle.isNullOrEmpty()) {
            ViewUtils.hide(subTitleView)
        } else {
            ViewUtils.show(subTitleView)
            subTitleView.text = data.subTitle
        }

        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FMLog.info("TranslucentBottomSheetDialog", "BottomMenuDialogData onCreate")
        setContentView(binding.root)
        // Sizes the window to match its parent in both width and height.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        binding.tvItemCancel.setOnClickListener { onCancelClick(it) }
        populateItems(items)
    }


    private fun populateItems(list: List<BottomMenuDialogData>) {
        val listener = View.OnClickListener { view ->
            onItemClick(view)
        }
        // Rows appear in list order; an empty list leaves only the cancel button.
        for (index in list.indices) {
            val childView = createItemView(binding.layoutMenu, list[index])
            childView.tag = list[index]
            childView.setOnClickListener(listener)
            binding.layoutMenu.addView(childView)
        }
    }
}
