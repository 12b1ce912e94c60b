// The player handed to the player settings: the app's ExoPlayer.
package media

typealias PlayerController = androidx.media3.exoplayer.ExoPlayer
