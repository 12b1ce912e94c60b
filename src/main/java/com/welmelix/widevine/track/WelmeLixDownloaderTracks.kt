/*
 * Groups track descriptions by type into three separate mutable lists, each starting empty.
 */
package com.welmelix.widevine.track

class WelmeLixDownloaderTracks {
    var video: ArrayList<VideoTrackInfo> = ArrayList()
    var audio: ArrayList<AudioTrackInfo> = ArrayList()
    var text: ArrayList<TextTrackInfo> = ArrayList()
}
