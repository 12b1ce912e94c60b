/*
 * Holds the whole source Format alongside the common fields copied by TrackInfo.
 */
package com.welmelix.widevine.track

import androidx.media3.common.Format

class TextTrackInfo(format: Format) : TrackInfo(format) {
    var format: Format = format
}
