package feedback

import featureswitch.FeatureSwitch

/** Whether a page offers the beauty feedback dialog now (FeatureSwitch decides). */
object FeedbackGuard {
    fun shouldShow(): Boolean = FeatureSwitch.shouldShowFeedbackDialog()
}
