/*
 * Base dialog that gets its layout and window settings from a subclass's DialogConfig and applies
 * them in onCreate. The content view is set first, then the window gets a transparent background,
 * a size and a dim amount.
 */
package com.dorrolia.baseui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import io.BaseDialog
import io.DialogConfig

abstract class FMVBBaseDialog : BaseDialog {

    constructor(context: Context, name: String) : super(context, name)
    constructor(context: Context, themeResId: Int, name: String) : super(
        context,
        themeResId,
        name
    )

    /**
     * getDialogConfigure runs only once, on first access, and onCreate makes that access. So a
     * subclass must be able to build its config by the time the dialog is created.
     */
    val mDialogConfigure by lazy {
        getDialogConfigure()
    }

    abstract fun getDialogConfigure(): DialogConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mDialogConfigure.contentView())
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(mDialogConfigure.width(), mDialogConfigure.height())
        window?.setDimAmount(mDialogConfigure.dimAmount())
    }
}
