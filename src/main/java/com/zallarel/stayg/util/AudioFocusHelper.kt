/*
 * Wraps AudioManager focus handling for media playback. The constructor builds one AUDIOFOCUS_GAIN
 * request with media attributes and registers this object as its change listener.
 * requestAudioFocus submits that request, and onAudioFocusChange receives the system's later focus
 * changes. The audioFocusGranted flag is set before the request is sent, then moved by the
 * callbacks or by setAudioFocusGranted, so it tracks what was asked for and last reported. Any
 * registered AudioFocusListener gets every raw change code before the flag is updated.
 */
package com.zallarel.stayg.util

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build

/***
 * 오디오 포커스를 관리 한다.
 * ___________
 * |   앱    |   < - - - 오디오 포커스 - - - > | 시스템으로부터 오디오 포커스를 요청, 관리 하는 모듈 |
 * |_________|                             |___________|
 * ▲                                     ▲
 * |                                     |
 * 서비스                                   *시스템(OS)
 */
class AudioFocusHelper(context: Context) : AudioManager.OnAudioFocusChangeListener {
	private val TAG = AudioFocusHelper::class.java.simpleName
	private var audioManager: AudioManager?
	private var audioFocusGranted = false
	private var listener: AudioFocusListener? = null
	private var focusRequest: AudioFocusRequest? = null


	init {
		LogUtil.writer.logTagged(TAG, "Create AudioFocusHelper")
		audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?

		val audioAttributes = AudioAttributes.Builder()
			.setUsage(AudioAttributes.USAGE_MEDIA)
			.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
			.build()

		// Delayed gain lets the system grant focus later through onAudioFocusChange.
		// Pause-when-ducked stops the system from lowering the volume itself, so duck losses reach
		// the callback instead.
		focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).apply {
			setAudioAttributes(audioAttributes)
			setAcceptsDelayedFocusGain(true)
			setOnAudioFocusChangeListener(this@AudioFocusHelper)
			setWillPauseWhenDucked(true)
		}.build()
	}

	interface AudioFocusListener {
		fun onAudioFocusChange(focusChange: Int)
	}

	val isAudioFocusGranted: Boolean
		get() = audioFocusGranted

	/**
	 * 오디오 포커스 요청한다.
	 */
	fun requestAudioFocus() {
		// While the flag is true no second request is sent; a loss callback or
		// setAudioFocusGranted(false) must clear it first.
		if (audioFocusGranted) {
			return
		}

		audioFocusGranted = true

		val writer = LogUtil.writer
		writer.logTagged(TAG, "AudioFocus >> called requestAudioFocus() / Build.VERSION: " + Build.VERSION.SDK_INT)

		writer.logTagged(TAG, "AudioFocus >> requestAudioFocus")
		//  audioFocusGranted 값은 실제 오디오 포커스를 받았을때의 결과값 아니다...
		audioManager!!.requestAudioFocus(focusRequest!!)
	}

	/**
	 * AudioFocus 설정값에 따른 이벤트에 대한 리스너를 설정한다.
	 */
	fun setListener(listener: AudioFocusListener) {
		this.listener = listener
	}

	/**
	 * 오디오 포커스 부여 상태 를 재설정 한다.
	 */
	fun setAudioFocusGranted(audioFocusGranted: Boolean) {
		// Resetting to false makes the next requestAudioFocus call send the request again.
		this.audioFocusGranted = audioFocusGranted
	}

	override fun onAudioFocusChange(focusChange: Int) {
		// Forwarded first and for every code, including ones the when below ignores.
		listener?.onAudioFocusChange(focusChange)

		val writer = LogUtil.writer
		// Loss and transient loss clear the flag, both gains set it, and the two duck codes only
		// log, leaving it as it was.
		when (focusChange) {
			AudioManager.AUDIOFOCUS_LOSS -> {
				writer.logTagged(TAG, "AudioFocus >> AUDIOFOCUS_LOSS")
				audioFocusGranted = false
			}
			AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
				writer.logTagged(TAG, "AudioFocus >> AUDIOFOCUS_LOSS_TRANSIENT")
				audioFocusGranted = false
			}
			AudioManager.AUDIOFOCUS_GAIN -> {
				writer.logTagged(TAG, "AudioFocus >> AUDIOFOCUS_GAIN")
				audioFocusGranted = true
			}
			AudioManager.AUDIOFOCUS_GAIN_TRANSIENT -> {
				writer.logTagged(TAG, "AudioFocus >> AUDIOFOCUS_GAIN_TRANSIENT")
				audioFocusGranted = true
			}
			AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK -> writer.logTagged(TAG, "AudioFocus >> AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK")
			AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> writer.logTagged(TAG, "AudioFocus >> AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK")
			AudioManager.AUDIOFOCUS_REQUEST_FAILED -> {
				writer.logTagged(TAG, "AudioFocus >> AUDIOFOCUS_REQUEST_FAILED")
				audioFocusGranted = false
			}
		}
	}
}
