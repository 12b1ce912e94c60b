/*
 * Pairs a bitrate with a width; isSelected starts false.
 */
package com.zallarel.stayg.player.model

import androidx.annotation.Keep

@Keep
class VideoBitrateInfo(
    var bitrate: Int,
    var width: Int,
    var isSelected: Boolean = false,
)
