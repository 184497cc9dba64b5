package dialog

/** The chat screen's name for the list dialog that asks for feedback (FeedbackListDialog). */
typealias FeedbackDialog = app.dialog.FeedbackListDialog

/** The chat screen's name for one answer of that dialog (FeedbackListDialogItem). */
typealias FeedbackButtonItem = app.dialog.FeedbackListDialogItem
