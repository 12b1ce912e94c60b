package app.player.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.DialogFragment

/**
 * Channel information popup: the channel's description (HTML) under its image, styled by the
 * channel's style sheet.
 */
class InfoDialog(private val styleUrl: String?, private val content: String?, private val imageUrl: String?) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return WebView(requireContext()).apply {
            val style = if (styleUrl.isNullOrEmpty()) "" else "<link rel=\"stylesheet\" href=\"$styleUrl\">"
            val image = if (imageUrl.isNullOrEmpty()) "" else "<img src=\"$imageUrl\" style=\"width:100%\">"
            loadDataWithBaseURL(null, "<html><head>$style</head><body>$image${content ?: ""}</body></html>", "text/html", "utf-8", null)
            setOnClickListener { dismiss() }
        }
    }
}
