/*
 * A bottom-sheet dialog that lists occupations and reports the user's choice through
 * OccupationSelectCallback. Tapping a row only marks it in the adapter, and the choice reaches the
 * callback when Confirm is pressed. The last row instead closes the dialog and asks the caller for
 * a custom entry, while Cancel just closes.
 */
package com.drarirel.funlove.user.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import dialog.TranslucentBottomSheetDialog
import com.drarirel.funlove.user.databinding.DialogOccupationSelectBinding
import com.dorrolia.baseutil.log.FMLog
import listadapter.OccupationAdapter

internal class OccupationSelectDialog(
    context: Context,
    list: List<String>,
    occupation: String?,
    private var callback: OccupationSelectCallback?
) : TranslucentBottomSheetDialog(context) {

    interface OccupationSelectCallback {
        fun onOccupationConfirm(occupation: String)
        fun onCustomClick()
    }

    /**
     * Set only by tapping a row, so confirming without a tap reports nothing, even when an initial
     * occupation was passed in.
     */
    private var selectedOccupation: String? = null
    private val binding = DialogOccupationSelectBinding.inflate(layoutInflater, null, false)
    private val adapter by lazy {
        OccupationAdapter(list, occupation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FMLog.info("TranslucentBottomSheetDialog", "OccupationSelectDialog onCreate")
        setContentView(binding.root)
        window?.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.MATCH_PARENT)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, view, i ->
            onItemClick(view, i)
        }
        binding.tvCancel.setOnClickListener { onCancelClick(it) }
        binding.tvConfirm.setOnClickListener { onConfirmClick(it) }
    }

    private fun onItemClick(view: View?, position: Int) {
        // The last position is the custom entry: with an itemCount of 6, position 5 calls
        // onCustomClick and positions 0 to 4 update the selection.
        if (position == adapter.itemCount - 1) {
            // 点击最后一个时，关闭弹窗并回调
            dismiss()
            callback?.onCustomClick()
        } else {
            selectedOccupation = adapter.getItem(position)
            adapter.setSelected(selectedOccupation)
        }
    }

    private fun onCancelClick(tvCancel: View?) {
        dismiss()
    }

    private fun onConfirmClick(tvConfirm: View?) {
        // The dialog closes first, then the callback fires only if a row was picked.
        dismiss()
        selectedOccupation?.let {
            callback?.onOccupationConfirm(it)
        }
    }
}
