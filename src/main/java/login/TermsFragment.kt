/*
 * Shows a full-screen sign-up dialog with two web pages and three checkbox rows: terms, privacy,
 * and an all row that ticks or clears both. Each toggle updates the three flags, and
 * refreshCheckState then repaints every row and enables the confirm text only when both boxes are
 * ticked. Confirm calls the constructor listener at once and dismisses the dialog half a second
 * later on the main looper. onViewCreated wires the listeners and loads both pages only when a
 * listener was given; otherwise the dialog closes.
 */
package login

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.content.ContextCompat
import app.config.WebViewUrls
import app.databinding.PageBinding
import app.ui2.BaseFullScreenDialog
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.util.Util

// The listener can't travel in the arguments: a dialog the system recreates has none and closes, back to
// the login sheet, where the sign-up starts again
class TermsFragment(
    private val callBackListener: TermsResultListener? = null,
) : BaseFullScreenDialog() {

    /**
     * After every toggle, allChecked equals termsChecked && privacyChecked; all three start false.
     */
    private var termsChecked = false
    private var privacyChecked = false
    private var allChecked = false

    lateinit var binding: PageBinding

    @SuppressLint("ClickableViewAccessibility")
    private fun setupClickListeners() {

        val layoutMain = binding.constraintLayout1
        Util.setFullWidth(layoutMain)

        binding.imageView1.setOnClickListener {
            onBackClick(it)
        }
        binding.textView1.setOnClickListener {
            onConfirmClick(it)
        }
        binding.linearLayout3.setOnClickListener {
            onTermsToggle(it)
        }
        binding.linearLayout2.setOnClickListener {
            onPrivacyToggle(it)
        }
        binding.linearLayout1.setOnClickListener {
            onAllToggle(it)
        }
        // Let the web views scroll inside the dialog's own scrolling parent
        binding.webView2.setOnTouchListener { view, motionEvent ->
            onFirstWebViewTouch(view, motionEvent)
        }
        binding.webView1.setOnTouchListener { view, motionEvent ->
            onSecondWebViewTouch(view, motionEvent)
        }
    }

    /**
     * Closes the dialog without calling the listener.
     */
    fun onBackClick(view: View) {
        dismiss()
    }

    fun onConfirmClick(view: View) {
        // onResult runs first, while this dialog is still shown; the dismissal follows after 500
        // ms, and each tap in that window calls onResult again.
        callBackListener?.onResult()
        Handler(Looper.getMainLooper()).postDelayed({
            dismissDelayed()
        }, 500L)
    }

    fun dismissDelayed() {
        if (isAdded) dismiss()  // not once the screen was recreated in the meantime
    }

    fun onTermsToggle(view: View) {
        termsChecked = !termsChecked
        // Example: with terms on and privacy off, all stays false; ticking privacy next makes all
        // true.
        allChecked = termsChecked && privacyChecked
        refreshCheckState()
    }

    fun onPrivacyToggle(view: View) {
        privacyChecked = !privacyChecked
        allChecked = termsChecked && privacyChecked
        refreshCheckState()
    }

    fun onAllToggle(view: View) {
        // Both flags take the opposite of the old all value. Example: from all true, both become
        // false; from all false, both become true.
        termsChecked = !allChecked
        privacyChecked = !allChecked
        // This reads the old value, so it equals !allChecked. It must come after the two lines
        // above, which would otherwise read the flipped value.
        allChecked = !allChecked && !allChecked
        refreshCheckState()
    }

    private fun onFirstWebViewTouch(view: View?, event: MotionEvent?): Boolean {
        // The cast holds because only the two web views get this listener.
        val webView = view as WebView
        // Asks the scrolling parents not to take over this gesture; returning false still lets the
        // web view handle the touch itself.
        webView.requestDisallowInterceptTouchEvent(true)
        return false
    }

    private fun onSecondWebViewTouch(view: View?, event: MotionEvent?): Boolean {
        val webView = view as WebView
        webView.requestDisallowInterceptTouchEvent(true)
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PageBinding.inflate(LayoutInflater.from(context), container, true)
        return binding.root
    }

    fun refreshCheckState() {
        // Without a context the requireContext calls below would throw, so nothing is repainted.
        val context = this.context ?: return

        binding.imageView4.setImageResource(
            if (termsChecked) AppResources.DrawableRes.checkedIcon else AppResources.DrawableRes.uncheckedIcon
        )
        binding.imageView4.imageTintList = ContextCompat.getColorStateList(
            requireContext(),
            if (termsChecked) AppResources.ColorIds.colorChecked else AppResources.ColorIds.colorUnchecked
        )
        binding.textView5.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (termsChecked) AppResources.ColorIds.colorChecked else AppResources.ColorIds.colorUncheckedText
            )
        )
        
        binding.imageView3.setImageResource(
            if (privacyChecked) AppResources.DrawableRes.checkedIcon else AppResources.DrawableRes.uncheckedIcon
        )
        binding.imageView3.imageTintList = ContextCompat.getColorStateList(
            requireContext(),
            if (privacyChecked) AppResources.ColorIds.colorChecked else AppResources.ColorIds.colorUnchecked
        )
        binding.textView3.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (privacyChecked) AppResources.ColorIds.colorChecked else AppResources.ColorIds.colorUncheckedText
            )
        )
        
        binding.imageView2.setImageResource(
            if (allChecked) AppResources.DrawableRes.checkedIcon else AppResources.DrawableRes.uncheckedIcon
        )
        binding.imageView2.imageTintList = ContextCompat.getColorStateList(
            requireContext(),
            if (allChecked) AppResources.ColorIds.colorChecked else AppResources.ColorIds.colorUnchecked
        )
        binding.textView2.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (allChecked) AppResources.ColorIds.colorChecked else AppResources.ColorIds.colorUncheckedText
            )
        )
        
        // Confirm is clickable only with both boxes ticked, since allChecked mirrors both flags.
        binding.textView1.setEnabled(allChecked)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On this path no listeners are wired and no pages load.
        if (callBackListener == null) return dismiss()

        setupClickListeners()

        loadWebPages()
    }

    fun loadWebPages() {
        // webView2 gets the terms URL and webView1 the collects URL, each passed through
        // Util.appendLangParam first.
        binding.webView2.loadUrl(Util.appendLangParam(WebViewUrls.signupTermsUrl))
        binding.webView1.loadUrl(Util.appendLangParam(WebViewUrls.signupCollectsUrl))
    }

    /**
     * Implemented by the caller; onResult fires on every confirm tap, before the delayed
     * dismissal.
     */
    interface TermsResultListener {
        fun onResult()
    }
}
