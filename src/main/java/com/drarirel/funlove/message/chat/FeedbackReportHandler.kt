/*
 * Serves as the selection handler of a feedback list dialog. invoke maps the chosen dialog item
 * back to its FeedbackItem by comparing the dialog item's id with each item id converted to a
 * string. It then reports the match through the mix service, sending the stored content.
 */
package com.drarirel.funlove.message.chat

import com.drarirel.funlove.mix.api.IMixApiService
import com.drarirel.funlove.mix.api.feedback.FeedbackItem
import com.dorrolia.core.axis.Axis
import app.dialog.FeedbackListDialogItem

class FeedbackReportHandler(
    val feedbackItems: List<FeedbackItem>,
    val content: String
) : Function1<FeedbackListDialogItem, Unit> {

    override fun invoke(item: FeedbackListDialogItem) {
        reportFeedbackItem(item)
    }

    fun reportFeedbackItem(item: FeedbackListDialogItem) {
        // With no match, for example a dialog id of "5" and no item whose id prints as 5, the
        // method ends silently without reporting.
        val feedbackItem = feedbackItems.find {
            item.getId() == it.getId().toString()
        } ?: return

        Axis.getService(IMixApiService::class.java)?.reportFeedback(1, feedbackItem.getId(), content)
    }

}
