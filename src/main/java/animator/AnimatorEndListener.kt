package animator

import android.animation.Animator

/**
 * Animator listener for callers that only need the end of an animation.
 */
abstract class AnimatorEndListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
