/*
 * Shows a channel's first clip in a WebView, with the clip's text and date above it. onCreate
 * binds the layout, passes an optional channel id to the view model, then calls observeClips and
 * fetchClips in that order. observeClips registers the observer that fills the text views and
 * loads the clip URL with a Referer header, and it also creates the FullScreenHelper and sets the
 * web view's clients. The helper's listener calls setFullScreen, which switches system bars,
 * orientation and the height of the info view, while onBackPressed reads the same helper.
 */
package com.zallarel.stayg.player

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding.ClipPlayerBinding
import app.player.ClipViewModel
import webview.FullScreenHelper
import app.ui2.BaseActivity
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.api.response.ResponseChannelClips
import com.zallarel.stayg.util.Util

@SuppressLint("SetJavaScriptEnabled", "SourceLockedOrientationActivity")
class ClipActivity : BaseActivity() {
    private val viewModel = ClipViewModel()
    private lateinit var binding: ClipPlayerBinding
    private var fullScreenHelper: FullScreenHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            AppResources.LayoutIds.clipPlayer
        )
        // channel id
        if (intent.hasExtra("INTENT_EXTRA_CHANNEL_ID")) {
            // The 0 default is reached only if the extra is present but not a Long; when the extra
            // is absent, the view model keeps its own channelId.
            val channelId = intent.getLongExtra("INTENT_EXTRA_CHANNEL_ID", 0)
            viewModel.channelId = channelId
        }

        // view model
        binding.apply {
            lifecycleOwner = this@ClipActivity
            activity = this@ClipActivity
            item = this@ClipActivity.viewModel
            this.viewModel = this@ClipActivity.navigationViewModel
        }

        Util.setTopPaddingEnabled(binding.controls)
        // observeClips also creates fullScreenHelper, which onBackPressed dereferences with !!, so
        // this call has to stay in onCreate.
        observeClips()
        fetchClips()
    }

    override fun onBackPressed() {
        // the helper handles back itself while a video is shown full screen
        val isFullScreen = fullScreenHelper!!.isFullScreen
        // Back goes to the web view's history first and finishes the activity only when that
        // history is empty; in full screen this method does nothing.
        if (!isFullScreen) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * In portrait, a height of 0 with a 16:9 ratio makes ConstraintLayout derive the height from
     * the width, so a 1080 px wide info view is about 607 px tall; full screen instead stretches
     * it to the parent.
     */
    private fun setFullScreen(fullscreen: Boolean) {
        if (fullscreen) {
            Util.setSystemBarsHidden(window, true)
            supportActionBar?.hide()
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE

            val lp = binding.info.layoutParams as ConstraintLayout.LayoutParams
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.info.layoutParams = lp
        } else {
            Util.setSystemBarsHidden(window, false)
            supportActionBar?.show()
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

            val lp = binding.info.layoutParams as ConstraintLayout.LayoutParams
            lp.height = 0
            lp.dimensionRatio = "16:9"
            binding.info.layoutParams = lp
        }
    }


    fun observeClips() {
        // The observer runs on every emission, so the texts are overwritten and the first clip's
        // URL is loaded again each time.
        viewModel.clipsLiveData.observe(this, Observer { clips: ResponseChannelClips -> binding.timeText.setText(
            Util.getLocalizedContent(
                clips.names
            )
        )
            // The date is parsed with one pattern from string resources and formatted with
            // another; with no date, the view is removed from layout.
            if (clips.createdAt != null) {
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = Util.convertDateFormat(
                    getString(AppResources.StringRes.inputDateFormat),
                    getString(AppResources.StringRes.outputDateFormat),
                    clips.createdAt!!
                )
            } else {
                binding.titleText.visibility = View.GONE
            }
            // Only the first clip is loaded; a null or empty list, or a null URL, leaves the web
            // view showing what it had.
            if (clips.clips != null && clips.clips!!.size > 0) {
                val url = clips.clips!![0].url
                if (url != null) {
                    val header: MutableMap<String, String> = HashMap()
                    // This header goes only with the first load. Later navigations let through
                    // ClipWebViewClient are loaded by the web view without it.
                    header["Referer"] = "https://app.example"
                    binding.webView.loadUrl(url, header)
                }
            }
        })
        // As the web view's chrome client, the helper receives the page's full-screen video
        // requests and reports them through its listener.
        fullScreenHelper = FullScreenHelper(binding.info, binding.info, null, binding.webView)
        fullScreenHelper!!.listener = object : FullScreenHelper.Listener {
            override fun onFullScreenChanged(fullscreen: Boolean) {
                setFullScreen(fullscreen)
            }
        }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webChromeClient = fullScreenHelper
        binding.webView.webViewClient = ClipWebViewClient()
    }

    fun closeScreen() {
        finish()
    }

    fun fetchClips() {
        viewModel.reload()
    }

    // keeps every navigation inside the web view
    class ClipWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            // Returning false lets the web view load the URL itself, and a null URL is dropped.
            return url == null
        }
    }
}
