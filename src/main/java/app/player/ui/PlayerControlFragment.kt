package app.player.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.databinding.ImageGroupBinding
import app.ui2.BaseFullScreenDialog
import player.PlayerViewModel

class PlayerControlFragment() : BaseFullScreenDialog() {

    // The player's view model is read from the activity, so a fragment the system recreates finds it again.
    private val playerViewModel: PlayerViewModel by activityViewModels()

    lateinit var binding: ImageGroupBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutInflater = LayoutInflater.from(requireContext())
        binding = ImageGroupBinding.inflate(layoutInflater, container, true)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Each row click posts one view-model event and then calls dismiss, the same call the close
        // icon makes.
        binding.icon.setOnClickListener(::onCloseClick)
        binding.firstRow.setOnClickListener(::onPreviousClick)
        binding.thirdRow.setOnClickListener(::onShuffleClick)
        binding.secondRow.setOnClickListener(::onRepeatClick)

    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onPreviousClick(view: View){
        this.playerViewModel.postPlayerMessage()
        dismiss()
    }

    private fun onShuffleClick(view: View){
        this.playerViewModel.postShareUrl()
        dismiss()
    }

    private fun onRepeatClick(view: View){
        this.playerViewModel.postHistoryMessage()
        dismiss()
    }

}
