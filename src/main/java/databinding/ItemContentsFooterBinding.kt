package databinding

/** The list footer binding under the name its users import. */
typealias ItemContentsFooterBinding = app.databinding.ItemContentsFooterBinding
