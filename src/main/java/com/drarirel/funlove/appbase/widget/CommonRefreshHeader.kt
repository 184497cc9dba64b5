package com.drarirel.funlove.appbase.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import com.drarirel.funlove.appbase.databinding.LayoutRefreshHeaderBinding
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/** The pull-down refresh header of the app's lists: a spinner in the pulled-open space. */
class CommonRefreshHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SimpleComponent(context, attrs, 0), RefreshHeader {

    init {
        gravity = Gravity.CENTER
        LayoutRefreshHeaderBinding.inflate(LayoutInflater.from(context), this)
    }

    /** This view as the header that SmartRefreshLayout takes. */
    val header: RefreshHeader
        @JvmName("header") get() = this

    /** The same header, for callers that ask for it by its getter. */
    fun getHeader(): RefreshHeader = this
}
