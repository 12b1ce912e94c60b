package app.databinding

/** The empty-list row (LayoutIds.ITEM_EMPTY) is the model_text layout: the same binding under the name its users import. */
typealias ItemEmptyBinding = ModelTextBinding
