/*
 * Gives the base activity a title bar whose content is the inflated page layout, then loads the
 * intent's url in that layout's web view. Because the binding is lazy, whichever override runs
 * first inflates it, and both use that one instance.
 */
package com.drarirel.funlove.appbase.web

import android.os.Bundle
import android.view.LayoutInflater
import com.drarirel.funlove.appbase.databinding.ActivityWebviewInternalBinding
import com.dorrolia.framework.core.activity.BaseActivity
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig

/**
 * Shows the page at the "url" extra inside the app, under the "title" extra.
 */
class InternalWebViewActivity : BaseActivity() {

    private val binding: ActivityWebviewInternalBinding by lazy {
        ActivityWebviewInternalBinding.inflate(LayoutInflater.from(this), null, false)
    }

    override fun createTitleBarConfig(): TitleBarConfig =
        TitleBarConfig(contentView = binding.root).apply {
            setTitleBar(TitleBarItemConfig(intent.getStringExtra("title")))
        }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing url extra becomes an empty string instead of null.
        binding.webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }

}
