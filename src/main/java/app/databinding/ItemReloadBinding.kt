package app.databinding

/** The reload row (LayoutIds.ITEM_RELOAD) is the player_menu layout: the same binding under the name its users import. */
typealias ItemReloadBinding = PlayerMenuBinding
