package com.zallarel.stayg.common

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The clip screen's web view; full-screen video is shown through its chrome client (webview.FullScreenHelper). */
open class VideoEnabledWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr)
