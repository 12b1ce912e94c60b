package app.audio

/**
 * Audio playback hooks; MainBannerView implements the listener and overrides nothing.
 */
class AudioPlayer {
    interface Listener
}
