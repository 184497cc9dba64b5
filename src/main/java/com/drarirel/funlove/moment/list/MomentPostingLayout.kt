package com.drarirel.funlove.moment.list

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The moment page's strip for a moment being posted; hidden while nothing is posted. */
class MomentPostingLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
