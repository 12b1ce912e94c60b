package com.zallarel.stayg.player

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import app.config.DomainConfig
import app.ui2.BaseActivity

/**
 * Shows a channel notice: EXTRA_TITLE is the notice's own URL when it has one, otherwise the web
 * notice page for the id in EXTRA_TEXT. The "type" extra tells what is opened.
 */
class WebViewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        val noticeUrl = intent.getStringExtra(Intent.EXTRA_TITLE)
        val noticeId = intent.getStringExtra(Intent.EXTRA_TEXT)
        val url = if (!noticeUrl.isNullOrEmpty()) noticeUrl else "${DomainConfig.getWebDomain()}notices/$noticeId"
        webView.loadUrl(url)
    }
}
