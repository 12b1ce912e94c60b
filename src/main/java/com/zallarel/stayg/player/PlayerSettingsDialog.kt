/*
 * Shows a player settings dialog whose rows for resolution, subtitles or concert language, chat
 * and meet are driven by LiveData from PlayerViewModel. The dialog is its own LifecycleOwner:
 * while it is shown, its registry mirrors the events of the outer owner, and it is rebuilt when
 * the dialog is shown again. A settings page number kept in the view model chooses which of three
 * layouts is visible. Clicking a list item makes a selection through the view model and dismisses
 * the dialog, and dismissing always sets the page back to 0.
 */
package com.zallarel.stayg.player

import app.player.ui.ResolutionRVAdapter
import app.player.ui.SubtitleAdapter
import app.player.ui.SubtitleConcertAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.ui2.BaseDialog
import com.zallarel.stayg.R
import com.zallarel.stayg.common.objects.LanguageInfo
import com.zallarel.stayg.player.model.VideoBitrateInfo
import com.zallarel.stayg.util.Util
import app.databinding.PlayerBarBinding
import androidx.media3.exoplayer.ExoPlayer
import player.PlayerViewModel
import java.util.HashMap

class PlayerSettingsDialog @JvmOverloads constructor(
    context: Context,
    private val controller: ExoPlayer?,
    private val viewModel: PlayerViewModel,
    private val isPreview: Boolean,
    private val lifecycleOwner: LifecycleOwner
) : BaseDialog(context), LifecycleOwner {

    /**
     * Owns this dialog's observers while it is shown: it follows the outer owner, and onStop destroys it,
     * which removes them. A dialog shown again registers them again on a new one.
     */
    override var lifecycle = LifecycleRegistry(this)
        /**
         * Kept privately settable because onStart swaps in a fresh registry once the old one has
         * been destroyed.
         */
        private set
    /**
     * Forwards every event of the outer owner into this registry. LifecycleRegistry replays the
     * missed events to a newly added observer, so adding this in onStart brings the registry up to
     * the outer state, for example RESUMED, and that starts the LiveData observers below.
     */
    private val followOuter = LifecycleEventObserver { _, event -> lifecycle.handleLifecycleEvent(event) }

    /**
     * Assigned in onCreate; every method that reads it must run after that.
     */
    private lateinit var binding: PlayerBarBinding

    /**
     * Registers every observer with this dialog as owner, so each one receives values only after
     * the registry reaches STARTED. Runs from onCreate and again from onStart when a new registry
     * is needed. It also sets up the resolution and subtitle adapters once, according to the
     * content type.
     */
    private fun setupObservers() {
        binding.player = this
        binding.item = viewModel

        binding.menuLayout.visibility = View.VISIBLE
        // The meet row is shown only for content of type MEET.
        binding.meetRow.visibility = if (viewModel.getContentType() == "MEET") View.VISIBLE else View.GONE

        // Only the layout of the current settings page (0, 1 or 2) is shown
        viewModel.getSettingsPage().observe(this) { state ->
            binding.menuLayout.visibility = if (state?.equals(0) == true) View.VISIBLE else View.GONE
            // A null page makes all three checks false, so every layout is hidden.
            binding.resolutionLayout.visibility = if (state?.equals(1) == true) View.VISIBLE else View.GONE
            binding.subtitleLayout.visibility = if (state?.equals(2) == true) View.VISIBLE else View.GONE
        }

        // A null value is ignored. The playback state observer writes the same chat views, so
        // whichever value arrives last decides whether they are enabled.
        viewModel.getChatInfo().observe(this) {
            it?.let {
                val isChatDisabled = (it.displayStatus == "DISABLE")
                if (isChatDisabled) {
                    binding.chatRow.isEnabled = false
                    binding.chatIcon.isEnabled = false
                    binding.chatLabel.isEnabled = false
                    binding.chatButton.isEnabled = false

                } else {
                    binding.chatRow.isEnabled = true
                    binding.chatIcon.isEnabled = true
                    binding.chatLabel.isEnabled = true
                    binding.chatButton.isEnabled = true
                }
            }
        }

        // Concert content ignores this observer. Known codes map to localized labels, and any
        // other value is shown unchanged, so "JA" is displayed as "JA".
        viewModel.getSubtitleLanguage().observe(this) {
            if (viewModel.getContentType() == "CONCERT") {
                return@observe
            } else {
                viewModel.setSettingsPage(0)
                val lang: String? = when(it) {
                    "KO" -> context.getString(R.string.perview_text_subtitle_kor)
                    "EN" -> context.getString(R.string.perview_text_subtitle_eng)
                    "OFF" -> context.getString(R.string.perview_text_subtitle_off)
                    else -> it
                }

                binding.subtitleValue.text = lang
            }
        }

        // Rebuilds the language adapter each time the concert language changes, so the current
        // selection is marked. A name that Util cannot resolve falls back to the raw code.
        viewModel.getConcertLanguage().observe(this) {
            if (viewModel.getContentType() != "CONCERT") {
                return@observe
            } else {
                viewModel.setSettingsPage(0)

                val list: ArrayList<LanguageInfo>? = viewModel.getLanguages()

                if (list != null && list.size>0) {
                    binding.subtitleRow.visibility = View.VISIBLE

                    val recyclerView = binding.subtitleList

                    val adapter = SubtitleConcertAdapter(
                        recyclerView.context, viewModel.getConcertLanguage().value!!,
                        list,
                        View.OnClickListener { onLanguageItemClick(it) }
                    )
                    // Clicks on this adapter use onLanguageItemClick, which compares
                    // case-sensitively. The adapter set up initially below uses onLanguageClicked
                    // instead.
                    recyclerView.adapter = adapter
                } else {
                    binding.subtitleRow.visibility = View.GONE
                }

                val languageTitle = Util.getLanguageName(list, it!!)

                binding.subtitleValue.text = if (languageTitle.isNullOrEmpty()) it else languageTitle
            }
        }

        // Each playback state change returns to the menu page and updates the chat row.
        viewModel.getPlaybackState().observe(this) {
            viewModel.setSettingsPage(0)
            updatePlaybackState(it!!)
        }

        // The adapter is created once with no items. The bitrates observer fills it later.
        binding.resolutionList.let { recyclerView ->
            val adapter = ResolutionRVAdapter(
                recyclerView.context,
                View.OnClickListener { onResolutionClicked(it) }
            )
            recyclerView.adapter = adapter
        }

        // The row and its label update even for a null or empty map. The list is only replaced
        // when entries exist, so an empty map leaves the earlier items in place.
        viewModel.getBitrates().observe(this) {
            updateResolution(it)
            it?.let {
                if (it.size > 0) {
                    (binding.resolutionList.adapter as ResolutionRVAdapter).updateItems(it)
                }
            }
        }

        val mType = viewModel.getContentType()

        // Video needs more than one subtitle before the row is shown, so a single track hides it.
        // Concert content needs at least one language.
        if (mType == "VIDEO") {
            val subtitlesList = viewModel.getSubtitles()
            if (subtitlesList != null && subtitlesList.size > 1) {
                binding.subtitleRow.visibility = View.VISIBLE
                binding.subtitleList.let { recyclerView ->
                    recyclerView.adapter = SubtitleAdapter(
                        recyclerView.context, viewModel.getSubtitleLanguage().value!!,
                        viewModel.getSubtitles()!!,
                        View.OnClickListener { onSubtitleClicked(it) }
                    )
                }
            } else {
                binding.subtitleRow.visibility = View.GONE
            }
        } else if (mType == "CONCERT") {
            val languageInfoList: ArrayList<LanguageInfo>? = viewModel.getLanguages()

            if (languageInfoList != null && languageInfoList.size>0) {
                binding.subtitleRow.visibility = View.VISIBLE

                val recyclerView = binding.subtitleList
                recyclerView.adapter = SubtitleConcertAdapter(
                    recyclerView.context, viewModel.getConcertLanguage().value!!,
                    languageInfoList,
                    View.OnClickListener { onLanguageClicked(it) }
                )
            } else {
                binding.subtitleRow.visibility = View.GONE
            }
        } else {
            binding.subtitleRow.visibility = View.GONE
        }
    }


    /**
     * Compares case-sensitively, so "ko" against a current "KO" still selects.
     */
    private fun onLanguageItemClick(view: View) {
        viewModel.setSettingsPage(0)

        val language = view.tag as String
        if (language != viewModel.getConcertLanguage().value) {
            viewModel.selectConcertLanguage(language)
        }
        this@PlayerSettingsDialog.dismiss()
    }

    /**
     * The tag holds the track key. It is passed to the view model together with the player.
     */
    private fun onResolutionClicked(view: View) {
        viewModel.setSettingsPage(0)

        val track = view.tag as Int
        viewModel.selectResolution(controller, track)
        this@PlayerSettingsDialog.dismiss()
    }

    private fun onSubtitleClicked(view: View) {
        viewModel.setSettingsPage(0)

        val language = view.tag as String
        if (language != viewModel.getSubtitleLanguage().value) {
            viewModel.selectSubtitle(language)
        }
        this@PlayerSettingsDialog.dismiss()
    }

    /**
     * Compares ignoring case, so "ko" against a current "KO" makes no selection.
     */
    private fun onLanguageClicked(view: View) {
        viewModel.setSettingsPage(0)

        val language = view.tag as String
        if (!language.equals(viewModel.getConcertLanguage().value, true)) {
            viewModel.selectConcertLanguage(language)
        }
        this@PlayerSettingsDialog.dismiss()
    }

    /**
     * The binding must exist before setupObservers runs. The controller is attached to the view
     * model only after the observers are in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.player_bar, null, false)
        setContentView(binding.root)

        setupObservers()

        viewModel.attachController(controller)
    }

    /**
     * A dialog shown again after onStop still has a destroyed registry, so it gets a new one and
     * the observers are registered again before the outer owner is followed.
     */
    override fun onStart() {
        super.onStart()
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            lifecycle = LifecycleRegistry(this)
            setupObservers()
        }
        lifecycleOwner.lifecycle.addObserver(followOuter)
    }

    /**
     * Removing the forwarder first stops outer events from reaching the registry once it is
     * destroyed.
     */
    override fun onStop() {
        super.onStop()
        lifecycleOwner.lifecycle.removeObserver(followOuter)
        lifecycle.currentState = Lifecycle.State.DESTROYED
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Layout expressions follow the outer owner, not this dialog's own registry.
        binding.lifecycleOwner = lifecycleOwner
    }

    override fun dismiss() {
        super.dismiss()

        // Resets the page so the next show opens on the menu.
        viewModel.setSettingsPage(0)
    }

    /**
     * State 1 enables the chat views and selects the button. State 2 enables them and deselects
     * it. Any other state disables them and leaves the selection as it was.
     */
    private fun updatePlaybackState(state: Int) {
        when (state) {
            1 -> {
                binding.chatRow.isEnabled = true
                binding.chatIcon.isEnabled = true
                binding.chatLabel.isEnabled = true
                binding.chatButton.isEnabled = true

                binding.chatButton.isSelected = true
            }
            2 -> {
                binding.chatRow.isEnabled = true
                binding.chatIcon.isEnabled = true
                binding.chatLabel.isEnabled = true
                binding.chatButton.isEnabled = true

                binding.chatButton.isSelected = false
            }
            else -> {
                binding.chatRow.isEnabled = false
                binding.chatIcon.isEnabled = false
                binding.chatLabel.isEnabled = false
                binding.chatButton.isEnabled = false
            }
        }
    }

    /**
     * In preview mode the meet views are disabled whatever the argument is. Otherwise they are
     * always enabled, and the argument only sets whether the button is selected.
     */
    private fun setControlsEnabled(isEnabled: Boolean) {
        if (isPreview) {
            binding.meetRow.isEnabled = false
            binding.meetIcon.isEnabled = false

            binding.meetLabel.isEnabled = false
            binding.meetButton.isEnabled = false
        } else {
            if (isEnabled) {
                binding.meetRow.isEnabled = true
                binding.meetIcon.isEnabled = true

                binding.meetLabel.isEnabled = true
                binding.meetButton.isEnabled = true

                binding.meetButton.isSelected = true
            } else {
                binding.meetRow.isEnabled = true
                binding.meetIcon.isEnabled = true

                binding.meetLabel.isEnabled = true
                binding.meetButton.isEnabled = true

                binding.meetButton.isSelected = false
            }
        }
    }

    /**
     * The row is enabled only when there is more than one bitrate. The label comes from a selected
     * entry with a nonzero width: width 720 becomes "720p". If several entries match, the last one
     * in HashMap iteration order wins, and with no match the default string stays.
     */
    private fun updateResolution(list: HashMap<Int, VideoBitrateInfo>?) {
        if (list != null && list.size > 1) {
            binding.resolutionRow.isEnabled = true
            binding.resolutionIcon.isEnabled = true

            binding.resolutionValue.isEnabled = true
            binding.resolutionButton.isEnabled = true

            var quality = context.getString(R.string.player_footer_default)
            for ((_, value) in list) {
                if (value.isSelected && value.width != 0) {
                    quality = "${value.width}p"
                }
            }
            binding.resolutionValue.text = quality
        } else {
            binding.resolutionRow.isEnabled = false
            binding.resolutionIcon.isEnabled = false

            binding.resolutionValue.isEnabled = false
            binding.resolutionButton.isEnabled = false

            binding.resolutionValue.text = context.getString(R.string.player_footer_default)
        }
    }

    companion object Factory {
        fun create(
            context: Context?,
            controller: ExoPlayer?,
            playerViewModel: PlayerViewModel,
            isPreview: Boolean,
            lifecycleOwner: LifecycleOwner
        ): PlayerSettingsDialog {
            // The context is asserted non-null here, so a null context throws before the dialog is
            // built.
            return PlayerSettingsDialog(
                context!!,
                controller,
                playerViewModel, isPreview, lifecycleOwner
            )
        }
    }
}

