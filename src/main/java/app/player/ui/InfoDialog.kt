package app.player.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * Channel information popup: the channel's description (HTML) under its image, styled by the
 * channel's style sheet.
 */
class InfoDialog() : DialogFragment() {

    // The texts travel in the arguments, so a popup the system recreates still has them.
    constructor(styleUrl: String?, content: String?, imageUrl: String?) : this() {
        arguments = bundleOf("styleUrl" to styleUrl, "content" to content, "imageUrl" to imageUrl)
    }

    private val styleUrl get() = requireArguments().getString("styleUrl")
    private val content get() = requireArguments().getString("content")
    private val imageUrl get() = requireArguments().getString("imageUrl")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return WebView(requireContext()).apply {
            val style = if (styleUrl.isNullOrEmpty()) "" else "<link rel=\"stylesheet\" href=\"$styleUrl\">"
            val image = if (imageUrl.isNullOrEmpty()) "" else "<img src=\"$imageUrl\" style=\"width:100%\">"
            loadDataWithBaseURL(null, "<html><head>$style</head><body>$image${content ?: ""}</body></html>", "text/html", "utf-8", null)
            setOnClickListener { dismiss() }
        }
    }
}
