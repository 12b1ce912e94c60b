/*
 * Writes each playback state code and each error code name to the log under the PlayerCallback
 * tag, and does nothing else.
 */
package com.zallarel.stayg.player

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.zallarel.stayg.util.LogUtil

/** Logs the player's state changes and errors. */
class PlayerCallback : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        LogUtil.log("PlayerCallback", "state $playbackState")
    }

    override fun onPlayerError(error: PlaybackException) {
        LogUtil.log("PlayerCallback", "error ${error.errorCodeName}")
    }
}
