package webview

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

/**
 * Chrome client that shows a page's HTML5 video full screen: the video's view is put into [videoView] while
 * [nonVideoView] is hidden (when they differ), and [listener] hears each change. Back leaves full screen.
 */
open class FullScreenHelper(
    private val nonVideoView: View,
    private val videoView: View,
    private val loadingView: View?,
    private val webView: WebView,
) : WebChromeClient() {

    interface Listener {
        fun onFullScreenChanged(fullscreen: Boolean)
    }

    var listener: Listener? = null

    var isFullScreen = false
        private set

    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        val container = videoView as? ViewGroup
        if (isFullScreen || container == null) {
            callback.onCustomViewHidden()
            return
        }
        isFullScreen = true
        customView = view
        customViewCallback = callback
        if (nonVideoView !== videoView) nonVideoView.visibility = View.INVISIBLE
        container.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        container.visibility = View.VISIBLE
        // back while the video is full screen closes the video, not the screen
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) onHideCustomView()
            keyCode == KeyEvent.KEYCODE_BACK
        }
        listener?.onFullScreenChanged(true)
    }

    override fun onHideCustomView() {
        if (!isFullScreen) return
        isFullScreen = false
        customView?.let { (videoView as? ViewGroup)?.removeView(it) }
        customView = null
        if (nonVideoView !== videoView) videoView.visibility = View.INVISIBLE
        nonVideoView.visibility = View.VISIBLE
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
        webView.requestFocus()
        listener?.onFullScreenChanged(false)
    }

    override fun getVideoLoadingProgressView(): View? = loadingView ?: super.getVideoLoadingProgressView()
}
