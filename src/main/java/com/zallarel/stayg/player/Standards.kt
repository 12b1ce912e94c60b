package com.zallarel.stayg.player

/** Keys the player hands to the web view it opens. */
object Standards {
    object WebViewOpenKeys {
        const val CHANNEL_NOTICE = "CHANNEL_NOTICE"
    }
}

/** Screen codes of click logs. */
object NCODE {
    const val W_PLAYER = "W_PLAYER"
}
