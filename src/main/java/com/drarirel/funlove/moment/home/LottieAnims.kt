package com.drarirel.funlove.moment.home

import com.airbnb.lottie.LottieAnimationView

/** Plays the post button's animation (again from where it stopped). */
fun LottieAnimationView.startAnim() = resumeAnimation()

/** Stops the post button's animation where it is. */
fun LottieAnimationView.stopAnim() = pauseAnimation()
