package com.drarirel.funlove.moment.api.ui.vh.layout

import android.content.Context

/** A video moment's row: the moment row with the video's cover (MomentContentVideoLayout) under the text. */
class MomentVHVideoLayout(context: Context, showFullText: Boolean) :
    MomentVHImageLayout(context, showFullText, MomentContentVideoLayout(context))
