/*
 * Shows a bottom sheet listing payment channels, one row per MenuItemData, each followed by a
 * light gray divider, plus a cancel button. createChannelItem builds a row from the channel's
 * title, icon URL and payload. onCreate tags each row with the channel id before attaching a
 * shared click listener. A tap reads that id back and passes it, with this dialog, to the
 * OnChannelSelectListener, and the dialog does not dismiss itself on selection. Cancel logs an
 * analytics event and dismisses.
 */
package pay.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.drarirel.funlove.pay.R
import com.drarirel.funlove.pay.databinding.DialogPayChannelSelectBinding
import com.dorrolia.baseui.widget.FMImageView
import com.dorrolia.baseui.widget.FMTextView
import com.dorrolia.baseutil.log.FMLog
import analytics.Analytics
import display.dp
import dialog.TranslucentBottomSheetDialog
import image.ImageLoader
import textutil.StringUtils

class PayChannelSelectDialog(
    context: Context,
    private val channels: List<MenuItemData>,
    private val listener: OnChannelSelectListener
) : TranslucentBottomSheetDialog(context) {

    private val binding: DialogPayChannelSelectBinding =
        DialogPayChannelSelectBinding.inflate(layoutInflater, null, false)

    /**
     * The row tag holds the channel id set in onCreate, so the cast to String fails if that tag
     * is ever set to anything else.
     */
    private fun onItemClick(view: View) {
        val channel = view.tag as String
        listener.onChannelSelected(this, channel)
    }

    private fun onCancelClick(view: View) {
        Analytics.logEvent("PayChannelSelectDialogCancelBtnClick")
        dismiss()
    }


    interface OnChannelSelectListener {
        /**
         * Receives the dialog itself, since choosing a channel does not close it.
         */
        fun onChannelSelected(dialog: Dialog, channel: String)
    }

    /**
     * Lays out icon, name and an optional badge left to right in a horizontal row; the tag
     * parameter is the badge text, not a view tag.
     */
    private fun createChannelItem(name: String, url: String, tag: String): LinearLayout {
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }

        val imageView = FMImageView(context)
        ImageLoader.load(imageView, url)
        // The icon is a fixed 25 dp square with a 115 dp start margin, so every row's content
        // starts at the same indent.
        val params = LinearLayout.LayoutParams(25f.dp(), 25f.dp())
        params.marginStart = 115.dp()
        layout.addView(imageView, params)

        val textView = FMTextView(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            textSize = 16F
            setTextColor(0xff111111.toInt())
            typeface = Typeface.DEFAULT_BOLD

            text = name
        }
        // The name text is centered vertically within a fixed 60 dp height and sits 10 dp after
        // the icon.
        layout.addView(textView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 60.dp()).apply {
            marginStart = 10f.dp();
        })

        if (StringUtils.isNotEmpty(tag)) {

            val tagTextView = FMTextView(context).apply {
                setPadding(8f.dp(), 2f.dp(), 8f.dp(), 2f.dp())
                setTextColor(0xffffffff.toInt())
                gravity = Gravity.CENTER_VERTICAL
                textSize = 10F
                setBackgroundResource(R.drawable.shape_pay_channel_activity_info_bg)
                text = tag
            }

            layout.addView(tagTextView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                marginStart = 10f.dp();
            })
        }

        return layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FMLog.info("TranslucentBottomSheetDialog", "PayChannelSelectDialog onCreate")
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val listener = View.OnClickListener { view ->
            onItemClick(view)
        }

        for (channel in channels) {
            // payload may be null; orEmpty turns null into an empty string, so createChannelItem
            // adds no badge for it.
            val childView = createChannelItem(channel.title, channel.icon, channel.payload.orEmpty())
            // The listener receives this id, not the MenuItemData.
            childView.tag = channel.id
            childView.setOnClickListener(listener)
            binding.layoutChannels.addView(childView)

            // A divider follows every row, including the last.
            val dividerLine = View(context)
            dividerLine.setBackgroundColor(Color.LTGRAY)
            binding.layoutChannels.addView(dividerLine, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1))
        }

        // Cancel never reaches the listener; it only logs an event and dismisses.
        binding.tvCancel.setOnClickListener { onCancelClick(it) }

    }
}
