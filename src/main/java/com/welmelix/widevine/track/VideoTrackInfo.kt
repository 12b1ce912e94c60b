/*
 * Copies a video Format's width, height, max input size and frame rate. Unknown values stay
 * Format.NO_VALUE: -1, or -1f for frame rate.
 */
package com.welmelix.widevine.track

import androidx.media3.common.Format

class VideoTrackInfo(format: Format) : TrackInfo(format) {
    var width: Int = 0
    var height: Int = 0
    var maxInputSize: Int = 0
    var frameRate: Float = 0.0f

    init {
        this.width = format.width
        this.height = format.height
        this.maxInputSize = format.maxInputSize
        this.frameRate = format.frameRate
    }
}
