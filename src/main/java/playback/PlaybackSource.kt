// The playback source of the player: the app's ExoPlayer.
package playback

typealias PlaybackSource = androidx.media3.exoplayer.ExoPlayer
