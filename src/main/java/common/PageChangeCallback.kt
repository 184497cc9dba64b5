package common

import androidx.viewpager2.widget.ViewPager2

/**
 * A ViewPager2 page listener whose callbacks do nothing until overridden.
 */
open class PageChangeCallback : ViewPager2.OnPageChangeCallback()