// The settings rows under the names this dialog uses, on the fields of its binding (layout player_bar).
private val PlayerBarBinding.menuLayout get() = layoutOne
private val PlayerBarBinding.resolutionLayout get() = layoutTwo
private val PlayerBarBinding.resolutionList get() = recyclerOne
private val PlayerBarBinding.subtitleLayout get() = layoutFour
private val PlayerBarBinding.subtitleList get() = recyclerTwo
private val PlayerBarBinding.resolutionRow get() = containerThree
private val PlayerBarBinding.resolutionIcon get() = imageFive
private val PlayerBarBinding.resolutionButton get() = textFour
private val PlayerBarBinding.resolutionValue get() = textFive
private val PlayerBarBinding.subtitleRow get() = containerFour
private val PlayerBarBinding.subtitleValue get() = textSeven
private val PlayerBarBinding.meetRow get() = layoutThree
private val PlayerBarBinding.meetIcon get() = imageThree
private val PlayerBarBinding.meetLabel get() = textTwo
private val PlayerBarBinding.meetButton get() = imageOne
private val PlayerBarBinding.chatRow get() = containerTwo
private val PlayerBarBinding.chatIcon get() = imageFour
private val PlayerBarBinding.chatLabel get() = textThree
private val PlayerBarBinding.chatButton get() = imageTwo
