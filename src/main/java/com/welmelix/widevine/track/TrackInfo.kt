/*
 * Copies the common Format fields once, at construction. Nullable fields stay null when the Format
 * lacks them, and an unknown bitrate stays Format.NO_VALUE (-1).
 */
package com.welmelix.widevine.track

import androidx.annotation.Nullable
import androidx.media3.common.Format

open class TrackInfo(format: Format) {
    @Nullable
    var id: String?
    @Nullable
    var codecs: String?
    @Nullable
    var sampleMimeType: String?
    var bitrate: Int
    @Nullable
    var language: String?
    var isDownload: Boolean = false

    init {
        this.id = format.id
        this.codecs = format.codecs
        this.sampleMimeType = format.sampleMimeType
        this.bitrate = format.bitrate
        this.language = format.language
    }
}
