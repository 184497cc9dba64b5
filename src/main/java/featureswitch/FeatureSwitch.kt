package featureswitch

import beauty.BeautyFeedbackConfig

/** Decisions on optional parts of the pages. */
object FeatureSwitch {
    /** The me page offers the beauty feedback dialog while a feedback is wanted. */
    @JvmStatic
    fun shouldShowFeedbackDialog(): Boolean = BeautyFeedbackConfig.needFeedback
}
