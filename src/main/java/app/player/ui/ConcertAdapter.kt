/*
 * Adapter for concert video tiles, with one muted ExoPlayer per tile created up front and matched
 * by list position. Scroll code passes the visible range to updatePlayback, which loads and starts
 * players inside it and stops playing ones outside it. onBindViewHolder only attaches the matching
 * player and sets the label, click handling and spacing. releaseAll frees every player, so the
 * adapter's playback is unusable after it.
 */
package app.player.ui

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import com.zallarel.stayg.R
import com.zallarel.stayg.common.objects.ConcertInfo
import app.databinding.VideoPlayerBinding
import com.zallarel.stayg.util.DebouncedClickListener
import com.zallarel.stayg.util.Util

class ConcertAdapter(context: Context, concertArrayList: ArrayList<ConcertInfo> = ArrayList(),
										 listener: ConcertSheetDialog.OnConcertClickListener,
										 compact: Boolean = false
	): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	class ConcertViewHolder(var binding: VideoPlayerBinding) :
		RecyclerView.ViewHolder(binding.root) {
	}

	var context: Context
	private val concerts = ArrayList<ConcertInfo>()
	var selectable: Boolean = false
	private var players: ArrayList<ExoPlayer>? = null
	private val listener = listener
	private val compact = compact

	init {
		this.context = context
		// the first concert is skipped
		for (i in 1 until concertArrayList.size) {
			concerts.add(concertArrayList[i])
		}

		// Players line up with concerts one to one, so updatePlayback and onBindViewHolder look
		// them up by the same index.
		players = ArrayList()
		for (i in 0 until concerts.size) {
			players?.add(createPlayer())
		}
	}

	private fun createPlayer(): ExoPlayer {
		return ExoPlayer.Builder(context)
			.build().apply {
				playWhenReady = true
				volume = 0.0F // sound off
			}
	}

	/**
	 * With first 1 and last 3, players 1 to 3 that are neither playing nor buffering get their
	 * localized outUrls loaded and prepared, concerts without URLs are skipped, and every other
	 * playing player is stopped. A range of -1 to -1, as when no item is visible, stops all of
	 * them.
	 */
	fun updatePlayback(firstIndex: Int, lastIndex: Int) {
		for (i in 0 until concerts.size) {
				val player = players?.takeIf { it.size > i && concerts.size > i }?.get(i) ?: continue
				if (firstIndex <= i && i <= lastIndex) {
					if (!player.isPlaying && player.playbackState != Player.STATE_BUFFERING) {
						concerts[i].outUrls?.takeIf { !it.isEmpty() } ?: continue
						player.apply {
							stop()
							val videoSource = Util.getLocalizedContent(concerts[i].outUrls!!)
							setMediaItem(MediaItem.fromUri(videoSource))
							playWhenReady = true
							prepare()
						}
					}
				} else {
					if (player.isPlaying) {
						player.stop()
					}
				}
		}
	}

	fun releaseAll() {
		players?.forEach {
			it.release()
		}
	}

	override fun getItemCount(): Int {
		return concerts.size
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val holder = holder as ConcertViewHolder
		val binding = holder.binding
		val concert = concerts[position]

		val player = players?.takeIf { it.size > position }?.get(position) ?: return

		binding.playerView.player = player

		// The position is kept on the view so the click handler reads the position from the latest
		// bind.
		binding.root.tag = position
		binding.root.setOnClickListener(object : DebouncedClickListener() {
			override fun onEveryClick(v: View) {
				val position = v.tag as Int
				// A click on the already selected concert is ignored; the position given to the
				// listener indexes the trimmed list, so position 0 is the caller's second concert.
				if (concerts[position].isSelected) {
					return
				}
				listener.onConcertClick(position, concerts[position])
			}
		})

		val index = position + 1
		// One-based and zero-padded: position 0 shows "View 01", position 11 shows "View 12".
		val indexText = String.format("View %02d", index)
		binding.titleText.text = indexText
		binding.titleText.isSelected = concert.isSelected
		binding.iconImage.isSelected = concert.isSelected

		// Margins and text size are set in both branches on every bind: 6dp margins and 10dp text
		// when compact, otherwise 8dp and 12dp.
		if (compact) {
			(binding.contentLayout.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = Util.dpToPxInt(6f)
			(binding.titleText.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = Util.dpToPxInt(6f)
			binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
		} else {
			(binding.contentLayout.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = Util.dpToPxInt(8f)
			(binding.titleText.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = Util.dpToPxInt(8f)
			binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val inflater = LayoutInflater.from(context)
		val binding = DataBindingUtil.inflate<VideoPlayerBinding>(inflater, R.layout.concert_item, parent, false)
		return ConcertViewHolder(binding)
	}
}
