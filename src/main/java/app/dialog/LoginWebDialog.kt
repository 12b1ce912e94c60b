/*
 * Shows a web page full screen in a dialog and turns links with the istayg scheme into app
 * actions: closing, handing a decoded login or verify result to the login view model, opening an
 * in-app landing screen, or opening an outside link. The page loads in onStart, with the stored
 * access token as an Authorization header, and every other link loads in the same WebView. The
 * back key walks the WebView history before it closes the dialog. For certain login URLs, cookies
 * are cleared before the first load or when the view is destroyed.
 */
package app.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import app.config.DomainConfig
import app.config.WebViewUrls
import app.databinding.WebClipBinding
import app.login.viewmodel.LoginViewModel
import app.manager.LandingManager
import app.manager.PreferenceManager
import app.ui2.BaseFullScreenDialog
import com.zallarel.stayg.api.response.ResponseData
import com.zallarel.stayg.common.objects.LandingInfo
import com.zallarel.stayg.common.objects.Type
import com.zallarel.stayg.login.model.ResponseWebViewLogin
import com.zallarel.stayg.util.Util
import com.google.gson.GsonBuilder
import java.util.Base64

@SuppressLint("SetJavaScriptEnabled")
class LoginWebDialog():BaseFullScreenDialog() {
  lateinit var binding: WebClipBinding
  private var loginViewModel: LoginViewModel? = null
  // The page and its close button travel in the arguments, so a dialog the system recreates still shows them
  private val url get() = requireArguments().getString("url")!!
  private val showCloseButton get() = requireArguments().getBoolean("showCloseButton")

  constructor(url: String, showCloseButton:Boolean? = false): this() {
    arguments = bundleOf("url" to url, "showCloseButton" to showCloseButton)
  }

  // The login sheet's view model can't travel: a login page the system recreates closes, back to the login sheet
  constructor(url: String, loginViewModel: LoginViewModel): this(url) {
    this.loginViewModel = loginViewModel
    // this(url) has already set the arguments, so requireArguments cannot fail here; onViewCreated
    // checks this flag.
    requireArguments().putBoolean("login", true)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = WebClipBinding.inflate(LayoutInflater.from(context), container, true)
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    binding.lifecycleOwner = this
    binding.webView.apply {
      webViewClient = object: WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
          // in-app callbacks from the web page arrive through the "istayg" scheme; only the app's own
          // web pages may do more than close the dialog
          if (request.url.scheme == "istayg") {
            // view.url is the page now shown, so a callback other than close is refused unless
            // that page's address begins with the web domain; returning true still blocks the
            // load.
            if (request.url.host != "close" && view.url?.startsWith(DomainConfig.getWebDomain()) != true) return true

            val url = request.url
            when(url.host) {
              "close" -> {
                dismiss()
              }
              "return" -> {
                // A return link may carry token, verify or both. Each non-empty value is
                // Base64-decoded, read as UTF-8 JSON and parsed with Gson. Without a view model
                // nothing is posted and the dialog stays open.
                url.getQueryParameter("token")?.let { _token ->
                  if (_token.isNotEmpty()) {
                    val byte: ByteArray = Base64.getDecoder().decode(_token) // base64 decode
                    val token = String(byte, Charsets.UTF_8) // utf-8
                    if (loginViewModel != null) {
                      loginViewModel!!.webViewLoginResult.value = (GsonBuilder().create().fromJson(token, ResponseWebViewLogin::class.java))
                      dismiss()
                    }
                  }
                }
                url.getQueryParameter("verify")?.let { _result ->
                  if (_result.isNotEmpty()) {
                    val byte: ByteArray = Base64.getDecoder().decode(_result) // base64 decode
                    val result = String(byte, Charsets.UTF_8) // utf-8
                    if (loginViewModel != null) {
                      loginViewModel!!.responseData.value = (GsonBuilder().create().fromJson(result, ResponseData::class.java))
                      dismiss()
                    }
                  }
                }
              }
              "landingType" -> {
                val landingInfo = LandingInfo()
                // The type is used only when Util.isLandingType accepts it, because Enum.valueOf
                // throws on a name outside LandingType; otherwise the type stays as LandingInfo
                // set it.
                if(url.getQueryParameter("type") != null && Util.isLandingType(url.getQueryParameter("type").toString()))
                  landingInfo.type = Type.LandingType.valueOf(url.getQueryParameter("type").toString())

                landingInfo.parsePram(url.getQueryParameter("param"))

                // LandingManager gets the parent's fragment manager, not this dialog's child
                // manager.
                var manager = LandingManager(binding.webView.context,  this@LoginWebDialog.parentFragmentManager)
                manager.navigate(landingInfo)
                dismiss()
              }
              "outlink" -> {
                // The url parameter holds the target in Base64; the decoded address opens in
                // whatever app handles ACTION_VIEW for it.
                val byte: ByteArray = Base64.getDecoder().decode(url.getQueryParameter("url")) // base64 decode
                val uri: Uri = Uri.parse(String(byte, Charsets.UTF_8)) // utf-8

                val intent = Intent(Intent.ACTION_VIEW, uri)
                binding.webView.context.startActivity(intent)
                dismiss()
              }
            }

            return true
          }
          // Every other link, http included, loads inside this WebView; returning true cancels the
          // default load so it isn't done twice.
          view.loadUrl(request.url.toString())
          return true
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
          super.onReceivedError(view, request, error)
        }
      }

      settings.javaScriptEnabled = true
      settings.setSupportMultipleWindows(true)
      settings.javaScriptCanOpenWindowsAutomatically = true
      settings.loadWithOverviewMode = true
      settings.useWideViewPort = true
      settings.setSupportZoom(true)
      settings.builtInZoomControls = true
      settings.domStorageEnabled = true
      // this.url is null only before the first load, so a later onStart neither clears cookies nor
      // reloads the page.
      if(this.url == null && (this@LoginWebDialog.url == WebViewUrls.loginGenieUrl ||this@LoginWebDialog.url==WebViewUrls.verifyGenieUrl)) {
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
      }
      if (this.url == null) loadUrl(this@LoginWebDialog.url, mapOf("Authorization" to PreferenceManager().accessToken))
    }

    // The listener gets both key-down and key-up. Acting only on ACTION_UP keeps one press from
    // going back twice.
    dialog?.setOnKeyListener { di, keyCode, event ->
      if (keyCode == KeyEvent.KEYCODE_BACK ) {
        when(event.action) {
          KeyEvent.ACTION_UP -> {
            if (binding.webView.canGoBack()) { //web뷰 뒤로가는경우
              binding.webView.goBack()
            } else {
              di.dismiss()
            }
            true
          }
          else -> false
        }
      } else {
        false
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Returns right after dismiss, so the padding and close button are never set up for a login
    // dialog that has lost its view model.
    if (loginViewModel == null && requireArguments().getBoolean("login")) return dismiss()
    Util.setTopPaddingEnabled(binding.container)
    binding.imageView.visibility = if(showCloseButton == true) View.VISIBLE else View.GONE
    binding.imageView.setOnClickListener { dismiss() }
  }

  override fun onDestroyView() {
    // For these URLs, cookies are cleared as the view goes, so the next visit starts without them.
    if(url == WebViewUrls.loginGenieUrl || url==WebViewUrls.loginAppleUrl) {
      CookieManager.getInstance().removeAllCookies(null)
      CookieManager.getInstance().flush()
    }
    super.onDestroyView()
  }


}
