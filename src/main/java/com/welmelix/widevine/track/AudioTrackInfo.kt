/*
 * Adds the audio sample rate, max input size and channel count from a Format to the common track
 * fields.
 */
package com.welmelix.widevine.track

import androidx.media3.common.Format

class AudioTrackInfo(format: Format) : TrackInfo(format) {
    var sampleRate: Int = 0
    var maxInputSize: Int = 0
    var channelCount: Int = 0

    init {
        sampleRate = format.sampleRate
        maxInputSize = format.maxInputSize
        channelCount = format.channelCount
    }
}
